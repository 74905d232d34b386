/*
 * Holds the stage select and result rectangles as left, top, right, bottom, and passes the bitmap
 * to PartsBase.
 */
package CyleNor;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class StageSelectParts extends PartsBase {
	
	/**
	 * The title is 182 pixels wide, so it ends at a width that is not a multiple of 8.
	 */
	public Rect STAGE_SELECT_TITLE	= new Rect(  0,  0,182, 32);
	public Rect TEXT_STAGE			= new Rect(  0, 32, 48, 48);
	public Rect TEXT_MAXSTAGE		= new Rect(  0, 48, 80, 64);
	public Rect TEXT_CLEARTURN		= new Rect(  0, 64, 80, 80);
	/**
	 * This sits far from the other text labels, below the recommend area's row start at y 200.
	 */
	public Rect TEXT_CLEARSCORE		= new Rect(128,200,216,216);
	public Rect TEXT_CLEAR			= new Rect(  0, 80, 48, 96);
	public Rect GAMEOVER_TITLE		= new Rect(  0, 96,176,128);
	public Rect STAGECLEAR_TITLE	= new Rect(  0,128,168,160);
	public Rect TEXT_ATTACKS		= new Rect(  0,176, 64,192);
	/**
	 * Four 48 by 8 rectangles stacked at x 64, covering y 160 to 192.
	 */
	public Rect[] NEW_RECORD		= {
											new Rect( 64,160,112,168),
											new Rect( 64,168,112,176),
											new Rect( 64,176,112,184),
											new Rect( 64,184,112,192),
	};
	public Rect RECT_TWEET			= new Rect(112,160,192,200);
	public Rect RECT_RECOMMEND		= new Rect(  0,200,128,240);
	public Rect TEXT_TIPS			= new Rect(192,160,224,176);
	/**
	 * NEW_CHAR_TEXT and TEXT_UNLOCKCHAR hold equal coordinates but separate Rect objects, so
	 * editing one array leaves the other unchanged.
	 */
	public Rect[] NEW_CHAR_TEXT		= {
				new Rect( 80, 32,240, 48),
				new Rect( 80, 48,240, 64),
	};
	public Rect[] TEXT_UNLOCKCHAR = {
				new Rect( 80, 32,240, 48),
				new Rect( 80, 48,240, 64),
	};
	/**
	 * The two buttons are 80 by 32, side by side at y 64.
	 */
	public Rect PREV_BUTTON = new Rect(80,64,160,96);
	public Rect NEXT_BUTTON = new Rect(160,64,240,96);	
	public Rect TEXT_PAGE = new Rect(128,216,168,232);
	public Rect TEXT_BAR = new Rect(168,216,176,232);
	
	public StageSelectParts(Bitmap res) {
		super(res);
	}

}
