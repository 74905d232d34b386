/*
 * Pairs a position and size in the game's logical coordinates with a source rectangle on a sprite
 * sheet. draw scales the destination by the screen factors from GameSystemInfo and copies that
 * part of the bitmap. IsInArea hit-tests in the same logical coordinates.
 */
package GameObjects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.GameSystemInfo;

//=========================================
//Gameで使う各画像をあつかうクラス。
//オブジェクトの座標と大きさ，テクスチャのどの部分を使うかを指定する。
//描画時にはモニタの大きさを渡し，拡大サイズを算出する		
//=========================================
public class FrameBase {
	public Point _objectPosition;
	Point _objectSize;
	Rect _drawRegionSrc;
	
	public FrameBase(Point putposition, Point objectsize, Rect partRegion){
		_objectPosition = putposition;
		_objectSize = objectsize;
		_drawRegionSrc = partRegion;
	}
	//＜画像の描画＞
	//srcBitmap:フレームのもとになる画像
	public void draw(Bitmap srcBitmap,GameSystemInfo sysinfo,Canvas canvas,Paint paint){
		if (srcBitmap != null)
		{

			// Only the destination is scaled; the source stays in sheet pixels. At scale 2, a
			// 24×24 frame at (10, 20) fills (20, 40) to (68, 88) on the canvas.
			RectF _drawRegionDist = new RectF(
					_objectPosition.x * sysinfo.GetScaleW(), _objectPosition.y * sysinfo.GetScaleH(),
					(_objectPosition.x + _objectSize.x) * sysinfo.GetScaleW(), (_objectPosition.y + _objectSize.y) * sysinfo.GetScaleH());
			
			canvas.drawBitmap(srcBitmap, _drawRegionSrc, _drawRegionDist, paint);
		}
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
	//座標の範囲内に入っているか確認
	public boolean IsInArea(Point ptCheck){
		// Edges count as inside, so a 24×24 frame at (10, 20) accepts (34, 44). The point must be
		// given in unscaled coordinates.
		return( _objectPosition.x <= ptCheck.x && _objectPosition.y <= ptCheck.y && 
				ptCheck.x <= _objectPosition.x + _objectSize.x && ptCheck.y <= _objectPosition.y + _objectSize.y);
	}
	
}
