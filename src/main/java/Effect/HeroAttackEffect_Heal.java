/*
 * Plays a healing skill animation on an enemy. StartAction hides the battle scene's enemy and
 * works out the amount: the skill's value minus the enemy's defense, zero when the enemy's resist
 * kind equals the skill's attack kind, and floored at zero. Draw shows the enemy and life gauge
 * without shaking, five growing, fading-in particles at staggered start frames, and the amount
 * with a heal icon rising from frame 6. FinishAction shows the battle enemy again and adds the
 * amount to its current life.
 */
package Effect;

import Data.EnemyData;
import Data.EnemyFactory;
import Data.SingleSkillInfo;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.BattleModeParts;
import CyleNor.CharctorParts;
import CyleNor.EffectParts;
import CyleNor.EnemyPartsPool;
import CyleNor.PartsBase;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.OnesideKill.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.PlayerHoldData;

public class HeroAttackEffect_Heal extends EffectsBase{
	
	EnemyPartsPool _enemyPic;
	CharctorParts _charParts;
	EffectParts _effect;
	SingleSkillInfo _skilldata;
	EnemyData _enemydata;
	BattleModeParts _battleParts;
	BitmapNumber _bmpNum;
	int _damage;
	
	double[] opaque = {0,0.4,0.6,0.8,1,1,1,0.8,0.6,0.4,0};
	double[] damagemoveratio = {0,0.2,0.4,0.6,0.8,0.6,0.4,0.3,0};
	
	public HeroAttackEffect_Heal(SingleSkillInfo skillData,EnemyData enemydata,
			EffectParts src,CharctorParts charparts,EnemyPartsPool partspool,BattleModeParts battleParts,BitmapNumber bmpNum) {
		super(EffectKind.Effect_Change,new Point(0,0),
				new Point(0,0),null);
		_AllFrame = 20; //全フレーム数
		
		_enemyPic = partspool;
		_charParts = charparts;
		_effect = src;
		_skilldata = skillData;
		_enemydata = enemydata;
		_battleParts = battleParts;
		_bmpNum = bmpNum;
	}
	@Override
	public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
		this.DrawEnemy(sysinfo, canvas, paint,new Point(0,0));
		// Start frames 0 to 4 stagger the particles; each lasts six frames, so the last one is
		// gone after frame 9.
		this.DrawMagicEffect(0, new Point(200,120), sysinfo, canvas);
		this.DrawMagicEffect(3, new Point(112,136), sysinfo, canvas);
		this.DrawMagicEffect(1, new Point(146,176), sysinfo, canvas);
		this.DrawMagicEffect(2, new Point(96,152), sysinfo, canvas);
		this.DrawMagicEffect(4, new Point(185,160), sysinfo, canvas);
		this.DrawDamage(sysinfo, canvas, paint);
	}
	
	public void DrawMagicEffect(int startFrm,Point position,GameSystemInfo sysInfo,Canvas canvas){
		int nowFrm = _NowFrame - startFrm;
		// A particle draws only for local frames 0 to 5 after its start frame.
		if(nowFrm<0 || 5<nowFrm) return;
		Rect magicParticle = _effect.EFFECT_HEAL_PARTICLE;
		// Size grows from 24 to 48 and alpha from 0 to 255; local frame 2 gives ratio 0.4, size 33
		// and alpha 102, centered on position by subtracting half the size.
		double ratio = nowFrm/5.0;
		int drwsize = 24+ (int)(24*ratio);
		Paint draw = new Paint();
		draw.setAlpha((int)(255*ratio));
		
		FrameBase basePic = new FrameBase(new Point(position.x-drwsize/2,position.y-drwsize/2),
				new Point(drwsize,drwsize),magicParticle);
		basePic.draw(_effect._bmpUse, sysInfo, canvas, draw);
		
	}
	
	public void DrawEnemy(GameSystemInfo sysInfo,Canvas canvas,Paint draw,Point offset){
		int enemyID = _enemydata._charNo;
		Point enemySize = EnemyFactory.GetEnemySizeforID(enemyID);		
		Rect enemyRect = _enemyPic.GetEnemyRect(enemyID);
		FrameBase baseEnemy = new FrameBase(new Point(160-enemySize.x/2+offset.x,160-enemySize.y/2+offset.y),
				PartsBase.GetPartsSize(enemyRect),enemyRect);
		baseEnemy.draw(_enemyPic.GetSrcPicture(enemyID), sysInfo, canvas, draw);
			
		
		// Same gauge scaling as in other effects; the 104 clamp matters when healing pushes life
		// above its maximum, since FinishAction adds with no cap.
		int gageWidth= (int)(104.0*_enemydata._nowLifePoint/_enemydata._maxLifePoint);
		if(104<gageWidth){ //ゲージ最大値は104
			gageWidth= 104;
		}
		if(gageWidth<0){
			gageWidth = 0;
		}
		
		FrameBase baseLifeGage = new FrameBase(new Point(108,212),
				new Point(gageWidth,8),_battleParts.ENEMY_LIFEGAGE_BAR[_enemydata._element]);
		baseLifeGage.draw(_battleParts._bmpUse, sysInfo, canvas, draw);
		
		FrameBase baseLifeGageFrm = new FrameBase(new Point(104,208),
				PartsBase.GetPartsSize(_battleParts.ENEMY_LIFEGAGE_FRM),_battleParts.ENEMY_LIFEGAGE_FRM);
		baseLifeGageFrm.draw(_battleParts._bmpUse, sysInfo, canvas, draw);
		
		FrameBase baseElementIcon = new FrameBase(new Point(76,196),
				PartsBase.GetPartsSize(_battleParts.ICON_ELEMENT[_enemydata._element]),_battleParts.ICON_ELEMENT[_enemydata._element]);
		baseElementIcon.draw(_battleParts._bmpUse, sysInfo, canvas, draw);
		
		_bmpNum.DrawBigNumber(new Point(208,176), _enemydata._nowLifePoint, 0 , sysInfo, canvas, draw,true);
		
	}
	
	public void DrawDamage(GameSystemInfo sysInfo,Canvas canvas,Paint draw){
		int nowFrm = _NowFrame - 6;
		// The amount rises on frames 6 to 14; frame 10 gives index 4 and a 19 pixel rise.
		if(nowFrm>=0 && nowFrm<damagemoveratio.length){
			int movey = (int)(24*damagemoveratio[nowFrm]);
			_bmpNum.DrawBigNumber(new Point(104,168-movey), _damage, 0 , sysInfo, canvas, draw,true);
			FrameBase DamageText = new FrameBase(new Point(112,196-movey),
					PartsBase.GetPartsSize(_battleParts.ICON_HEAL),_battleParts.ICON_HEAL);
			DamageText.draw(_battleParts._bmpUse, sysInfo, canvas, draw);
		}else if(nowFrm>0){
			_bmpNum.DrawBigNumber(new Point(104,168), _damage, 0 , sysInfo, canvas, draw,true);
			FrameBase DamageText = new FrameBase(new Point(112,196),
					PartsBase.GetPartsSize(_battleParts.ICON_HEAL),_battleParts.ICON_HEAL);
			DamageText.draw(_battleParts._bmpUse, sysInfo, canvas, draw);
		}
	}
	
	@Override
	public void StartAction(PlayerHoldData data) {
		
		// The battle enemy stays hidden for the whole effect and FinishAction shows it again.
		data._pinfo._battleEnemy._isDisplay = false;
		// The override is written into the skill info object itself, so the changed element stays
		// on that object after this effect; -1 means no override.
		if(data._pinfo._changeAttackElement!=-1){
			_skilldata._element = data._pinfo._changeAttackElement;
		} //プレイヤーの攻撃属性変更が適用されている場合は、属性変更した値にする
		_damage = _skilldata._damage;
		// A skill value of 30 against defense 8 gives 22.
		_damage -= _enemydata._defPoint ;
		
		// A matching resist kind cancels the whole amount regardless of defense.
		if(_enemydata._registKind == _skilldata._attackKind){
			_damage = 0;
		}
		if(_damage<0){
			_damage = 0;
		}
	}
	@Override
	public void FinishAction(PlayerHoldData data) {
		data._pinfo._battleEnemy._isDisplay = true;
		// Life grows by the amount set in StartAction; 40 life healed by 22 becomes 62.
		_enemydata._nowLifePoint += _damage ;
	}
	
	@Override
	public void AddSounds(PlayerHoldData data) {
		// The same sound is requested on frames 1, 3 and 5, once per odd frame.
		if(_NowFrame == 1){
			data._playsoundID = 9;
		}
		if(_NowFrame == 3){
			data._playsoundID = 9;
		}
		if(_NowFrame == 5){
			data._playsoundID = 9;
		}
	}
	
}
