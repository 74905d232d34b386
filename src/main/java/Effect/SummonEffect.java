/*
 * Plays a 60-frame summon animation whose particle burst depends on a rarity derived from the
 * character kind. Rarity 1 fires four bronze particles along the diagonals, 2 frames apart. Rarity
 * 2 fires eight silver particles along the diagonals and axes, 2 frames apart. Rarity 3 fires
 * sixteen silver particles, 1 frame apart, and any other rarity draws no particles. On every frame
 * the character chip cut for the kind slides 40 pixels down over frames 0-39, then 268 pixels
 * right.
 */
package Effect;

import GameObjects.FrameBase;

import CyleNor.CharctorParts;
import CyleNor.MenuParts;
import CyleNor.PartsBase;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.OnesideKill.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.GameSystemInfo;

/**
 * キャラクタを召喚するエフェクト
 */
public class SummonEffect extends EffectsBase {

	MenuParts _perticleParts;
	CharctorParts _charParts;
	int		_rarelity = 0;		//レアリティ
	int		_charKind = 0;
	
	/**
	 * コンストラクタ
	 */
	public SummonEffect(int	charKind,
			CharctorParts charParts,MenuParts menu
			){
		super(EffectKind.Effect_Elase,
				new Point(0,0),	//Effectの開始点はここ
				new Point(0,0),
				charParts._bmpUse		//キャラクタパーツの画像を利用します。
				);
		_AllFrame=60;
		// Integer division, so kind 2345 gives rarity 2, and any kind below 1000 gives 0 and no
		// particles.
		_rarelity = charKind/1000;	//レア値
		_charParts = charParts;
		_perticleParts = menu;
		_charKind = charKind;		//キャラクタ種別を格納
	}
	
	/**
	 * このクラスの内容を描画する
	 */
	@Override
	public void Draw(GameSystemInfo sysinfo,Canvas canvas,Paint paint){
		
		
		if( _rarelity == 1){
			// The angles are in radians; 0.785 and 2.356 point to the lower right and lower left,
			// and their negatives point upward, since screen y grows downward.
			DrawPerticle(0,	1,new Point(62,160),0.785,sysinfo,canvas,paint);
			DrawPerticle(2,	1,new Point(62,160),2.356,sysinfo,canvas,paint);
			DrawPerticle(4,	1,new Point(62,160),-0.785,sysinfo,canvas,paint);
			DrawPerticle(6,	1,new Point(62,160),-2.356,sysinfo,canvas,paint);
		}
		else if(_rarelity == 2){
			// Adds the axis angles 0, 1.571, 3.142 and -1.571 (right, down, left, up), with starts
			// 2 frames apart so the last begins at frame 14.
			DrawPerticle(0,	2,new Point(62,160),0.785,sysinfo,canvas,paint);
			DrawPerticle(2,	2,new Point(62,160),2.356,sysinfo,canvas,paint);
			DrawPerticle(4,	2,new Point(62,160),-0.785,sysinfo,canvas,paint);
			DrawPerticle(6,	2,new Point(62,160),-2.356,sysinfo,canvas,paint);
			DrawPerticle(8,	2,new Point(62,160),0.0,sysinfo,canvas,paint);
			DrawPerticle(10,2,new Point(62,160),1.571,sysinfo,canvas,paint);
			DrawPerticle(12,2,new Point(62,160),3.142,sysinfo,canvas,paint);
			DrawPerticle(14,2,new Point(62,160),-1.571,sysinfo,canvas,paint);
		}
		else if(_rarelity == 3){
			// The same eight directions twice, one frame apart. lightkind 2 is passed here as
			// well, so these particles are silver.
			DrawPerticle(0,	2,new Point(62,160),0.785,sysinfo,canvas,paint);
			DrawPerticle(1,	2,new Point(62,160),2.356,sysinfo,canvas,paint);
			DrawPerticle(2,	2,new Point(62,160),-0.785,sysinfo,canvas,paint);
			DrawPerticle(3,	2,new Point(62,160),-2.356,sysinfo,canvas,paint);
			DrawPerticle(4,	2,new Point(62,160),0.0,sysinfo,canvas,paint);
			DrawPerticle(5,	2,new Point(62,160),1.571,sysinfo,canvas,paint);
			DrawPerticle(6,	2,new Point(62,160),3.142,sysinfo,canvas,paint);
			DrawPerticle(7,	2,new Point(62,160),-1.571,sysinfo,canvas,paint);
			DrawPerticle(8,	2,new Point(62,160),0.785,sysinfo,canvas,paint);
			DrawPerticle(9,	2,new Point(62,160),2.356,sysinfo,canvas,paint);
			DrawPerticle(10,2,new Point(62,160),-0.785,sysinfo,canvas,paint);
			DrawPerticle(11,2,new Point(62,160),-2.356,sysinfo,canvas,paint);
			DrawPerticle(12,2,new Point(62,160),0.0,sysinfo,canvas,paint);
			DrawPerticle(13,2,new Point(62,160),1.571,sysinfo,canvas,paint);
			DrawPerticle(14,2,new Point(62,160),3.142,sysinfo,canvas,paint);
			DrawPerticle(15,2,new Point(62,160),-1.571,sysinfo,canvas,paint);
		}
		//チップを描画する
		//英雄像を切り出し
		Rect charRect = _charParts.CreateCharTip(_charKind);
		//絵を移動する
		if( _NowFrame < 40){
			// This equals _NowFrame, so the chip moves from y 152 to y 191 over frames 0-39.
			int movey = (int)(40.0*_NowFrame/40.0);
			FrameBase perticle = new FrameBase(new Point(54,152+movey),
					PartsBase.GetPartsSize(charRect),charRect);
			perticle.draw(_charParts._bmpUse, sysinfo, canvas, paint);
		}
		else{
			// From frame 40 the chip moves right 268/20 = 13.4 pixels per frame, so frame 50 gives
			// an offset of 134.
			int moveX = (int)(268.0*(_NowFrame-40)/20.0);
			FrameBase perticle = new FrameBase(new Point(54+moveX,192),
					PartsBase.GetPartsSize(charRect),charRect);
			perticle.draw(_charParts._bmpUse, sysinfo, canvas, paint);
		}
	}

	/**
	 * パーティクルのエフェクト
	 * @param lightkind 2 シルバー 3 ゴールド それ以外 ブロンズ
	 */
	public void DrawPerticle(int startframe,int lightkind,Point pt,double radian,GameSystemInfo sysinfo,Canvas canvas,Paint paint){
		// A particle is visible only for frmNum 1 to 9, the 9 frames after its start frame.
		int frmNum = _NowFrame - startframe;
		//1-9フレームの間で動く。
		if( 0 < frmNum && 10 > frmNum ){
			//パーティクルの種類を決める
			Rect	rectparticle = _perticleParts.PARTICLE_BLONSE;
			// Any lightkind other than 2 or 3, such as the 1 passed for rarity 1, falls back to
			// bronze.
			if( lightkind == 2){
				rectparticle = _perticleParts.PARTICLE_SILVER;
			}
			else if(lightkind == 3){
				rectparticle = _perticleParts.PARTICLE_GOLD;
			}

			//ラディアン方向にベクトルを算出してそこまで移動する
			int movex = (int)( 48*Math.cos(radian)*frmNum/10);
			// The particle heads toward a point 48 pixels out along the angle but stops at 9/10 of
			// the way. Radian 0.785 at frmNum 5 gives (int)16.97 = 16 on each axis.
			int movey = (int)( 48*Math.sin(radian)*frmNum/10);

			//パーティクルオブジェクトを生成描画
			FrameBase perticle = new FrameBase(new Point(pt.x+movex,pt.y+movey),
					PartsBase.GetPartsSize(rectparticle),rectparticle);
			perticle.draw(_perticleParts._bmpUse, sysinfo, canvas, paint);
		}
	}
}
