/*
 * Wraps the 320x400 background bitmap; BACK_GROUND_PICTURESIZE spans the whole picture.
 */
package CyleNor;

import android.graphics.Bitmap;
import android.graphics.Rect;

//--------------------------------------
//背景画像(320x400の一枚絵)
//--------------------------------------
public class StageBackGround extends PartsBase {
	public Rect BACK_GROUND_PICTURESIZE = new Rect(0, 0, 320, 400);

	public StageBackGround(Bitmap bmp) {
		super(bmp);
	}
}
