/*
 * Plays an instant-death skill on the enemy. StartAction decides once, from the skill's _specialID
 * and the enemy's current life, whether the kill lands, and stores that in _isDeath. Draw and
 * AddSounds branch on _isDeath. On success, the sprite shakes through its own offset rather than a
 * shared screen offset, and two slash pictures cross. A skull grows at the centre, 999 floats up,
 * and sound 16 plays at frame 1. On failure, the enemy stays still and 0 is shown. FinishAction
 * restores the battle enemy's display flag and sets life to 0 only when the kill landed.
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

public class HeroAttackEffect_Death extends EffectsBase
{
	SingleSkillInfo _skilldata;
	EnemyPartsPool _enemyPic;
	CharctorParts _charParts;
	EffectParts _effect;
	EnemyData _enemydata;
	BattleModeParts _battleParts;
	BitmapNumber _bmpNum;
	int _attackpattern;
	/**
	 * Stays false until StartAction sets it, so drawing before that shows the failed case.
	 */
	boolean _isDeath; 
	/**
	 * Alpha per frame for the slash and stab pictures. Its 11 entries mean both stop drawing from
	 * frame 11.
	 */
	double[] opaque = { 0.0, 0.4, 0.6, 0.8, 1.0, 1.0, 1.0, 0.8, 0.6, 0.4, 0.0 };
	/**
	 * Same rise table as the enemy attack, but scaled by 24 px here.
	 */
	double[] damagemoveratio = {0.0,0.2,0.4,0.6,0.8,0.6,0.4,0.3,0.0};
	Point[] ptShakeEnemy = {new Point(2,3),new Point(-2,3),new Point(3,-2),new Point(-2,-3)};
	public HeroAttackEffect_Death(SingleSkillInfo skillData,EnemyData enemydata,EffectParts src,CharctorParts charparts,EnemyPartsPool partspool, BattleModeParts battleParts, BitmapNumber bmpNum, int pattern) 
	{
		super(EffectKind.Effect_Change, new Point(0, 0), new Point(0, 0), null);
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
	

	@Override
	public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) 
	{
		if(4<_NowFrame&&_NowFrame<12&&_isDeath){
			// Frames 5 to 11 shake the sprite; for example, frame 6 gives index 2, which is
			// (3,-2).
			DrawEnemy(sysinfo, canvas, paint, ptShakeEnemy[_NowFrame%(ptShakeEnemy.length)]);
		}
		else{
			DrawEnemy(sysinfo, canvas, paint, new Point(0, 0));
		}
		
		if(_isDeath)
		{
			DrawSlashEffect(sysinfo,canvas);
			DrawParticleEffect(2,new Point(160, 160),sysinfo,canvas);
		}
		
		DrawDamage(sysinfo, canvas, paint);
	}
	

	public void DrawSlashEffect(GameSystemInfo sysInfo, Canvas canvas){
		if(opaque.length<=_NowFrame){
			return ;
		}
		// ratio is frame/11, and both pictures move 40*ratio down. The LEFT picture moves left
		// from x 180 and the RIGHT picture moves right from x 120, so they cross. For example,
		// frame 5 gives a 18 px move: LEFT at (162,146), RIGHT at (138,146), alpha 255.
		double ratio = (double)_NowFrame / opaque.length;
		int moveValueX = (int)(40*ratio);
		int moveValueY =(int)(40*ratio);
		Paint draw = new Paint();
		draw.setAlpha((int) (255 * opaque[_NowFrame]));
		
		FrameBase basePicRight = new FrameBase(new Point( 180-moveValueX,128+moveValueY),PartsBase.GetPartsSize(_effect.EFFECT_DEATH_PARTICLE_LEFT), _effect.EFFECT_DEATH_PARTICLE_LEFT);
		basePicRight.draw(_effect._bmpUse, sysInfo, canvas, draw);
		
		FrameBase basePicLeft = new FrameBase(new Point( 120+moveValueX,128+moveValueY),PartsBase.GetPartsSize(_effect.EFFECT_DEATH_PARTICLE_RIGHT), _effect.EFFECT_DEATH_PARTICLE_RIGHT);
		basePicLeft.draw(_effect._bmpUse, sysInfo, canvas, draw);

	}
	
	// Stab picture that shrinks while rising over the enemy
	public void DrawStubEffect(GameSystemInfo sysInfo, Canvas canvas){
		if(opaque.length<=_NowFrame){
			return ;
		}
		double ratio = (double)_NowFrame / opaque.length;
		int moveValueY = (int)(40*ratio);
		// Size shrinks from 48 at frame 0; for example, frame 5 gives (int)(40*0.545)+8 = 29.
		int movesize = (int)(40*(1.f-ratio))+8;
		Paint draw = new Paint();
		draw.setAlpha((int) (255 * opaque[_NowFrame]));
		
		
		// Adding half the size to the top-left shifts the anchor as the picture shrinks.
		int posX= 140+15+movesize/2;
		int posY=176-moveValueY+movesize/2;
		Point pos = new Point(posX,posY);
		Point size = new Point(movesize,movesize);
		Rect stubRect = _effect.EFFECT_STUB_PIC;
		FrameBase basePic = new FrameBase(pos,size, stubRect);
		basePic.draw(_effect._bmpUse, sysInfo, canvas, draw);
	}
	public void DrawParticleEffect(int startFrm,Point position,GameSystemInfo sysInfo, Canvas canvas) 
	{
		int nowFrm = _NowFrame - startFrm ;
		if (nowFrm<0 || 5<nowFrm) {
			return;
		}
		Rect magicParticle = _effect.EFFECT_DEATH_SKAL;
		double ratio = nowFrm / (double)5;
		// The skull grows from 48 to 96 px over six frames. Called with start frame 2, it is
		// visible on frames 2 to 7.
		int drwsize = (int) (48 * ratio) + 48;
		Paint draw = new Paint();
		draw.setAlpha((int) (255 * ratio));
		FrameBase basePic = new FrameBase(new Point( position.x -drwsize /2,position.y -drwsize/ 2), new Point(drwsize, drwsize), magicParticle);
		basePic.draw(_effect._bmpUse, sysInfo, canvas, draw);
	}
	public void DrawEnemy(GameSystemInfo sysInfo, Canvas canvas, Paint draw,Point offset) {
		int enemyID = _enemydata._charNo;
		Point enemySize = EnemyFactory.GetEnemySizeforID(enemyID);
		Rect enemyRect = _enemyPic.GetEnemyRect(enemyID);
		FrameBase baseEnemy = new FrameBase(new Point((160- enemySize.x/2)+offset.x,(160- enemySize.y/2)+offset.y),PartsBase.GetPartsSize(enemyRect), enemyRect);
		baseEnemy.draw(_enemyPic.GetSrcPicture(enemyID), sysInfo, canvas, draw);
		
		// Same clamped 104 px gauge as the enemy attack effect; a zero _maxLifePoint ends up as
		// 104 or 0.
		int gageWidth = (int) (104 * (double) _enemydata._nowLifePoint / _enemydata._maxLifePoint);
		if (104 < gageWidth) {
			gageWidth = 104;
		}
		if (gageWidth < 0) {
			gageWidth = 0;
		}
		FrameBase baseLifeGage = new FrameBase(new Point(108, 212),new Point(gageWidth, 8), _battleParts.ENEMY_LIFEGAGE_BAR[_enemydata._element]);
		baseLifeGage.draw(_battleParts._bmpUse, sysInfo, canvas, draw);
		
		FrameBase baseLifeGageFrm = new FrameBase(new Point(104, 208),PartsBase.GetPartsSize(_battleParts.ENEMY_LIFEGAGE_FRM), _battleParts.ENEMY_LIFEGAGE_FRM);
		baseLifeGageFrm.draw(_battleParts._bmpUse, sysInfo, canvas, draw);
		
		FrameBase baseElementIcon = new FrameBase(new Point(76, 196),PartsBase.GetPartsSize(_battleParts.ICON_ELEMENT[_enemydata._element]), _battleParts.ICON_ELEMENT[_enemydata._element]);
		baseElementIcon.draw(_battleParts._bmpUse, sysInfo, canvas, draw);
		_bmpNum.DrawBigNumber(new Point(208, 176), _enemydata._nowLifePoint, 0, sysInfo, canvas, draw, true);
	
	}
	public void DrawDamage(GameSystemInfo sysInfo, Canvas canvas, Paint draw) {
		int nowFrm = _NowFrame - 6;
		// A successful kill shows 999 and a failed one shows 0, whatever life the enemy actually
		// has.
		int damage = _isDeath? 999 :0;
		if (0 <= nowFrm && nowFrm< damagemoveratio.length) {
			// For example, frame 10 is index 4, giving (int)(0.8*24) = 19, so the number sits at y
			// 149.
			int movey = (int)(damagemoveratio[nowFrm]*24);
			_bmpNum.DrawBigNumber(new Point(104, 168-movey),damage, 0, sysInfo, canvas, draw, true);
			FrameBase DamageText = new FrameBase(new Point(112, 196-movey),PartsBase.GetPartsSize(_battleParts.ICON_DAMAGE), _battleParts.ICON_DAMAGE);
			DamageText.draw(_battleParts._bmpUse, sysInfo, canvas, draw);
		}
		else if(nowFrm >0){
			_bmpNum.DrawBigNumber(new Point(104, 168),damage, 0, sysInfo, canvas, draw, true);
			FrameBase DamageText = new FrameBase(new Point(112, 196),PartsBase.GetPartsSize(_battleParts.ICON_DAMAGE), _battleParts.ICON_DAMAGE);
			DamageText.draw(_battleParts._bmpUse, sysInfo, canvas, draw);
		}
	}

	@Override
	public void StartAction(PlayerHoldData data) 
	{
		data._pinfo._battleEnemy._isDisplay = false;
		
		// ID 7 kills only when life is a multiple of 10 (120 yes, 121 no). ID 10 kills on
		// multiples of 3 (99 yes). Every other ID always kills.
		switch(_skilldata._specialID){

		case 7:
			_isDeath = (_enemydata._nowLifePoint%10)==0;
			break;
		case 10:
			_isDeath = (_enemydata._nowLifePoint%3)==0;
			break;
		default:
			_isDeath = true;
			break;
		}
	}

	@Override
	public void FinishAction(PlayerHoldData data) 
	{
		data._pinfo._battleEnemy._isDisplay = true;
		// A failed attempt leaves life untouched, because this effect applies no other damage.
		if(_isDeath){
			_enemydata._nowLifePoint = 0;
		}
	}
	@Override
	public void AddSounds(PlayerHoldData data)
	{
		// The sound is requested only once, at frame 1, and only for a successful kill.
		if(_isDeath&& _NowFrame ==1 ){
			data._playsoundID = 16;
		}
	}

}
