/*
 * Holds the system rectangles as left, top, right, bottom, and passes the bitmap to PartsBase.
 */
package CyleNor;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class SystemParts extends PartsBase {
	public Rect RECT_TOUCH	= new Rect(  0,  0,160, 32);
	public Rect AXES_LOGO	= new Rect(  0, 72,128, 96);
	public Rect VER_LOGO	= new Rect(128, 72,184, 96);
	public Rect RATE_BUTTON	= new Rect(  0, 32, 96, 72);
	public Rect MORE_BUTTON	= new Rect( 96, 32,192, 72);
	public Rect DAMAGED_EFFECT = new Rect(224,  0,240, 16);
	/**
	 * Two 64 by 24 states share x 64 and sit one above the other. BGM_SWITCH uses the same layout
	 * at x 128.
	 */
	public Rect[] SOUND_BUTTON = {
							new Rect(  64, 96,128, 120),
							new Rect(  64,120,128, 144)
	};
	public Rect[] BGM_SWITCH = {
							new Rect( 128, 96,192, 120),
							new Rect( 128,120,192, 144)
	};
	
	public SystemParts(Bitmap res) {
		super(res);
	}

}
