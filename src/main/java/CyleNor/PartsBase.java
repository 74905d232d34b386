package CyleNor;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

//--------------------------------------
//パーツ画像の基底クラス。切り出す元の画像を保持する
//--------------------------------------
public class PartsBase {
	public Bitmap _bmpUse;

	public PartsBase(Bitmap bmp) {
		_bmpUse = bmp;
	}

	/**
	 * The size of a source region, which is also its size on the 320-wide layout.
	 */
	public static Point GetPartsSize(Rect rect) {
		return new Point(rect.width(), rect.height());
	}
}
