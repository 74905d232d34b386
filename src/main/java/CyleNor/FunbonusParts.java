/*
 * Holds fixed pixel rectangles, each given as left, top, right, bottom, and passes the skin bitmap
 * to PartsBase when constructed. The fields are public and non-final, so any holder of an instance
 * can replace them.
 */
package CyleNor;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class FunbonusParts extends PartsBase {
	
	public Rect	ICON_TITLE = new Rect(0,0,144,32);
	public Rect FLOODTOWER_TEXT		=	new Rect( 0, 32,112, 48);
	public Rect SLOTKINGDOM_TEXT	=	new Rect( 0, 48,112, 64);
	public Rect TAPSUMMONER_TEXT	=	new Rect( 0, 64,112, 80);
	public Rect DUNGEONALONE_TEXT	=	new Rect( 0, 80,112, 96);
	public Rect ENCOUNTER_TEXT		=	new Rect( 0, 96,112,112);
	public Rect POWER_TEXT			=	new Rect(0,128,96,144);
	public Rect BONUS_TEXT			=	new Rect(0,112,184,128);
	/**
	 * Three 56 by 16 rectangles stacked at x 112, each one 16 pixels below the last, so valid
	 * indexes are 0 to 2.
	 */
	public Rect[] THANKS_EFFECT		=	{
												new Rect( 112, 32, 168, 48),
												new Rect( 112, 48, 168, 64),
												new Rect( 112, 64, 168, 80),
	};
	/**
	 * The three buttons share one 48-pixel-wide column at x 168, each 24 pixels below the previous
	 * one.
	 */
	public Rect BUTTON_GET = new Rect(168,0,216,24);
	public Rect BUTTON_NOAPK = new Rect(168,24,216,48);
	public Rect BUTTON_FIN = new Rect(168,48,216,72);

	public FunbonusParts(Bitmap skin) {
		super(skin);
	}

}
