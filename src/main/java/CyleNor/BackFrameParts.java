/*
 * Holds fixed source rectangles, given as left, top, right, bottom in pixels, for the frame and
 * label images cut from one background sheet whose bitmap is handed to PartsBase at construction.
 * Drawing code pairs one of these rectangles with that sheet to draw the image.
 */
package CyleNor;

import android.graphics.Bitmap;
import android.graphics.Rect;

//--------------------------------------
//背景に使われるフレーム系パーツ
//--------------------------------------
public class BackFrameParts extends PartsBase {
	public Rect ATTACK_HELP_FRM = new Rect(0, 0, 320, 96);
	public Rect CHAR_FRM_BACK = new Rect(0, 96, 56, 152);
	public Rect SKILL_SELECT_FRM = new Rect(56, 96, 256, 152);
	public Rect INFOMATION_FRM = new Rect(0, 152, 320, 216);
	public Rect HELPWINDO_FRM = new Rect(0, 216, 256, 336);
	public Rect TITLE_BACK_FRM = new Rect(0, 336, 240, 384);
	
	//メインメニューのフレームは２つ存在する
	public Rect MAINMENU_BACKFRM = new Rect(0, 384, 144, 504);
	public Rect MAINMENU_BACKFRM_SMALL = new Rect(144, 384, 288, 440);
	public Rect FUNBONUS_BACKFRM = new Rect(144, 440, 288, 504);
	
	//バラックス
	public Rect BARRACS_BACKFRM = new Rect(320, 0, 640, 232);
	public Rect TIPS_BACKFRM = new Rect(320, 232, 640, 272);
	
	
	/**
	 * Three 80×40 button labels sit side by side on the strip from y 504 to y 544.
	 */
	public Rect YES_TEXT = new Rect(0, 504, 80, 544);
	public Rect NO_TEXT = new Rect(80, 504, 160, 544);
	public Rect BACK_TEXT = new Rect(160, 504, 240, 544);
	
	
	public BackFrameParts(Bitmap bmp) {
		super(bmp);
	}

}
