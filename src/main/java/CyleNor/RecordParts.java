/*
 * Holds the record screen's pixel rectangles as left, top, right, bottom, and passes the bitmap to
 * PartsBase.
 */
package CyleNor;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class RecordParts extends PartsBase {
	public Rect RECORD_TITLE	= new Rect(0,  0,120, 32);
	public Rect TEXT_CLEARSTAGE = new Rect(0, 32, 88, 48);
	public Rect TEXT_FORCECOMP	= new Rect(0, 48,120, 64);
	public Rect TEXT_PERCENT	= new Rect(0, 64, 16, 80);
	/**
	 * The percent sign is 16 pixels wide, with the premium text directly to its right on the same
	 * row.
	 */
	public Rect TEXT_PREMIUM	= new Rect(16, 64, 80,80);
	
	public RecordParts(Bitmap res) {
		super(res);
	}

}
