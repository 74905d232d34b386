/*
 * Draws one string on the canvas at a logical position scaled to the screen, using a fresh Paint
 * with the stored colour and size on each call.
 */
package GameObjects;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;

import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.GameSystemInfo;

//=========================================
//Gameで文字描画するクラス。
//Canvasから描画する
//=========================================
public class TextBase {
	/**
	 * Canvas.drawText uses the y coordinate as the text baseline, so the text rises above this
	 * point.
	 */
	public Point _objectPosition;
	String _drawText;
	public int _textColor;
	public int _textSize;
	
	public TextBase(Point putposition, String drawText, int textColor,int textSize){
		_objectPosition = putposition;
		_drawText = drawText;
		_textColor = textColor;
		_textSize = textSize;
	}
	//＜文字の描画＞
	public void draw(GameSystemInfo sysinfo, Canvas canvas){
		Paint paintdraw = new Paint();
		// The text size follows the width factor only, so size 20 at width scale 1.5 draws at 30
		// whatever the height factor is.
		paintdraw.setColor( _textColor);
		//x系を基準に拡大する
		paintdraw.setTextSize( _textSize * sysinfo.GetScaleW() );
		
		//描画の開始位置を決める
		PointF ptStart = new PointF(_objectPosition.x * sysinfo.GetScaleW(), _objectPosition.y * sysinfo.GetScaleH());
		
		//描画
		canvas.drawText(_drawText, ptStart.x, ptStart.y, paintdraw);
	}
	//座標の設定
	public void SetPosition(Point newPosition)
	{
		_objectPosition = newPosition;
	}
	//座標の参照
	public Point GetPosition()
	{
		return _objectPosition;
	}
}
