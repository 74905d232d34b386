/*
 * Names the regions of one bitmap for the premium screen: a 320x208 backdrop on top, a title strip
 * below it, 96x48 button backs in enabled and disabled forms, and short label strips. Every rect
 * is in sheet pixels, and no two overlap.
 */
package CyleNor;

import android.graphics.Bitmap;
import android.graphics.Rect;

//--------------------------------------
//プレミアム(課金)画面のパーツ
//--------------------------------------
public class PremiumParts extends PartsBase {
	public Rect PREMIUM_BACK		= new Rect(  0,  0,320,208);
	public Rect TEXT_PREMIUM_TITLE	= new Rect(  0,208,160,240);
	/**
	 * Button backs are 96x48, the size of PainmentMode's button rects.
	 */
	public Rect BTN_BACK			= new Rect(  0,240, 96,288);
	/**
	 * Sits directly right of BTN_BACK at the same size, so either can be drawn in one place.
	 */
	public Rect BTN_BACK_DISABLE	= new Rect( 96,240,192,288);
	public Rect TEXT_100			= new Rect(192,240,240,256);
	public Rect TEXT_150			= new Rect(192,256,240,272);
	public Rect TEXT_REMOVEAD		= new Rect(  0,288, 80,304);
	public Rect TEXT_FREEFORCE		= new Rect( 80,288,160,304);
	public Rect TEXT_ALLINONE		= new Rect(160,288,240,304);

	public PremiumParts(Bitmap bmp) {
		super(bmp);
	}
}
