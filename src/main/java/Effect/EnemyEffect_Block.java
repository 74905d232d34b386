/*
 * Plays a twenty-frame guard animation for an enemy. Each Draw call repaints the enemy with its
 * life gauge, element icon and HP number, lays two shields over it that slide together while
 * fading in and out, then lifts a block caption. All timing comes from _NowFrame, which is read
 * but never changed here. StartAction and FinishAction clear and then restore the battle enemy's
 * _isDisplay flag around the effect.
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

public class EnemyEffect_Block extends EffectsBase {

	/**
	 * Only stores the parts and data; the base gets zero points and a null argument, and every
	 * draw here passes its own coordinates.
	 */
	public EnemyEffect_Block(SingleSkillInfo skillData,EnemyData enemydata,EffectParts src,CharctorParts charparts,EnemyPartsPool partspool,BattleModeParts battleParts,BitmapNumber bmpNum,int pattern){
		super(EffectKind.Effect_Change,new Point(0,0),new Point(0,0),null);
		// Shields play over frames 0 to 10; the caption rises over frames 6 to 14 and stays at
		// rest afterwards.
		_AllFrame = 20;	
		_enemyPic = partspool;
		_charParts = charparts;
		_effect = src;
		_skilldata = skillData;
		_enemydata = enemydata;
		_battleParts = battleParts;
		_bmpNum = bmpNum;
		_attackpattern = pattern;
	}
	
	Point[] ptShakeEnemy = {
			new Point(2,3),
			new Point(-2,3),
			new Point(3,-2),
			new Point(-2,-3)
	};
	
	double[] opaque = {
			0.0,0.4,0.6,0.8,1.0,1.0,1.0,0.8,0.6,0.4,0.0
	};
	
	
	/**
	 * Caption lift per frame, scaled by 24 pixels in DrawDamage; the peak entry 0.8 lifts the
	 * caption 19 pixels.
	 */
	double[] damagemoveratio = {
			0.0,0.2,0.4,0.6,0.8,0.6,0.4,0.3,0.0
	};
	
	
	EnemyPartsPool _enemyPic;
	CharctorParts _charParts;
	EffectParts _effect;
	int _damage;
	
	SingleSkillInfo _skilldata;	
	EnemyData _enemydata;
	
	BattleModeParts _battleParts;
	BitmapNumber _bmpNum ;
	int _attackpattern;
	
	@Override
	public void Draw(GameSystemInfo sysinfo, Canvas canvas,Paint paint) {
		DrawEnemy(sysinfo, canvas, paint, new Point(0,0));
		
		//そのあと盾のエフェクト
		DrawBlockEffect(sysinfo,canvas);
		
		DrawDamage(sysinfo,canvas,paint);
	}
	
	
	
	public void DrawBlockEffect(GameSystemInfo sysInfo,Canvas canvas){
		if(opaque.length > _NowFrame){
			// ratio = frame / 11, so frame 5 gives about 0.45 and moveValueX 54.
			double ratio = (double)_NowFrame/opaque.length;			

			
			int moveValueX = (int)(120 * ratio);
			
			Paint draw = new Paint();
			draw.setAlpha((int)(255 * opaque[_NowFrame]));
			
			// Left x = 248 - moveValueX and right x = moveValueX + 8: at frame 0 they sit at 248
			// and 8, at frame 10 at 139 and 117.
			FrameBase basePicLeft 
			= new FrameBase(new Point(120-moveValueX + 128, 160),PartsBase.GetPartsSize(_effect.EFFECT_SHIELD_PIC),_effect.EFFECT_SHIELD_PIC);
			basePicLeft.draw(_effect._bmpUse, sysInfo, canvas, draw);
			
			

			FrameBase basePicRight
			= new FrameBase(new Point(moveValueX-120 + 128, 160),PartsBase.GetPartsSize(_effect.EFFECT_SHIELD_PIC),_effect.EFFECT_SHIELD_PIC);
			basePicRight.draw(_effect._bmpUse, sysInfo, canvas, draw);
		}
	}
	
	public void DrawEnemy(GameSystemInfo sysInfo,Canvas canvas,Paint draw,Point offset){

		int enemyID = _enemydata._charNo;
		Point enemySize = EnemyFactory.GetEnemySizeforID(enemyID);
		Rect enemyRect = _enemyPic.GetEnemyRect(enemyID);
		FrameBase baseEnemy = new FrameBase(new Point(160 - enemySize.x /2+offset.x, 160 - enemySize.y/2+offset.y), PartsBase.GetPartsSize(enemyRect), enemyRect);	
		baseEnemy.draw(_enemyPic.GetSrcPicture(enemyID), sysInfo, canvas, draw);
		
		// Gauge width is the HP share of 104 pixels, e.g. 30 of 120 gives 26; the clamps hold it
		// in 0 to 104, and with a maximum of 0 the cast turns the resulting infinity or NaN into
		// 104 or 0.
		int gageWidth = (int)((104.0 * _enemydata._nowLifePoint)
				/ _enemydata._maxLifePoint);
		if(104<gageWidth)gageWidth = 104;
		if(0>gageWidth)gageWidth = 0;
		FrameBase baseLifeGage 
		= new FrameBase(new Point(108,212),new Point(gageWidth,8),_battleParts.ENEMY_LIFEGAGE_BAR[_enemydata._element]);
		baseLifeGage.draw(_battleParts._bmpUse, sysInfo, canvas, draw);
		FrameBase baseLifeGageFrm
		= new FrameBase(new Point(104,208),PartsBase.GetPartsSize(_battleParts.ENEMY_LIFEGAGE_FRM),_battleParts.ENEMY_LIFEGAGE_FRM);
		baseLifeGageFrm.draw(_battleParts._bmpUse, sysInfo, canvas, draw);
		//属性アイコン
		FrameBase baseElementIcon
		= new FrameBase(new Point(76,196),PartsBase.GetPartsSize(_battleParts.ICON_ELEMENT[_enemydata._element]),_battleParts.ICON_ELEMENT[_enemydata._element]);
		baseElementIcon.draw(_battleParts._bmpUse, sysInfo, canvas, draw);
		//HPの表示
		_bmpNum.DrawBigNumber(new Point(208,176), _enemydata._nowLifePoint,0, sysInfo, canvas, draw,true);
	}
	
	public void DrawDamage(GameSystemInfo sysInfo,Canvas canvas,Paint draw){
		
		// Caption appears six frames in; frame 10 gives index 4, lift 19 and y 177.
		int nowFrm = _NowFrame - 6;
		
		if(nowFrm>=0 && nowFrm < damagemoveratio.length ){
			int movey = (int)(24 * damagemoveratio[nowFrm]);
			
			FrameBase DamageText 
			= new FrameBase(new Point(112,196-movey),PartsBase.GetPartsSize(_effect.EFFECT_TEXT_BLOCK),_effect.EFFECT_TEXT_BLOCK);
			DamageText.draw(_effect._bmpUse, sysInfo, canvas, draw);
		}
		else if(nowFrm > 0){
			FrameBase DamageText 
			= new FrameBase(new Point(112,196),PartsBase.GetPartsSize(_effect.EFFECT_TEXT_BLOCK),_effect.EFFECT_TEXT_BLOCK);
			DamageText.draw(_effect._bmpUse, sysInfo, canvas, draw);
		}
	}

	@Override
	public void StartAction(PlayerHoldData data) {
				
		//Enemy非表示
		data._pinfo._battleEnemy._isDisplay = false;
		
	}

	@Override
	public void FinishAction(PlayerHoldData data) {
		data._pinfo._battleEnemy._isDisplay = true;
	}

	@Override
	public void AddSounds(PlayerHoldData data) {

		if(_NowFrame == 1)data._playsoundID = 14;
			
	}

}
