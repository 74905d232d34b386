/*
 * Plays a hero weapon attack on one enemy. StartAction works out the damage once, Draw renders
 * each frame from the inherited _NowFrame, and FinishAction subtracts that damage from the enemy's
 * life, so _damage is the state shared between them and StartAction must come first. Each Draw
 * paints the enemy with its gauge and life number, then one of three stroke animations chosen by
 * the attack pattern, then the floating damage number. The battle enemy's display flag is cleared
 * at the start and set again at the finish. AddSounds picks hit sounds by pattern and frame.
 */
package Effect;

import Data.DamageUtility;
import Data.EnemyData;
import Data.EnemyFactory;
import Data.PlayerInfomation;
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

public class HeroAttackEffect_Slash extends EffectsBase {
	
	int _damage;
	
	/**
	 * Offsets cycled by frame number while the enemy shakes; frame 5 takes index 5%4=1, giving
	 * (-2,3).
	 */
	Point[] ptShakeEnemy = new Point[]{new Point(2,3),new Point(-2,3),new Point(3,-2),new Point(-2,-3)};
	/**
	 * Eleven alpha steps for the slash and stab strokes; their length also limits those strokes to
	 * frames 0 through 10 and scales their motion.
	 */
	double[] opaque=new double[]{0,0.4,0.6,0.8,1.0,1.0,1.0,0.8,0.6,0.4,0.0};
	/**
	 * Lift fractions for the damage number after frame 6, rising to 0.8 and falling back to 0.
	 */
	double[] damagemoveratio=new double[]{0,0.2,0.4,0.6,0.8,0.6,0.4,0.3,0.0};
	
	EnemyPartsPool _enemyPic;	
	CharctorParts _charParts;
	EffectParts _effect;
	SingleSkillInfo _skilldata;
	EnemyData _enemydata;
	BattleModeParts _battleParts;
	BitmapNumber _bmpNum;
	
	/**
	 * 1 draws a stab, 6 draws three hit particles, and any other value draws the diagonal slash; 6
	 * also selects its own sound pattern.
	 */
	int _attackpattern;
	
	//コンストラクタ
	public HeroAttackEffect_Slash(SingleSkillInfo skillData,EnemyData enemydata,EffectParts src,CharctorParts charparts,EnemyPartsPool partspool,BattleModeParts battleParts,BitmapNumber bmpNum,int attackpattern){
		super(EffectKind.Effect_Change, new Point(0, 0), new Point(0, 0), null);
		_AllFrame=20;
		_enemyPic = partspool;	
		_charParts = charparts;
		_effect = src;
		_skilldata = skillData;
		_enemydata = enemydata;
		_battleParts = battleParts;
		_bmpNum = bmpNum;
		_attackpattern = attackpattern;
	}
	
	//描画
	@Override
	public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
		
		//敵の移動
		if(4<_NowFrame&&_NowFrame<12){
			// Shake happens only on frames 5 through 11; other frames draw the enemy at rest.
			DrawEnemy(sysinfo,canvas,paint,ptShakeEnemy[_NowFrame%ptShakeEnemy.length]);
		}else{
			DrawEnemy(sysinfo,canvas,paint,new Point(0,0));
		}
		
		if(_attackpattern==1){
			DrawStubEffect(sysinfo,canvas);
		}else if(_attackpattern==6){
			DrawBeatEffect(sysinfo,canvas);
		}else{
			DrawSlashEffect(sysinfo,canvas);
		}
		
		DrawDamage(sysinfo,canvas,paint);
	}
	
	//スラッシュエフェクト描画
	public void DrawSlashEffect(GameSystemInfo sysInfo, Canvas canvas){
		// The slash moves from (192,96) down-left by up to 120 and 80 pixels; at frame 5 the ratio
		// is 5/11, giving shifts of 54 and 36 and position (138,132) at full alpha.
		if(opaque.length>_NowFrame){
			double ratio = (double)_NowFrame/opaque.length;
			int moveValueX = (int)(120 * ratio);
			int moveValueY = (int)(80 * ratio);		
			
			Paint draw = new Paint();
			draw.setAlpha((int)(255*opaque[_NowFrame]));
			
			Point point = new Point(
					192-moveValueX,
					96+moveValueY
			);
			
			//移動
			Point picSize = PartsBase.GetPartsSize(_effect.EFFECT_SLASH_PIC);	
			
			Rect rect = _effect.EFFECT_SLASH_PIC;
			FrameBase basePic = new FrameBase(point,picSize,rect);
			basePic.draw(_effect._bmpUse, sysInfo, canvas, draw);	
		}
	}
	
	//スタブエフェクト
	public void DrawStubEffect(GameSystemInfo sysInfo, Canvas canvas){
		if(opaque.length>_NowFrame){
			double ratio = (double)_NowFrame/opaque.length;
			int moveValueY = (int)(40 * ratio);	
			
			// The stab shrinks from 48 pixels toward 8 while rising up to 40 pixels; at frame 5
			// the size is 21+8=29 and the position is (169,172), since half the size is added to
			// the anchor.
			int movesize = (int)((1.0-ratio) * 40)+8;
			
			Paint draw = new Paint();
			draw.setAlpha((int)(255*opaque[_NowFrame]));
			
			//移動
			int stubX = 155 + movesize/2;
			int stubY = 176-moveValueY + movesize/2;
			Point point = new Point(stubX,stubY);
			Point stubSize = new Point(movesize,movesize);
			
			Rect rect = _effect.EFFECT_STUB_PIC;
			FrameBase basePic = new FrameBase(point,stubSize,rect);
			basePic.draw(_effect._bmpUse, sysInfo, canvas, draw);	
			
		}
	}
	
	
	//三回、四角いエフェクト
	public void DrawBeatEffect(GameSystemInfo sysInfo, Canvas canvas){	
		// Three hits start on frames 0, 4 and 8 and each is visible for six frames, so the last
		// ends at frame 13.
		DrawParticleEffect(0,new Point(112,183),sysInfo,canvas);
		DrawParticleEffect(4,new Point(186,155),sysInfo,canvas);
		DrawParticleEffect(8,new Point(126,115),sysInfo,canvas);	
	}
	
	//四角いエフェクト一個分
	public void DrawParticleEffect(int startFrm,Point position,GameSystemInfo sysInfo, Canvas canvas){
		int nowFrm = _NowFrame - startFrm;
		if(0<=nowFrm&&5>=nowFrm){	
			
			Rect magicParticle = _effect.EFFECT_HIT_PARTICLE;
			double ratio = (double)nowFrm/5;
			// Grows from 24 to 48 pixels while fading in, centered on position; at local frame 2
			// the size is 33 and the alpha 102.
			int drwsize= (int)(24*ratio) + 24;
			
			Paint draw = new Paint();
			draw.setAlpha((int)(255*ratio));
			
			FrameBase basePic = new FrameBase(
					new Point(position.x-drwsize/2,position.y-drwsize/2),
					new Point(drwsize,drwsize),
					magicParticle);
			
			basePic.draw(_effect._bmpUse, sysInfo, canvas, draw);	
			
		}
	}
	
	//敵の描画
	public void DrawEnemy(GameSystemInfo sysInfo, Canvas canvas, Paint draw,Point offset){
		
		//敵の情報
		int enemyID = _enemydata._charNo;
		// Enemy is centered on (160,160) using the factory size, plus the shake offset.
		Point enemySize = EnemyFactory.GetEnemySizeforID(enemyID);
		Rect enemyRect = _enemyPic.GetEnemyRect(enemyID);
		FrameBase baseEnemy = new FrameBase(
				new Point(160-enemySize.x/2 + offset.x,160-enemySize.y/2 + offset.y),
				PartsBase.GetPartsSize(enemyRect),
				enemyRect);
		
		baseEnemy.draw(_enemyPic.GetSrcPicture(enemyID), sysInfo, canvas, draw);
		
		//ゲージ
		int gageWidth = (int)(104.0 * _enemydata._nowLifePoint / _enemydata._maxLifePoint);
		// Bar width scales to 104 pixels, so 30 of 120 life gives 26. The clamps keep out-of-range
		// life inside the frame; a zero maximum gives infinity or NaN, which the cast and clamps
		// turn into 104 or 0.
		if (104 < gageWidth)gageWidth = 104;
		if (gageWidth < 0)gageWidth = 0;
		// Bar and icon art are indexed by the enemy element, which must be in range for those
		// arrays.
		FrameBase baseLifeGage = new FrameBase(
				new Point(108,212),
				new Point(gageWidth,8),
				_battleParts.ENEMY_LIFEGAGE_BAR[_enemydata._element]);
		baseLifeGage.draw(_battleParts._bmpUse, sysInfo, canvas, draw);
		
		//ゲージ枠
		FrameBase baseLifeGageFrm = new FrameBase(
				new Point(104,208),
				PartsBase.GetPartsSize(_battleParts.ENEMY_LIFEGAGE_FRM),_battleParts.ENEMY_LIFEGAGE_FRM);
		baseLifeGageFrm.draw(_battleParts._bmpUse, sysInfo, canvas, draw);
		
		//属性アイコン
		FrameBase baseElementIcon = new FrameBase(
				new Point(76,196),
				PartsBase.GetPartsSize(_battleParts.ICON_ELEMENT[_enemydata._element])
				,_battleParts.ICON_ELEMENT[_enemydata._element]);
		baseElementIcon.draw(_battleParts._bmpUse, sysInfo, canvas, draw);
		
		//数値
		_bmpNum.DrawBigNumber(new Point(208,176), _enemydata._nowLifePoint, 0, sysInfo, canvas, draw,true);
	}
	
	//ダメージ表示
	public void DrawDamage(GameSystemInfo sysInfo, Canvas canvas, Paint draw){
		// Nothing shows before frame 6; frames 6 to 14 float the number, with frame 10 lifting
		// 24*0.8=19 pixels, and from frame 15 it stays at rest.
		int nowFrm = _NowFrame-6;
		if(0<=nowFrm&&nowFrm<damagemoveratio.length){
			
			int movey = (int) (24*damagemoveratio[nowFrm]);
			_bmpNum.DrawBigNumber(new Point(104,168-movey), _damage, 0, sysInfo, canvas, draw,true);	
			
			FrameBase DamageText = new FrameBase(
					new Point(112,196-movey),
					PartsBase.GetPartsSize(_battleParts.ICON_DAMAGE),
					_battleParts.ICON_DAMAGE);
			DamageText.draw(_battleParts._bmpUse, sysInfo, canvas, draw);	
			
		}else if(nowFrm>0){
			
			_bmpNum.DrawBigNumber(new Point(104,168), _damage, 0, sysInfo, canvas, draw,true);
			
			FrameBase DamageText = new FrameBase(
					new Point(112,196),
					PartsBase.GetPartsSize(_battleParts.ICON_DAMAGE),
					_battleParts.ICON_DAMAGE);
			DamageText.draw(_battleParts._bmpUse, sysInfo, canvas, draw);	
		}
	}
	
	//アクション開始
	@Override
	public void StartAction(PlayerHoldData data){
		
		PlayerInfomation infomation = data._pinfo;
		infomation._battleEnemy._isDisplay = false;			//敵キャラを非表示に
		
		// -1 means no override; otherwise the override is written into the skill data object
		// itself.
		if(infomation._changeAttackElement != -1){
			_skilldata._element = infomation._changeAttackElement;
		}
		
		//攻撃力＝基本攻撃＋アクセサリ
		_damage = _skilldata._damage + infomation._addAttackValue_Slash;
		
		//属性チェック
		int weakvalue = DamageUtility.IsCheckElement(_skilldata._element,_enemydata._element);
		
		// Weakness doubles and resistance halves with integer division, so 25 becomes 50 or 12.
		if (weakvalue == 1){
			_damage *= 2;	
		}
		else if (weakvalue ==-1){
			_damage /= 2;					
		}
		
		//特殊技の素早くチェック
		if(infomation._isDoublePow){
			// The flag is consumed here, so the doubling applies to this attack only.
			_damage *=2;
			infomation._isDoublePow=false;
		
		}
		
		//ダメージー敵防御力
		if(_skilldata._specialID!=1){
			_damage -= _enemydata._defPoint;
		}
		
		//敵のステータスチェック
		if(_enemydata._registElement == _skilldata._element) _damage = 0;		
		if(_enemydata._registKind == _skilldata._attackKind) _damage = 0;	
		// Element or kind resistance forces zero, and negatives are raised to zero.
		if(_damage<0)_damage=0;
		
		// Attack kind 4 always ends at zero, whatever was computed above.
		if(_skilldata._attackKind==4)_damage=0;
		
	}
	
	//終わったときに呼ぶ
	@Override
	public void FinishAction(PlayerHoldData data){
		PlayerInfomation infomation = data._pinfo;
		infomation._battleEnemy._isDisplay = true;			//敵キャラを表示に
		// _damage stays 0 unless StartAction ran first; life is floored at 0.
		_enemydata._nowLifePoint -= _damage;
		
		if(_enemydata._nowLifePoint<0)_enemydata._nowLifePoint =0;	//ゼロ判定
	
	}
	
	//音章の命令をだす
	@Override
	public void AddSounds(PlayerHoldData data){
		// The beat pattern plays sound 6 on frames 1, 3 and 5.
		switch(_attackpattern){
			case 6:
				//BEATだったら分散した音
				if(_NowFrame==1)data._playsoundID = 6;
				if(_NowFrame==3)data._playsoundID = 6;
				if(_NowFrame==5)data._playsoundID = 6;
				break;
			default:
				
				break;
			
		}
		
		// This runs after the switch and wins on frame 1, so every pattern plays sound 7 there;
		// for beat, only frames 3 and 5 keep sound 6.
		if(_NowFrame==1)data._playsoundID = 7;
		
	}
	
}
