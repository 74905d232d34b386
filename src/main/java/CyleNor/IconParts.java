/*
 * Wraps an icon bitmap whose 32x32 region at the origin, ICON_PARTS, is cut out.
 */
package CyleNor;

import android.graphics.Bitmap;
import android.graphics.Rect;

//--------------------------------------
//ファンボーナスのアプリアイコン
//--------------------------------------
public class IconParts extends PartsBase {
	public Rect ICON_PARTS = new Rect(0, 0, 32, 32);

	public IconParts(Bitmap bmp) {
		super(bmp);
	}
}
