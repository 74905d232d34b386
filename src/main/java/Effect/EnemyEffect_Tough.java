/*
 * Shows an enemy holding on through its tough state. Each Draw call repaints the enemy with its
 * life gauge, element icon and HP number, then lifts a tough caption that rises from frame 6 and
 * rests from frame 15. StartAction hides the battle enemy, sets its HP to 1 and clears _isTough;
 * FinishAction shows it again. DrawToughEffect carries a sliding, fading two-shield animation over
 * frames 0 to 10, driven by opaque.
 */
package Effect;

import Data.EnemyData;
import Data.EnemyFactory;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.BattleModeParts;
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

public class EnemyEffect_Tough extends EffectsBase {

	public EnemyEffect_Tough(EnemyData enemydata,EffectParts src,EnemyPartsPool partspool,BattleModeParts battleParts,BitmapNumber bmpNum){
		super(EffectKind.Effect_Change,new Point(0,0),new Point(0,0),null);
		_AllFrame = 20;	
		_enemyPic = partspool;
		_effect = src;
		_enemydata = enemydata;
		_battleParts = battleParts;
		_bmpNum = bmpNum;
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
	
	
	double[] damagemoveratio = {
			0.0,0.2,0.4,0.6,0.8,0.6,0.4,0.3,0.0
	};
	
	
	EnemyPartsPool _enemyPic;
	EffectParts _effect;
	
	EnemyData _enemydata;	
	
	BattleModeParts _battleParts;
	BitmapNumber _bmpNum ;
	
	@Override
	public void Draw(GameSystemInfo sysinfo, Canvas canvas,Paint paint) {
		// The enemy goes first so the caption paints over it.
		DrawEnemy(sysinfo, canvas, paint, new Point(0,0));
		
		DrawDamage(sysinfo,canvas,paint);
	}
	
	
	
	public void DrawToughEffect(GameSystemInfo sysInfo,Canvas canvas){
		if(opaque.length > _NowFrame){
			// ratio = frame / 11; at frame 5 it is about 0.45, so moveValueX is 54.
			double ratio = (double)_NowFrame/opaque.length;			
			
			int moveValueX = (int)(120 * ratio);
			
			Paint draw = new Paint();
			// Alpha follows opaque: invisible at frames 0 and 10, fully opaque at 4 to 6; a
			// separate Paint keeps it off the caller's paint.
			draw.setAlpha((int)(255 * opaque[_NowFrame]));
			
			// Left x = 248 - moveValueX, right x = moveValueX + 8, so the shields close from 248
			// and 8 at frame 0 to 139 and 117 at frame 10.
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
		// Centers the sprite on (160,160) plus offset, using the size from EnemyFactory.
		FrameBase baseEnemy = new FrameBase(new Point(160 - enemySize.x /2+offset.x, 160 - enemySize.y/2+offset.y), PartsBase.GetPartsSize(enemyRect), enemyRect);	
		baseEnemy.draw(_enemyPic.GetSrcPicture(enemyID), sysInfo, canvas, draw);
		
		// Gauge width is the HP share of 104 pixels, e.g. 1 of 50 HP gives 2 pixels, and the
		// clamps keep it between 0 and 104.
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
		
		// Caption appears six frames in; frame 10 gives index 4, lift 19 pixels and y 177.
		int nowFrm = _NowFrame - 6;
		
		if(nowFrm>=0 && nowFrm < damagemoveratio.length ){
			int movey = (int)(24 * damagemoveratio[nowFrm]);
			
			FrameBase DamageText 
			= new FrameBase(new Point(112,196-movey),PartsBase.GetPartsSize(_effect.EFFECT_TEXT_TOUGH),_effect.EFFECT_TEXT_TOUGH);
			DamageText.draw(_effect._bmpUse, sysInfo, canvas, draw);
		}
		else if(nowFrm > 0){
			FrameBase DamageText 
			= new FrameBase(new Point(112,196),PartsBase.GetPartsSize(_effect.EFFECT_TEXT_TOUGH),_effect.EFFECT_TEXT_TOUGH);
			DamageText.draw(_effect._bmpUse, sysInfo, canvas, draw);
		}
	}

	@Override
	public void StartAction(PlayerHoldData data) {
		
		
		//Enemy非表示
		data._pinfo._battleEnemy._isDisplay = false;
		
		//HPを設定
		data._pinfo._battleEnemy._nowLifePoint = 1;
		// Cleared here at the start; FinishAction leaves both this flag and the HP as set.
		data._pinfo._battleEnemy._isTough = false;
		
	}

	@Override
	public void FinishAction(PlayerHoldData data) {
		data._pinfo._battleEnemy._isDisplay = true;
	}

	@Override
	public void AddSounds(PlayerHoldData data) {

		// Sound 9 is requested only on frame 1.
		if(_NowFrame == 1)data._playsoundID = 9;
			
	}

}
