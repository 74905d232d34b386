/*
 * Plays a 20-frame animation that puts a debuff on the enemy. StartAction clears the battle
 * enemy's display flag, so this effect draws the enemy itself, along with its life gauge, element
 * icon and life number, and shakes it between frames 5 and 11. From frame 2 a shrinking aura fades
 * in over the enemy's centre, and from frame 6 a status graphic chosen by the skill's special ID
 * rises and settles. FinishAction restores the flag and only then writes the debuff to the battle
 * enemy, so its stats change once the animation ends.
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

/**
 * 味方の弱体効果の演出。
 */
public class HeroAttack_AddWeak extends EffectsBase {

	EffectParts _effect;
	
	EnemyPartsPool _enemyPic;
	
	CharctorParts _charParts;
	
	BattleModeParts _battleParts;
	
	BitmapNumber _bmpNum;
	
	SingleSkillInfo _skilldata;
	
	EnemyData  _enemydata;
	
	int		_attackpattern;
	
	/**
	 * Picked by _NowFrame modulo 4, so the enemy cycles through these four offsets while shaking.
	 */
	Point ptShakeEnemy[] = {			//敵揺れエフェクト
			new Point(2,3),
			new Point(-2,3),
			new Point(3,-2),
			new Point(-2,-3)
	};
	
	//透明度のデータ
	double opaque[] = {0,0.4,0.6,0.8,1,1,1,0.8,0.6,0.4,0};
	
	
	/**
	 * エフェクトの呼び出し。
	 */
	public HeroAttack_AddWeak(SingleSkillInfo	skillData,
							EnemyData	enemydata,
							EffectParts 	src,
							CharctorParts	charparts,
							EnemyPartsPool partspool,
							BattleModeParts	battleParts,
							BitmapNumber 	bmpNum,
							int			pattern){
		// The base position and size are zero and no bitmap is passed, because every graphic here
		// is drawn from the parts' own bitmaps.
		super(EffectKind.Effect_Change,new Point(0,0),new Point(0,0),null);
		//全フレームを設定する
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
	
	/**
	 * このクラスの内容を描画する
	 */
	@Override
	public void Draw(GameSystemInfo sysinfo,Canvas canvas,Paint paint){
		// The shake covers frames 5 through 11. Every other frame draws the enemy at rest, so it
		// stays on screen for the whole effect.
		if( 4 < _NowFrame && _NowFrame < 12){
			//敵を震わせる
			DrawEnemy(sysinfo,canvas,paint,ptShakeEnemy[_NowFrame % ptShakeEnemy.length]);
		}
		else{
			DrawEnemy(sysinfo,canvas,paint,new Point(0,0));
		}
		
		// Starts at frame 2 and is centred on the same (160,160) point that DrawEnemy centres the
		// enemy on.
		DrawParticleEffect(2,new Point(160,160),sysinfo,canvas);
		DrawDamage(sysinfo,canvas,paint);
		
	}
	
	public void DrawParticleEffect(int startFrm,Point position,GameSystemInfo sysInfo,Canvas canvas){
		// Draws for six frames, nowFrm 0 to 5, which is frames 2 to 7 for the call in Draw;
		// outside that range nothing is drawn.
		int		nowFrm = _NowFrame - startFrm;
		if( 0 <= nowFrm && 5 >= nowFrm){
			
			Rect	magicParticle = _effect.EFFECT_DARK_AURA;
			// ratio runs from 0 to 1, so the size shrinks from 80 to 8 while alpha climbs from 0
			// to 255. For example, nowFrm 2 gives ratio 0.4, size (int)51.2 = 51 and alpha 102.
			double 	ratio = (double)nowFrm/5;
		
			//描画サイズを決める
			int		drwsize = (int)(72*(1-ratio) + 8);
			//描画用のペイントを作る
			Paint	draw = new Paint();
			// A fresh Paint keeps this alpha off the Paint that is shared with the other draws.
			draw.setAlpha( (int)(255*ratio));
			
			// The top-left corner is shifted back by half the size so the aura stays centred as it
			// shrinks; size 51 at (160,160) starts at (135,135).
			FrameBase basePic = new FrameBase(
					new Point(position.x - drwsize/2 ,position.y - drwsize/2),	//描画位置(指定位置が中心)
					new Point(drwsize,drwsize),
					magicParticle);
			
			//オーラを描画
			basePic.draw(_effect._bmpUse, sysInfo, canvas, draw);
		}
	}
	
	double damagemoveratio[] = {0,0.2,0.4,0.6,0.8,0.6,0.4,0.3,0};
	
	/**
	 * 弱体効果の表示を描画する。
	 * @param sysInfo
	 * @param canvas
	 */
	public void DrawDamage(GameSystemInfo sysInfo,Canvas canvas,Paint draw){
		// The graphic appears from frame 6 on; earlier frames give a negative nowFrm, and neither
		// branch below draws for it.
		int nowFrm = _NowFrame-6;
		// The default, kept for any special ID not listed below and for ID 114 whose value is
		// anything other than 2.
		Rect drawPic = _effect.EFFECT_WEAK_SLASH;
		switch(_skilldata._specialID){
		case	109:	//鈍化
			drawPic = _effect.EFFECT_SPEED_THREE;
			break;
		case	114:	//弱体
			if( _skilldata._damage == 2){
				drawPic = _effect.EFFECT_WEAK_MAGIC;
			}
			break;
		case	116:	//体力を1にする
			drawPic = _effect.EFFECT_LIFE_ONE;
			break;
		}
		
		//移動位置　移動した回数だけ上に移動する
		if(nowFrm >= 0 && nowFrm < damagemoveratio.length){
			// The table rises to 0.8 and falls back, so the graphic climbs up to 19 pixels and
			// returns. For example, nowFrm 4 gives (int)(24*0.8) = 19, which draws it at y 177.
			int		movey = (int)(24 * damagemoveratio[nowFrm]);
			
			FrameBase DamageText = new FrameBase(new Point(112,196- movey),
					PartsBase.GetPartsSize(drawPic),drawPic);
			DamageText.draw(_effect._bmpUse, sysInfo, canvas, draw);
		}
		else if( nowFrm > 0){
			//移動後の位置に描画する
			FrameBase DamageText = new FrameBase(new Point(112,196),
					PartsBase.GetPartsSize(drawPic),drawPic);
			// From nowFrm 9 on, past the table, the graphic stays at its resting y of 196 until
			// the effect ends.
			DamageText.draw(_effect._bmpUse, sysInfo, canvas, draw);
		}
	}
	
	
	/**
	 *　敵を描画する
	 */
	public void DrawEnemy(GameSystemInfo	sysInfo,Canvas canvas,Paint	draw,Point	offset){
		//敵を表示
		//拡大しない
		int enemyID = _enemydata._charNo;
		// The enemy is centred on (160,160) using its size from the factory, then nudged by the
		// shake offset.
		Point	enemySize = EnemyFactory.GetEnemySizeforID(enemyID);
		Rect	enemyRect = _enemyPic.GetEnemyRect(enemyID);
		
		FrameBase baseEnemy = new FrameBase(new Point(160 - enemySize.x/2+offset.x,160 - enemySize.y/2 + offset.y),
				PartsBase.GetPartsSize(enemyRect), enemyRect);
		baseEnemy.draw( _enemyPic.GetSrcPicture(enemyID), sysInfo, canvas, draw);
		
		//敵のライフゲージを表示
		int gageWidth = (int)(104.0 * _enemydata._nowLifePoint /_enemydata._maxLifePoint);
		// The width is 104*now/max computed in floating point, so 30 of 60 life gives 52. These
		// clamps bound it to 0..104. A zero maximum gives infinity or NaN rather than an
		// exception, and the int cast plus the clamps turn that into 104 or 0.
		if( 104 < gageWidth){
			gageWidth = 104;
		}
		if(gageWidth < 0){
			gageWidth = 0;
		}
		// Both the bar and the element icon are indexed by the enemy's element, which must be a
		// valid index into both arrays.
		FrameBase baseLifeGage = new FrameBase(
				new Point(108,212),
				new Point(gageWidth,8),
				_battleParts.ENEMY_LIFEGAGE_BAR[_enemydata._element]
				);
		baseLifeGage.draw(_battleParts._bmpUse, sysInfo, canvas, draw);
		
		//敵のライフゲージのフレームを表示
		FrameBase baseLifeGageFrm = new FrameBase(
				new Point(104,208),
				PartsBase.GetPartsSize(_battleParts.ENEMY_LIFEGAGE_FRM),
				_battleParts.ENEMY_LIFEGAGE_FRM
				);
		baseLifeGageFrm.draw(_battleParts._bmpUse, sysInfo, canvas, draw);
		
		//敵の属性を表示する
		FrameBase baseElementIcon = new FrameBase(
				new Point(76,196),
				PartsBase.GetPartsSize(_battleParts.ICON_ELEMENT[_enemydata._element]),
				_battleParts.ICON_ELEMENT[_enemydata._element]	);
		baseElementIcon.draw(_battleParts._bmpUse,sysInfo,canvas,draw);
		
		//敵のライフポイントを表示
		_bmpNum.DrawBigNumber(new Point(208,176),_enemydata._nowLifePoint,0,sysInfo,canvas,draw,true);
	}

	
	/**
	 * フェーズスタートアクション
	 * このアクションが始まる前に実行される処理
	 */
	@Override
	public void StartAction(PlayerHoldData data){
		//敵を描画フラグをオフにする
		data._pinfo._battleEnemy._isDisplay = false;
	}
	
	
	/**
	 * フェーズのエンドアクション
	 * このアクションが終了後に実行される処理
	 */
	@Override
	public void FinishAction(PlayerHoldData data){
		//敵を描画フラグをオンにする
		data._pinfo._battleEnemy._isDisplay = true;
		//敵に弱体効果を貼る
		switch(_skilldata._specialID){
		// Slow fixes the battle enemy's speed at 4 whatever it was before.
		case	109:	//鈍化　スピード固定化
			data._pinfo._battleEnemy._Speed = 4;
			break;
		case	114:	//弱体
			// The debuff kind is the skill's damage value; value 2 is the case that DrawDamage
			// shows with the magic graphic.
			data._pinfo._battleEnemy._weakKind = _skilldata._damage;
			break;
		// ID 116 sets the battle enemy's current life to 1, and any other ID changes no stat.
		case	116:
			//体力を１にする
			data._pinfo._battleEnemy._nowLifePoint = 1;
			break;
		}
	}
	
	@Override
	public void AddSounds(PlayerHoldData data) {
		//SEを登録する
		if( _NowFrame == 1){
			// Sound 13 is requested once, on frame 1.
			data._playsoundID = 13;		//バトルSE
		}
	}
	
}
