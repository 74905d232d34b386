/*
 * Moves one animated sprite in a straight line from the start position to the end position over
 * MoveFrame frames, cycling through the given source rectangles as it goes.
 */
package Effect;

import GameObjects.FrameBase;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.OnesideKill.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.GameSystemInfo;

/**
 * 与えられデータに応じて、パーティクルを移動させるだけのクラス。
 */
public class MoveEffect extends EffectsBase {

	Rect	_RectDraw[];

	Point	_EndPoint;		//終端点
	
	/**
	 * エフェクト
	 */
	public MoveEffect(Point	StartPosition,Point EndPosition,Point EffectSize,int MoveFrame,Rect	srcRect[],Bitmap src){
		super(EffectKind.Effect_Elase,StartPosition,EffectSize,src);
		//全フレームを設定する
		_AllFrame = MoveFrame;
		// A frame's rectangle is picked by _NowFrame modulo the array length, so the array must
		// not be empty.
		_RectDraw = srcRect;
		_EndPoint = EndPosition;
	}
	
	/**
	 * このクラスの内容を描画する
	 */
	@Override
	public void Draw(GameSystemInfo sysinfo,Canvas canvas,Paint paint){
		//進行方向を描く
		int moveX = _EndPoint.x - _Position.x; 
		// The position is linear in _NowFrame/_AllFrame: start (0,0), end (100,50) and 10 frames
		// put frame 3 at (30,15).
		int moveY = _EndPoint.y - _Position.y; 

		//経過フレームに応じて開始点から終端点へ移動する
		Point nowPosition = new Point(
				(int)(_Position.x + ((double)moveX * _NowFrame/_AllFrame)) ,
				(int)(_Position.y + ((double)moveY * _NowFrame/_AllFrame)) );
		
		//描画オブジェクトを生成する
		FrameBase frmDraw = new FrameBase(
				nowPosition,	//描画位置
				_Size,	//描画サイズ
				_RectDraw[_NowFrame%_RectDraw.length]);
	    	
		//画像データと描画位置をもとにして描画
		frmDraw.draw(_bmpSrc, sysinfo, canvas, paint);
	}
}
