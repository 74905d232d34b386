/*
 * Animates an enemy healing to full HP over twenty frames. Each Draw call repaints the enemy with
 * its life gauge and HP number, adds five heal particles that grow in on staggered frames, and
 * lifts the healed amount with a heal icon. StartAction hides the battle enemy and stores the
 * maximum HP as the amount to show; FinishAction shows the enemy again and only then fills its HP,
 * so gauge and number keep the old value while the frames play.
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

public class EnemyEffect_Regeneration extends EffectsBase {

	public EnemyEffect_Regeneration(EnemyData enemydata,EffectParts src,EnemyPartsPool partspool,BattleModeParts battleParts,BitmapNumber bmpNum){
		super(EffectKind.Effect_Change,new Point(0,0),new Point(0,0),null);
		// Twenty frames; the particles finish by frame 9 and the amount settles from frame 15.
		_AllFrame = 20;	
		_enemyPic = partspool;
		_effect = src;
		_enemydata = enemydata;
		_battleParts = battleParts;
		_bmpNum = bmpNum;
	}
	
	double[] opaque = {
			0.0,0.4,0.6,0.8,1.0,1.0,1.0,0.8,0.6,0.4,0.0
	};
	
	
	double[] damagemoveratio = {
			0.0,0.2,0.4,0.6,0.8,0.6,0.4,0.3,0.0
	};
	
	
	EnemyPartsPool _enemyPic;
	EffectParts _effect;
	int _damage;
	
	EnemyData _enemydata;
	
	BattleModeParts _battleParts;
	BitmapNumber _bmpNum ;
	
	@Override
	public void Draw(GameSystemInfo sysinfo, Canvas canvas,Paint paint) {
		// Enemy first, then particles with start frames 0 to 4, one frame apart, then the amount
		// on top.
		DrawEnemy(sysinfo, canvas, paint, new Point(0,0));
		
		//そのあと回復エフェクト
		DrawMagicEffect(0,new Point(200,120),sysinfo,canvas);
		DrawMagicEffect(3,new Point(112,136),sysinfo,canvas);
		DrawMagicEffect(1,new Point(146,176),sysinfo,canvas);
		DrawMagicEffect(2,new Point(96,152),sysinfo,canvas);
		DrawMagicEffect(4,new Point(185,160),sysinfo,canvas);
		
		DrawDamage(sysinfo,canvas,paint);
	}
	
	
	
	public void DrawMagicEffect(int startFrm,Point position,GameSystemInfo sysInfo,Canvas canvas){
		// Each particle lives six frames, local frames 0 to 5, counted from its start frame.
		int nowFrm = _NowFrame - startFrm;
		if(nowFrm>=0 && 5>=nowFrm){			
			Rect magicParticle = _effect.EFFECT_HEAL_PARTICLE;
			// ratio grows from 0 to 1, taking size from 24 to 48 pixels and alpha from 0 to 255;
			// local frame 3 gives size 38 and alpha 153.
			double ratio = nowFrm/5.0;
			int drwsize = (int)(24.0 * ratio) + 24;
			
			
			Paint draw = new Paint();
			draw.setAlpha((int)(255.0 * ratio));
			
			// Subtracting half the size keeps the particle centered on position as it grows.
			FrameBase basePic 
			= new FrameBase(new Point(position.x - drwsize/2, position.y-drwsize/2),new Point(drwsize,drwsize),magicParticle);				
			basePic.draw(_effect._bmpUse, sysInfo, canvas, draw);
		}
	}
	
	public void DrawEnemy(GameSystemInfo sysInfo,Canvas canvas,Paint draw,Point offset){

		int enemyID = _enemydata._charNo;
		Point enemySize = EnemyFactory.GetEnemySizeforID(enemyID);
		Rect enemyRect = _enemyPic.GetEnemyRect(enemyID);
		FrameBase baseEnemy = new FrameBase(new Point(160 - enemySize.x /2+offset.x, 160 - enemySize.y/2+offset.y), PartsBase.GetPartsSize(enemyRect), enemyRect);	
		baseEnemy.draw(_enemyPic.GetSrcPicture(enemyID), sysInfo, canvas, draw);
		
		// Gauge width is the HP share of 104 pixels, clamped to the frame; e.g. 30 of 120 HP gives
		// 26.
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
		
		// Amount and icon appear six frames in; frame 8 gives index 2, lift 9, number at y 159 and
		// icon at y 187.
		int nowFrm = _NowFrame - 6;
		
		if(nowFrm>=0 && nowFrm < damagemoveratio.length ){
			int movey = (int)(24 * damagemoveratio[nowFrm]);
			
			_bmpNum.DrawBigNumber(new Point(104,168-movey), _damage,0, sysInfo, canvas, draw,true);
			
			FrameBase DamageText 
			= new FrameBase(new Point(112,196-movey),PartsBase.GetPartsSize(_battleParts.ICON_HEAL),_battleParts.ICON_HEAL);
			DamageText.draw(_battleParts._bmpUse, sysInfo, canvas, draw);
		}
		else if(nowFrm > 0){
			_bmpNum.DrawBigNumber(new Point(104,168), _damage,0, sysInfo, canvas, draw,true);
			
			FrameBase DamageText 
			= new FrameBase(new Point(112,196),PartsBase.GetPartsSize(_battleParts.ICON_HEAL),_battleParts.ICON_HEAL);
			DamageText.draw(_battleParts._bmpUse, sysInfo, canvas, draw);
		}
	}

	@Override
	public void StartAction(PlayerHoldData data) {
				
		//Enemy非表示
		data._pinfo._battleEnemy._isDisplay = false;
		
		// The shown amount is the full maximum, not the difference from the current HP.
		_damage = _enemydata._maxLifePoint;
		
	}

	@Override
	public void FinishAction(PlayerHoldData data) {
		data._pinfo._battleEnemy._isDisplay = true;
		//体力回復
		_enemydata._nowLifePoint = _enemydata._maxLifePoint;
	}

	@Override
	public void AddSounds(PlayerHoldData data) {

		// The heal sound 9 is requested three times, on frames 1, 3 and 5.
		if(_NowFrame == 1)data._playsoundID = 9;
		if(_NowFrame == 3)data._playsoundID = 9;
		if(_NowFrame == 5)data._playsoundID = 9;
	}

}
