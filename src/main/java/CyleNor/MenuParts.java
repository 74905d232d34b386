/*
 * Holds the rectangle set for the menu screens, along with the skin bitmap handed to PartsBase.
 * Single rectangles sit in plain fields. Arrays hold several alternatives for one element, and
 * their lengths differ, so callers should bound indexes by each array's length. GetRarelityIcon is
 * the only logic: it maps a rarity number to one of the four rarity arrays.
 */
package CyleNor;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class MenuParts extends PartsBase {
	public Rect	MAIN_MENU_TITLE = new Rect(0,0,160,32);
	public Rect	MENU_SUMMON		= new Rect(0,32,112,56);
	public Rect MENU_BARRACK	= new Rect(0,56,112,80);
	public Rect MENU_BATTLE		= new Rect(0,80,112,104);
	public Rect MENU_FUNBONUS	= new Rect(0,104,112,128);
	public Rect MENU_RECORD		= new Rect(120,104,208,128);
	public Rect SUMMONPOINT_TEXT= new Rect(0,128,104,144);
	/**
	 * The gauge frame is 288 pixels wide. The blue and gold bars below are only 8 pixels wide
	 * each.
	 */
	public Rect GAGE_FRM		= new Rect(0,160,288,176);
	public Rect GAGE_BAR_BLUE	= new Rect(40,144,48,160);
	public Rect GAGE_BAR_GOLD	= new Rect(48,144,56,160);
	public Rect TEXT_LAST		= new Rect(184,144,208,152);
	public Rect TEXT_SEC		= new Rect(184,152,208,160);
	public Rect TEXT_MAX		= new Rect(208,144,240,160);
	public Rect TEXT_BAR		= new Rect(32,144,40,160);
	/**
	 * Two 280 by 40 rectangles stacked vertically. SUMMON_PARTS_OFF continues the same column at y
	 * 256.
	 */
	public Rect[] SUMMON_PARTS_ON = {
			new Rect(  0,176,280,216),
			new Rect(  0,216,280,256),
	};
	public Rect SUMMON_PARTS_OFF	= new Rect(  0,256,280,296);
	public Rect BACK_PANEL			= new Rect(  0,296,320,336);
	public Rect DOOR_HALF_LEFT		= new Rect(232,  0,248, 32);
	public Rect DOOR_HALF_RIGHT		= new Rect(248,  0,264, 32);
	public Rect PARTICLE_BLONSE		= new Rect(208,  0,216,  8);
	public Rect PARTICLE_SILVER		= new Rect(216,  0,224,  8);
	public Rect PARTICLE_GOLD		= new Rect(224,  0,232,  8);
	public Rect PARTICLE_MIDDLE_SILVER= new Rect(200,  8,216,  24);
	public Rect PARTICLE_MIDDLE_GOLD= new Rect(216,  8,232, 24);
	public Rect PARTICLE_BIG_GOLD	= new Rect(176,  0,200, 24);
	public Rect PANEL_HELP			= new Rect(264,  0,320, 56);
	public Rect[] EFFECT_NEW_TEXT		= {
												new Rect(160,32,200, 48),
												new Rect(160,48,200, 64),
	};
	public Rect[] EFFECT_STOCK_TEXT	= {
												new Rect(200,32,264, 48),
												new Rect(200,48,264, 64),
												new Rect(200, 64,264, 80),
	};
	/**
	 * Entries 0 and 1 hold identical coordinates, so indexes 0 and 1 return the same area.
	 */
	public Rect[] ICON_STATUS_ELEMENT = {
												new Rect(152, 0,168, 16),
												new Rect(152, 0,168, 16),
												new Rect(168, 0,184, 16),
												new Rect(184, 0,200, 16),
	};
	/**
	 * Four 16-pixel squares in one row from x 152 to 216, indexed 0 to 3.
	 */
	public Rect[] ICON_ARROW_ATTACK = {
												new Rect(152,16,168, 32),
												new Rect(168,16,184, 32),
												new Rect(184,16,200, 32),
												new Rect(200,16,216, 32),
	};
	public Rect ICON_ATTACK_PLUS_SLASH = new Rect(168,32,184,48);
	public Rect ICON_ATTACK_PLUS_ARROW = new Rect(184,32,200,48);
	public Rect ICON_ATTACK_PLUS_MAGIC = new Rect(200,32,216,48);
	public Rect TEXT_ATKX2			= new Rect(152,48,208,64);
	
	//テキストアイコン群
	public Rect TEXT_EFFECT			= new Rect(0,352, 56, 368);
	public Rect TEXT_STOCK			= new Rect(0,368, 56, 384);
	public Rect TEXT_RARE			= new Rect(0,384, 56, 400);
	public Rect TEXT_ATTACKKIND		= new Rect(56,352,88,368);
	public Rect TEXT_ATTACKELEMENT	= new Rect(56,368,88,384);
	/**
	 * The previous and next icons are each 64 by 24 and sit side by side.
	 */
	public Rect ICON_PREV			= new Rect(96,  376,160, 400);
	public Rect ICON_NEXT			= new Rect(160, 376,224, 400);
	
	public Rect BUTTON_OK			= new Rect(240, 336,320, 376);
	public Rect BUTTON_BACK			= new Rect(320, 336,400, 376);
	
	//レアリティ
	public Rect[] ICON_COMMON  = {
			new Rect( 0,336, 16, 352),
			new Rect( 0,336, 16, 352)};
	public Rect[] ICON_UNCOMMON  = {
			new Rect(16,336, 32, 352),
			new Rect(16,336, 32, 352)};
	public Rect[] ICON_RARE  = {
			new Rect(32,336, 48, 352),
			new Rect(32,336, 48, 352)};
	public Rect[] ICON_SUPERRARE = {
			new Rect(48,336, 64, 352),
			new Rect(64,336, 80, 352),
			new Rect(80,336, 96, 352)};
	/**
	 * Returns the array itself, not a copy, so changing an entry changes the field for later
	 * callers. ret starts as ICON_COMMON, so any rarity outside 0 to 3 also yields the common
	 * icons. For example, rarity 3 returns ICON_SUPERRARE, while 7 or -1 returns ICON_COMMON.
	 */
	public Rect[] GetRarelityIcon(int rarelity) {
		Rect[] ret = ICON_COMMON;
		switch(rarelity) {
		case 0:ret = ICON_COMMON;break;
		case 1:ret = ICON_UNCOMMON;break;
		case 2:ret = ICON_RARE;break;
		case 3:ret = ICON_SUPERRARE;break;
		}
		return ret;
	}
	//アタックカインド
	public Rect[] ICON_ATTACKKIND = {
			new Rect(96,336,112,352),
			new Rect(112,336,128,352),
			new Rect(128,336,144,352),		
			new Rect(144,336,160,352),
			new Rect(160,336,176,352)};
	//エレメント
	public Rect[] ICON_ATTACKELEMENT = {
			new Rect(96,352,112,368),
			new Rect(112,352,128,368),
			new Rect(128,352,144,368),
			new Rect(144,352,160,368)};
	
	//ソートチップ
	public Rect[] ICON_SORTTIP = {
			new Rect(320,  0,376, 32),
			new Rect(320, 32,376, 64),
			new Rect(320, 64,376,96),
			new Rect(320,96,376,128),
			new Rect(320,128,376,160),
			new Rect(320,160,376,192),
			new Rect(320,192,376,224),
			new Rect(320,224,376,256),
			new Rect(320,256,376,288),
			new Rect(320,288,376,320)};
	//ソートチップ選択時表示
	public Rect[] ICON_SORT_SELECT	= {
			new Rect(264, 56, 320, 88),
			new Rect(264, 88, 320,120)};
	//経験値ゲージ
	public Rect EXP_GAGE_FRAME		= new Rect(240, 384, 320, 400);
	/**
	 * The experience bar piece is 8 pixels wide, the same width as the menu gauge bars.
	 */
	public Rect EXP_GAGE			= new Rect(352, 384, 360, 400);
	public Rect NEXT_TEXT			= new Rect(360, 384, 400, 400);
	public Rect TAP_MINUS_ONE		= new Rect(  0, 400, 120, 416);
	/**
	 * Two 40 by 16 rectangles at x 160, stacked at y 64 and y 80.
	 */
	public Rect[] MINUS_ONESEC		= {
			new Rect(160, 64, 200, 80),
			new Rect(160, 80, 200, 96),
	};
	public MenuParts(Bitmap _skin) {
		super(_skin);
	}

}
