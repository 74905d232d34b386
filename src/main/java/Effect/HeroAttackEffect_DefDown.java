/*
 * Plays a skill animation that lowers an enemy's defense instead of its life. StartAction hides
 * the battle scene's enemy and copies the skill's damage value, so it must run before any frame
 * shows the number. Each Draw call redraws the enemy and its life gauge, shakes it during frames 5
 * to 11, slides a flashing down sprite over it, and shows the value rising near the gauge.
 * FinishAction shows the battle enemy again and subtracts the value from the enemy's defense,
 * never going below zero.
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

public class HeroAttackEffect_DefDown extends EffectsBase{
	
	EnemyPartsPool _enemyPic;
	CharctorParts _charParts;
	EffectParts _effect;
	SingleSkillInfo _skilldata;
	EnemyData _enemydata;
	BattleModeParts _battleParts;
	BitmapNumber _bmpNum;
	int _damage;
	int _attackpattern;
	
	/**
	 * Shake offsets, picked by _NowFrame modulo 4; frame 5 uses index 1, moving the enemy 2 pixels
	 * left and 3 down.
	 */
	Point[] ptShakeEnemy = {new Point(2,3),new Point(-2,3),new Point(3,-2),new Point(-2,-3)};
	/**
	 * Alpha per frame for the down sprite; its 11 entries mean the sprite shows only on frames 0
	 * to 10, fading in and then out.
	 */
	double[] opaque = {0,0.4,0.6,0.8,1,1,1,0.8,0.6,0.4,0};
	/**
	 * Fractions of a 24 pixel rise for the number during frames 6 to 14; it climbs to 0.8 and then
	 * settles back.
	 */
	double[] damagemoveratio = {0,0.2,0.4,0.6,0.8,0.6,0.4,0.3,0};
	
	public HeroAttackEffect_DefDown(SingleSkillInfo skillData,EnemyData enemydata,
			EffectParts src,CharctorParts charparts,EnemyPartsPool partspool,BattleModeParts battleParts,BitmapNumber bmpNum,int pattern) {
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
		_attackpattern = pattern;
	}
	@Override
	public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
		// The modulo keeps the shake index in range for any frame inside the 5 to 11 window.
		if(4<_NowFrame && _NowFrame<12) this.DrawEnemy(sysinfo, canvas, paint,ptShakeEnemy[_NowFrame%ptShakeEnemy.length]);
		else this.DrawEnemy(sysinfo, canvas, paint,new Point(0,0));
		this.DrawDownEffect(sysinfo, canvas);
		this.DrawDamage(sysinfo, canvas, paint);
	}
	
	public void DrawDownEffect(GameSystemInfo sysInfo,Canvas canvas){
		if(opaque.length<=_NowFrame) return; //エフェクト終了
		
		// The sprite slides down by 120 times frame over 11, so frame 5 gives a ratio of about
		// 0.45 and a 54 pixel drop, at full alpha.
		double ratio = (double)_NowFrame/opaque.length;
		int moveValueY = (int)(120*ratio);
				
		Paint draw = new Paint();
		draw.setAlpha((int)(255*opaque[_NowFrame]));
		
		int enemyID = _enemydata._charNo;
		Point enemySize = EnemyFactory.GetEnemySizeforID(enemyID);		
		// A 16 pixel tall strip as wide as the enemy, alternating between two EFFECT_DOWNEFFECT
		// frames on odd and even frames.
		FrameBase basePic = new FrameBase(new Point(160-enemySize.x/2,120-enemySize.y/2+moveValueY),
				new Point(enemySize.x,16),_effect.EFFECT_DOWNEFFECT[_NowFrame%2]);
		basePic.draw(_effect._bmpUse, sysInfo, canvas, draw);

	}
	
	
	public void DrawEnemy(GameSystemInfo sysInfo,Canvas canvas,Paint draw,Point offset){
		int enemyID = _enemydata._charNo;
		Point enemySize = EnemyFactory.GetEnemySizeforID(enemyID);		
		Rect enemyRect = _enemyPic.GetEnemyRect(enemyID);
		FrameBase baseEnemy = new FrameBase(new Point(160-enemySize.x/2+offset.x,160-enemySize.y/2+offset.y),
				PartsBase.GetPartsSize(enemyRect),enemyRect);
		baseEnemy.draw(_enemyPic.GetSrcPicture(enemyID), sysInfo, canvas, draw);
			
		
		// Scales life to a 104 pixel bar, so 50 of 200 life gives 26; the lower clamp keeps
		// negative life from giving a negative width.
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
		// The number appears from frame 6; nothing is drawn before that.
		int nowFrm = _NowFrame - 6;
		if(nowFrm>=0 && nowFrm<damagemoveratio.length){
			// Frame 10 gives index 4, ratio 0.8 and a rise of 19 pixels.
			int movey = (int)(24*damagemoveratio[nowFrm]);
			_bmpNum.DrawBigNumber(new Point(104,168-movey), _damage, 0 , sysInfo, canvas, draw,true);
			FrameBase DamageText = new FrameBase(new Point(112,196-movey),
					PartsBase.GetPartsSize(_effect.EFFECT_TEXT_DEFDOWN),_effect.EFFECT_TEXT_DEFDOWN);
			DamageText.draw(_effect._bmpUse, sysInfo, canvas, draw);
		}else if(nowFrm>0){
			_bmpNum.DrawBigNumber(new Point(104,168), _damage, 0 , sysInfo, canvas, draw,true);
			FrameBase DamageText = new FrameBase(new Point(112,196),
					PartsBase.GetPartsSize(_effect.EFFECT_TEXT_DEFDOWN),_effect.EFFECT_TEXT_DEFDOWN);
			DamageText.draw(_effect._bmpUse, sysInfo, canvas, draw);
		}
	}
	
	@Override
	public void StartAction(PlayerHoldData data) {
		
		// The battle enemy stays hidden for the whole effect and FinishAction shows it again.
		data._pinfo._battleEnemy._isDisplay = false;
		_damage = _skilldata._damage;
	}
	@Override
	public void FinishAction(PlayerHoldData data) {
		data._pinfo._battleEnemy._isDisplay = true;
		
		// Defense drops by the skill value and is clamped at zero; 10 defense hit by 15 becomes 0.
		_enemydata._defPoint -= _damage ;
		if(_enemydata._defPoint<0){
			_enemydata._defPoint = 0;
		}
	}
	
	@Override
	public void AddSounds(PlayerHoldData data) {
		// Sound is requested only once, on frame 1.
		if(_NowFrame == 1){
			data._playsoundID = 13;
		}
	}
	
}
