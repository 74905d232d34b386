/*
 * Plays a 20-frame arrow attack on the enemy, and computes and applies its damage. StartAction
 * must run first: it hides the battle enemy's own drawing and computes _damage from the skill, the
 * player's bonuses, the element matchup and the enemy's defence and resistances. Draw then shakes
 * the enemy from frame 5 to 15, drops three fading arrows started 4 frames apart, and raises the
 * damage number with its icon from frame 6. FinishAction restores the flag and only then subtracts
 * _damage from the enemy's life, so the gauge drawn during the animation shows the life before the
 * hit.
 */
package Effect;

import Data.DamageUtility;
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
 * 味方の基本通常エフェクトです。
 */
public class HeroAttack_AttackEffect_Shoot extends EffectsBase {

	EffectParts _effect;
	
	EnemyPartsPool _enemyPic;
	
	CharctorParts _charParts;
	
	BattleModeParts _battleParts;
	
	BitmapNumber _bmpNum;
	
	SingleSkillInfo _skilldata;
	
	EnemyData  _enemydata;
	
	/**
	 * Set by StartAction and read by DrawDamage and FinishAction; it stays 0 if StartAction has
	 * not run.
	 */
	int _damage;
	
	/**
	 * Picked by _NowFrame modulo 4 while the enemy shakes.
	 */
	Point ptShakeEnemy[] = {			//敵揺れエフェクト
			new Point(2,3),
			new Point(-2,3),
			new Point(3,-2),
			new Point(-2,-3)
	};
	
	//矢の透明度のデータ
	double opaque[] = {0,0.5,1,1,1,0.5,0};
	
	
	/**
	 * エフェクトの呼び出し。
	 */
	public HeroAttack_AttackEffect_Shoot(SingleSkillInfo	skillData,
							EnemyData	enemydata,
							EffectParts 	src,
							CharctorParts	charparts,
							EnemyPartsPool partspool,
							BattleModeParts	battleParts,
							BitmapNumber 	bmpNum){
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
		
	}
	
	/**
	 * このクラスの内容を描画する
	 */
	@Override
	public void Draw(GameSystemInfo sysinfo,Canvas canvas,Paint paint){
		// The shake lasts frames 5 through 15, past the last arrow frame, 14.
		if( 4 < _NowFrame && _NowFrame < 16){
			//敵を震わせる
			DrawEnemy(sysinfo,canvas,paint,ptShakeEnemy[_NowFrame % ptShakeEnemy.length]);
		}
		else{
			DrawEnemy(sysinfo,canvas,paint,new Point(0,0));
		}
		//矢を時間差で3本描く
		DrawMagicEffect(0,new Point(75,68),sysinfo,canvas);
		// With 7 opacity entries, the arrows show on frames 0-6, 4-10 and 8-14, at x 75, 196 and
		// 138.
		DrawMagicEffect(4,new Point(196,68),sysinfo,canvas);
		DrawMagicEffect(8,new Point(138,68),sysinfo,canvas);
		
		DrawDamage(sysinfo,canvas,paint);
		
	}
	
	public void DrawMagicEffect(int startFrm,Point position,GameSystemInfo sysInfo,Canvas canvas){
		// nowFrm counts from this arrow's start, and the length of opaque (7) sets how many frames
		// it lives.
		int		nowFrm = _NowFrame - startFrm;
		if( 0 <= nowFrm && opaque.length > nowFrm){
			
			Rect	magicParticle = _effect.EFFECT_ARROW_PIC;
			// ratio is nowFrm/7, so the arrow drops at most 54 pixels, never the full 64. For
			// example, nowFrm 3 gives ratio 0.43, a drop of 27 and full opacity.
			double 	ratio = (double)nowFrm/opaque.length;
		
			//移動先を決める
			int		moveDir = (int)(64 * ratio);
			//描画用のペイントを作る
			Paint	draw = new Paint();
			// A separate Paint keeps this alpha off the shared Paint.
			draw.setAlpha((int)(255*opaque[nowFrm]));
			
			FrameBase basePic = new FrameBase(
					new Point(position.x,position.y + moveDir),	//描画位置
					PartsBase.GetPartsSize(magicParticle),
					magicParticle);
			
			//矢を描画
			basePic.draw(_effect._bmpUse, sysInfo, canvas, draw);
		}
	}
	
	double damagemoveratio[] = {0,0.2,0.4,0.6,0.8,0.6,0.4,0.3,0};
	
	/**
	 * ダメージ量を描画する。
	 * @param sysInfo
	 * @param canvas
	 */
	public void DrawDamage(GameSystemInfo sysInfo,Canvas canvas,Paint draw){
		// The damage appears from frame 6 on; a negative nowFrm draws nothing.
		int nowFrm = _NowFrame-6;
		//移動位置　移動した回数だけ上に移動する
		if(nowFrm >= 0 && nowFrm < damagemoveratio.length){
			// The number and the icon rise together by up to 19 pixels over nowFrm 0 to 8 and fall
			// back. For example, nowFrm 2 gives (int)(24*0.4) = 9, putting the number at y 159 and
			// the icon at y 187.
			int		movey = (int)(24 * damagemoveratio[nowFrm]);
			
			_bmpNum.DrawBigNumber(new Point(104,168-movey),_damage,0,sysInfo,canvas,draw,true);
			FrameBase DamageText = new FrameBase(new Point(112,196- movey),
					PartsBase.GetPartsSize(_battleParts.ICON_DAMAGE),_battleParts.ICON_DAMAGE);
			DamageText.draw(_battleParts._bmpUse, sysInfo, canvas, draw);
		}
		else if( nowFrm > 0){
			//ダメージを描画する
			_bmpNum.DrawBigNumber(new Point(104,168),_damage,0,sysInfo,canvas,draw,true);
			// From nowFrm 9 on, both stay at their rest positions, y 168 and y 196, until the
			// effect ends.
			FrameBase DamageText = new FrameBase(new Point(112,196),
					PartsBase.GetPartsSize(_battleParts.ICON_DAMAGE),_battleParts.ICON_DAMAGE);
			DamageText.draw(_battleParts._bmpUse, sysInfo, canvas, draw);
		}
	}
	
	
	/**
	 *　敵を描画する
	 */
	public void DrawEnemy(GameSystemInfo	sysInfo,Canvas canvas,Paint	draw,Point	offset){
		//敵を表示
		//拡大しない
		int enemyID = _enemydata._charNo;
		// The enemy is centred on (160,160) from its factory size, plus the shake offset.
		Point	enemySize = EnemyFactory.GetEnemySizeforID(enemyID);
		Rect	enemyRect = _enemyPic.GetEnemyRect(enemyID);
		
		FrameBase baseEnemy = new FrameBase(new Point(160 - enemySize.x/2+offset.x,160 - enemySize.y/2 + offset.y),
				PartsBase.GetPartsSize(enemyRect), enemyRect);
		baseEnemy.draw( _enemyPic.GetSrcPicture(enemyID), sysInfo, canvas, draw);
		
		//敵のライフゲージを表示
		int gageWidth = (int)(104.0 * _enemydata._nowLifePoint /_enemydata._maxLifePoint);
		// The clamps keep the width of 104*now/max within 0..104, so 45 of 90 life gives 52.
		if( 104 < gageWidth){
			gageWidth = 104;
		}
		if(gageWidth < 0){
			gageWidth = 0;
		}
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
		//属性変更中の時は、その属性で開始する
		if(data._pinfo._changeAttackElement != -1){
			// An active element change overrides the skill's element. This writes into the skill
			// data object passed to the constructor, so whoever holds that object sees the new
			// element too.
			_skilldata._element = data._pinfo._changeAttackElement;
		}
		//ダメージ数を算出する
		_damage = _skilldata._damage + data._pinfo._addAttackValue_Arrow;
		//ダメージは倍に場合と減る場合がある
		int	weakvalue = DamageUtility.IsCheckElement(_skilldata._element, _enemydata._element);
		// A result of 1 doubles the damage, and -1 halves it with integer division, so 13 becomes
		// 6. Any other result leaves it unchanged.
		if( weakvalue == 1 ){
			//倍にする
			_damage = _damage * 2;
		}
		else if(weakvalue == -1){
			_damage = _damage/2;
		}
		//攻撃力2倍がかかっている場合は、倍にしてその効果を解除
		if( data._pinfo._isDoublePow ){
			// Double power applies to one attack only, because the flag is cleared as it is used.
			_damage = _damage*2;
			data._pinfo._isDoublePow = false;
		}
		//ダメージから防御力を減らす
		_damage = _damage - _enemydata._defPoint;
		//耐性が付与されていればダメージは0に
		if( _enemydata._registElement == _skilldata._element){
			// Order matters: the multipliers come before defence is subtracted, and a resistance
			// then zeroes the result. For example, skill 10 plus arrow bonus 2 is 12; an element
			// advantage makes it 24, double power 48, and defence 5 leaves 43.
			_damage = 0;
		}
		//攻撃種別に対する耐性があればダメージは0に
		if( _enemydata._registKind == _skilldata._attackKind){
			_damage = 0;
		}
		//ダメージが0以下にはならない
		if( _damage < 0){
			// Without this clamp, high defence would make FinishAction add life instead of
			// removing it.
			_damage = 0;
		}
	}
	
	/**
	 * フェーズのエンドアクション
	 * このアクションが終了後に実行される処理
	 */
	@Override
	public void FinishAction(PlayerHoldData data){
		//敵を描画フラグをオンにする
		data._pinfo._battleEnemy._isDisplay = true;
		//ダメージを実体値から減らす
		_enemydata._nowLifePoint = _enemydata._nowLifePoint - _damage;
		// Life never goes below 0.
		if( _enemydata._nowLifePoint < 0){
			_enemydata._nowLifePoint = 0;
		}
	}
	
	@Override
	public void AddSounds(PlayerHoldData data) {
		//SEを登録する
		if( _NowFrame == 1){
			// Sound 17 is requested on frames 1, 3 and 5.
			data._playsoundID = 17;		//バトルSE
		}
		if( _NowFrame == 3){
			data._playsoundID = 17;		//バトルSE
		}
		if( _NowFrame == 5){
			data._playsoundID = 17;		//バトルSE
		}
	}

}
