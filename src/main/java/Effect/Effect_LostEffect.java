/*
 * Plays the skill-lost effect: from frame 2 a skull grows and fades in at (43, 266), from frame 6
 * the lost-text label rises and drops back, and when the effect finishes the selected character's
 * skill is taken away. It requests sound 16 on frame 1 and lasts 20 frames. DrawEnemy paints the
 * enemy, its life gauge, element icon and remaining life from the enemy data and part sheets
 * passed in.
 */
package Effect;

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

public class Effect_LostEffect extends EffectsBase
{

	Point[] ptShakeEnemy = {new Point(2, 3),new Point(-2,3),new Point(3,-2),new Point(-2,-3)};
	double[] opaque = {0.0,0.4,0.6,0.8,1.0,1.0,1.0,0.8,0.6,0.4,0.0};
	/**
	 * Upward offset of the lost-text label per frame from frame 6, in units of 24 px: 0, 4, 9, 14,
	 * 19, 14, 9, 7, 0 after truncation.
	 */
	double[] damagemoveratio = {0,0.2,0.4,0.6,0.8,0.6,0.4,0.3,0};

	EnemyPartsPool _enemyPic;
	CharctorParts _charParts;
	EffectParts _effect;
	SingleSkillInfo _skilldata;
	EnemyData _enemydata;
	BattleModeParts _battleParts;
	BitmapNumber _bmpNum;

	int _attackpattern;
	public Effect_LostEffect(SingleSkillInfo skillData,EnemyData enemydata,EffectParts src, CharctorParts charparts,EnemyPartsPool partspool,BattleModeParts battleParts, BitmapNumber bmpNum,int pattern)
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
	public void Draw(GameSystemInfo sysinfo,Canvas canvas,Paint paint)
	{


		//エフェクト部分描画.
		DrawParticleEffect(2, new Point(43, 266), sysinfo, canvas);

		//ダメージ表示.
		DrawDamage(sysinfo, canvas, paint);


	}




	//逃げる方のパーティクル
	public void DrawParticleEffect(int startFrm,Point position,GameSystemInfo sysInfo, Canvas canvas)
	{
		int nowFrm = _NowFrame - startFrm;
		// Drawn for six frames, 2 to 7 when startFrm is 2.
		if((0 <= nowFrm) && (5 >= nowFrm))
		{
			Rect magicParticle = _effect.EFFECT_DEATH_SKAL;

			//拡大しながら濃くしていく.
			double ratio = (nowFrm / 5.0);
			int drwsize = 48;
			// Size grows from 48 to 96 px and alpha from 0 to 255; at nowFrm 2, ratio 0.4 gives
			// size 67 and alpha 102.
			drwsize = (int) (48.0 * ratio) + 48;

			Paint draw = new Paint();
			draw.setAlpha((int)(ratio * 255));

			// Subtracting half the size keeps the skull centred on position while it grows.
			FrameBase basePic = new FrameBase(new Point(position.x - (drwsize / 2), position.y - (drwsize / 2)), new Point(drwsize, drwsize), magicParticle);
			basePic.draw(_effect._bmpUse, sysInfo, canvas, draw);

		}
	}



	//敵の描画.
	public void DrawEnemy(GameSystemInfo sysInfo, Canvas canvas, Paint draw,  Point offset)
	{
		int enemyID = _enemydata._charNo;
		Point enemySize = EnemyFactory.GetEnemySizeforID(enemyID);
		Rect enemyRect = _enemyPic.GetEnemyRect(enemyID);
		// Centred on (160, 160) plus the offset using the enemy size table, while the drawn size
		// comes from the sprite rectangle.
		FrameBase baseEnemy = new FrameBase(new Point(160 - (enemySize.x / 2) + offset.x, 160 - (enemySize.y / 2) + offset.y), PartsBase.GetPartsSize(enemyRect), enemyRect);
		baseEnemy.draw(_enemyPic.GetSrcPicture(enemyID), sysInfo, canvas, draw);


		//体力ゲージ,
		int gageWidth = (int)(104.0 * _enemydata._nowLifePoint / _enemydata._maxLifePoint);
		if(104 < gageWidth) gageWidth = 104;
		if(gageWidth < 0) gageWidth = 0;
		FrameBase baseLifeGage = new FrameBase(new Point(108, 212), new Point(gageWidth, 8), _battleParts.ENEMY_LIFEGAGE_BAR[_enemydata._element]);
		baseLifeGage.draw(_battleParts._bmpUse, sysInfo, canvas, draw);
		FrameBase baseLifeGageFrm = new FrameBase(new Point(104, 208), PartsBase.GetPartsSize(_battleParts.ENEMY_LIFEGAGE_FRM), _battleParts.ENEMY_LIFEGAGE_FRM);
		baseLifeGageFrm.draw(_battleParts._bmpUse, sysInfo, canvas, draw);

		//属性アイコン.
		FrameBase baseElementIcon = new FrameBase(new Point(76, 196), PartsBase.GetPartsSize(_battleParts.ICON_ELEMENT[_enemydata._element]), _battleParts.ICON_ELEMENT[_enemydata._element]);
		baseElementIcon.draw(_battleParts._bmpUse, sysInfo, canvas, draw);

		//残り体力数字.
		_bmpNum.DrawBigNumber(new Point(208,176), _enemydata._nowLifePoint, 0, sysInfo, canvas, draw, true);
	}




	//ダメージテキスト表示.
	public void DrawDamage(GameSystemInfo sysInfo, Canvas canvas, Paint draw)
	{
		// The label starts 6 frames in; through nowFrm 8 it follows the offset table, then rests
		// at y 272.
		int nowFrm = _NowFrame - 6;
		Rect drawPic = _effect.EFFECT_TEXT_LOST;


		if((0 <= nowFrm) && (nowFrm < damagemoveratio.length))
		{
			int movey = (int)(24 * damagemoveratio[nowFrm]);
			FrameBase DamageText = new FrameBase(new Point(  8, 272 - movey), PartsBase.GetPartsSize(drawPic), drawPic);
			DamageText.draw(_effect._bmpUse, sysInfo, canvas, draw);
		}
		else if(nowFrm > 0)
		{
			FrameBase DamageText = new FrameBase(new Point(8, 272), PartsBase.GetPartsSize(drawPic), drawPic);
			DamageText.draw(_effect._bmpUse, sysInfo, canvas, draw);
		}




	}




	//開始です.
	@Override
	public void StartAction(PlayerHoldData data)
	{
		

	}

	//終了です.
	@Override
	public void FinishAction(PlayerHoldData data)
	{
		//選択中キャラのスキルを失わせる.
		PlayerInfomation pinfo = data._pinfo;
		// Runs when the effect finishes, so the skill stays until the animation has played.
		pinfo._forceSkillCounts.LostSkill(pinfo._SelectingCharID);


	}

	@Override
	public void AddSounds(PlayerHoldData data)
	{
		// Only frame 1, so the sound is requested once.
		if(_NowFrame == 1)
		{
			//逃げるSE.
			data._playsoundID = 16;
		}

	}
}
