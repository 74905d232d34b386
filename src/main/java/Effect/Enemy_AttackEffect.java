/*
 * Plays an enemy's attack as a timed animation driven by the inherited _NowFrame counter. Each
 * Draw call redraws the enemy sprite with its life gauge, bobbing it down and back, and fades in
 * hit particles at fixed screen points in groups that start on even frames. It also writes a shake
 * offset into the shared MainMode and floats a damage number up and back down. StartAction clears
 * the battle enemy's _isDisplay flag while this effect draws the enemy itself, and FinishAction
 * restores the flag and zeroes the shake. AddSounds requests sound 6 on each frame where a
 * particle group starts.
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
import jp.talvavio.SoftDevelopTeam.OnesideKill.GameMode.MainMode;
import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.PlayerHoldData;

public class Enemy_AttackEffect extends EffectsBase
{
	EnemyPartsPool _enemyPic;
	EffectParts _effect;
	EnemyData _enemydata;
	BattleModeParts _battleParts;
	BitmapNumber _bmpNum;
	MainMode _mainmode;
	int _damage;
	/**
	 * Rise of the damage number, indexed by frames since frame 6 and scaled by 16 px; for example,
	 * index 4 gives 0.8*16 = 12.8, which is cast to 12.
	 */
	double[] damagemoveratio = {0.0,0.2,0.4,0.6,0.8,0.6,0.4,0.3,0.0};
	/**
	 * Screen-shake offsets, picked by _NowFrame % 4.
	 */
	Point[] ptShakeEnemy = {new Point(2,3),new Point(-2,3),new Point(3,-2),new Point(-2,-3)};
	public Enemy_AttackEffect(EnemyData enemydata,EffectParts src,EnemyPartsPool partspool, BattleModeParts battleParts, 
			BitmapNumber bmpNum, MainMode mode) 
	{
		super(EffectKind.Effect_Change, new Point(0, 0), new Point(0, 0), null);
		// The timelines below settle by frame 14, and after that only the resting damage number
		// changes nothing.
		_AllFrame = 20;
		_enemyPic = partspool;
		_effect = src;
		_enemydata = enemydata;
		_battleParts = battleParts;
		_bmpNum = bmpNum;
		_mainmode=mode;
	}
	

	@Override
	public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) 
	{
		// Frames 5 to 7 push the sprite down 2, 4 and 6 px, and frames 9 to 11 lift it back
		// through 6, 4 and 2 px. Frame 8 and all other frames draw it at rest, so frame 6 gives a
		// 4 px offset and frame 10 does too.
		if(4<_NowFrame&&_NowFrame<8){
			int frmNum = _NowFrame -4;
			DrawEnemy(sysinfo, canvas, paint, new Point(0, frmNum*2));
		}
		else if(8<_NowFrame&&_NowFrame<12){
			int frmNum = _NowFrame -8;
			DrawEnemy(sysinfo, canvas, paint, new Point(0, (8-frmNum*2)));
		}
		else{
			DrawEnemy(sysinfo, canvas, paint, new Point(0, 0));
		}

		// The first argument is the start frame of each group (2, 4, 6, 8 or 10). Each particle
		// then stays visible for six frames.
		DrawParticleEffect(2,new Point(64, 249),sysinfo,canvas);
		DrawParticleEffect(2,new Point(232, 304),sysinfo,canvas);

		DrawParticleEffect(4,new Point(176, 303),sysinfo,canvas);
		DrawParticleEffect(4,new Point(64, 249),sysinfo,canvas);
		
		DrawParticleEffect(6,new Point(77, 303),sysinfo,canvas);
		DrawParticleEffect(6,new Point(160, 301),sysinfo,canvas);
		DrawParticleEffect(6,new Point(226, 289),sysinfo,canvas);
		DrawParticleEffect(6,new Point(99, 255),sysinfo,canvas);
		
		DrawParticleEffect(8,new Point(261, 255),sysinfo,canvas);
		DrawParticleEffect(8,new Point(53, 278),sysinfo,canvas);
		DrawParticleEffect(8,new Point(158, 247),sysinfo,canvas);
		DrawParticleEffect(8,new Point(130, 299),sysinfo,canvas);
		
		DrawParticleEffect(10,new Point(178, 250),sysinfo,canvas);
		DrawParticleEffect(10,new Point(235, 306),sysinfo,canvas);
		DrawParticleEffect(10,new Point(67, 257),sysinfo,canvas);
		DrawParticleEffect(10,new Point(130, 299),sysinfo,canvas);
		// Writes directly into MainMode's _Shakeoffset during frames 3 to 11. For example, frame 5
		// gives index 1, which is (-2,3).
		if(2<_NowFrame&&_NowFrame<12){
			_mainmode._Shakeoffset=ptShakeEnemy[_NowFrame%4];
		}
		else{
			// Reset on every other frame so no offset is left over once shaking ends.
			_mainmode._Shakeoffset =  new Point(0,0);
		}
		DrawDamage(sysinfo, canvas, paint);
	}

	public void DrawParticleEffect(int startFrm,Point position,GameSystemInfo sysInfo, Canvas canvas) 
	{
		// A particle is visible only while 0 <= nowFrm <= 5. Over that span it grows from 24 to 48
		// px and fades from alpha 0 to 255. For example, nowFrm 3 gives ratio 0.6, size 38 and
		// alpha 153.
		int nowFrm = _NowFrame - startFrm ;
		if (nowFrm<0 || 5<nowFrm) {
			return;
		}
		Rect magicParticle = _effect.EFFECT_HIT_PARTICLE;
		double ratio = nowFrm / (double)5;
		int drwsize = (int) (24 * ratio) + 24;
		// Uses its own Paint so the alpha set here does not change the caller's paint.
		Paint draw = new Paint();
		draw.setAlpha((int) (255 * ratio));
		// Subtracting half the size keeps the growing square centred on position.
		FrameBase basePic = new FrameBase(new Point( position.x -drwsize /2,position.y -drwsize/ 2), new Point(drwsize, drwsize), magicParticle);
		basePic.draw(_effect._bmpUse, sysInfo, canvas, draw);
	}
	public void DrawEnemy(GameSystemInfo sysInfo, Canvas canvas, Paint draw,Point offset) {
		int enemyID = _enemydata._charNo;
		Point enemySize = EnemyFactory.GetEnemySizeforID(enemyID);
		Rect enemyRect = _enemyPic.GetEnemyRect(enemyID);
		// Centres the sprite on (160,160) using the factory size, then adds the bob offset. The
		// gauge, icon and number below stay fixed.
		FrameBase baseEnemy = new FrameBase(new Point((160- enemySize.x/2)+offset.x,(160- enemySize.y/2)+offset.y),PartsBase.GetPartsSize(enemyRect), enemyRect);
		baseEnemy.draw(_enemyPic.GetSrcPicture(enemyID), sysInfo, canvas, draw);
		
		// Scales current life onto 104 px; for example, 30 of 120 gives 26. If _maxLifePoint is 0,
		// the double division yields infinity or NaN, and the cast and clamps turn that into 104
		// or 0.
		int gageWidth = (int) (104 * (double) _enemydata._nowLifePoint / _enemydata._maxLifePoint);
		if (104 < gageWidth) {
			gageWidth = 104;
		}
		if (gageWidth < 0) {
			gageWidth = 0;
		}
		// _element indexes both the bar and icon arrays, so it must be within their bounds.
		FrameBase baseLifeGage = new FrameBase(new Point(108, 212),new Point(gageWidth, 8), _battleParts.ENEMY_LIFEGAGE_BAR[_enemydata._element]);
		baseLifeGage.draw(_battleParts._bmpUse, sysInfo, canvas, draw);
		
		FrameBase baseLifeGageFrm = new FrameBase(new Point(104, 208),PartsBase.GetPartsSize(_battleParts.ENEMY_LIFEGAGE_FRM), _battleParts.ENEMY_LIFEGAGE_FRM);
		baseLifeGageFrm.draw(_battleParts._bmpUse, sysInfo, canvas, draw);
		
		FrameBase baseElementIcon = new FrameBase(new Point(76, 196),PartsBase.GetPartsSize(_battleParts.ICON_ELEMENT[_enemydata._element]), _battleParts.ICON_ELEMENT[_enemydata._element]);
		baseElementIcon.draw(_battleParts._bmpUse, sysInfo, canvas, draw);
		_bmpNum.DrawBigNumber(new Point(208, 176), _enemydata._nowLifePoint, 0, sysInfo, canvas, draw, true);
	
	}
	public void DrawDamage(GameSystemInfo sysInfo, Canvas canvas, Paint draw) {
		// Nothing is drawn before frame 6. Frames 6 to 14 follow the table, and later frames hold
		// the number at rest. The value shown is the constant 9999999.
		int nowFrm = _NowFrame - 6;
		if (0 <= nowFrm && nowFrm< damagemoveratio.length) {
			// For example, frame 10 is index 4, which gives a 12 px rise, so the number sits at y
			// 260.
			int movey = (int)(damagemoveratio[nowFrm]*16);
			_bmpNum.DrawBigNumber(new Point(200, 272-movey),9999999, 0, sysInfo, canvas, draw, true);
			FrameBase DamageText = new FrameBase(new Point(200, 304-movey),PartsBase.GetPartsSize(_battleParts.ICON_DAMAGE), _battleParts.ICON_DAMAGE);
			DamageText.draw(_battleParts._bmpUse, sysInfo, canvas, draw);
		}
		else if(nowFrm >0){
			_bmpNum.DrawBigNumber(new Point(200, 272),9999999, 0, sysInfo, canvas, draw, true);
			FrameBase DamageText = new FrameBase(new Point(200, 304),PartsBase.GetPartsSize(_battleParts.ICON_DAMAGE), _battleParts.ICON_DAMAGE);
			DamageText.draw(_battleParts._bmpUse, sysInfo, canvas, draw);
		}
	}

	@Override
	public void StartAction(PlayerHoldData data) 
	{
		data._pinfo._battleEnemy._isDisplay = false;
	}

	@Override
	public void FinishAction(PlayerHoldData data) 
	{
		data._pinfo._battleEnemy._isDisplay = true;
		_mainmode._Shakeoffset=new Point(0,0);
	}
	@Override
	public void AddSounds(PlayerHoldData data)
	{
		// Fires on frames 2, 4, 6, 8 and 10, the same frames that start the particle groups.
		if(_NowFrame ==2 ){
			data._playsoundID = 6;
		}
		if(_NowFrame ==4 ){
			data._playsoundID = 6;
		}
		if(_NowFrame ==6 ){
			data._playsoundID = 6;
		}
		if(_NowFrame ==8 ){
			data._playsoundID = 6;
		}
		if(_NowFrame ==10 ){
			data._playsoundID = 6;
		}
	}

}
