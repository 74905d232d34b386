/*
 * Lists the source rectangles for battle-screen text, gauges, status icons and buttons on one
 * battle sheet passed to PartsBase. Each Rect is left, top, right, bottom in sheet pixels, and the
 * arrays group variants that a caller picks by index.
 */
package CyleNor;

import android.graphics.Bitmap;
import android.graphics.Rect;

//--------------------------------------
//長いので座標はこのクラスを参考にする。
//--------------------------------------
public class BattleModeParts extends PartsBase {
	//テキスト系
	public Rect BARRACK_TITLE = new Rect(0,176,120,208);
	public Rect SELECTSKILL_TEXT = new Rect(0,104,176,144);
	public Rect ENEMY_LIFEGAGE_FRM = new Rect(0,16,112,32);
	/**
	 * Four 8×16 colour swatches are placed left to right from x 48 and ordered by falling HP, as
	 * the inline notes mark them. Index 0 is the full-HP green and index 3 the low-HP red.
	 */
	public Rect[] ENEMY_LIFEGAGE_BAR = new Rect[]{
			new Rect(48,32,56,48),//HP100%の緑
			new Rect(56,32,64,48), 
			new Rect(64,32,72,48), //HP50%の黄色
			new Rect(72,32,80,48),} ;//HP20%の赤
	public Rect STAGE_TEXT = new Rect(0,32,48,48);
	public Rect STAGE_BATTLE = new Rect(0,48,56,64);
	public Rect STAGE_ENEMY = new Rect(80,0,136,16);
	public Rect SWIPE_ARROW = new Rect(0,72,32,88);
	public Rect SWIPE_ATTACK_TEXT = new Rect(0,88,120,104);
	public Rect LAST_TEXT = new Rect(0,144,40,160);
	public Rect ATTACKS_TEXT = new Rect(0, 160, 64, 176);
	public Rect ICON_DEF = new Rect(80,144,104,160);
	public Rect ICON_REG = new Rect(80,160,104,176);
	/**
	 * Status badges are 40×16 and stacked in two columns, at x 184 and x 224, each stepping down
	 * 16 pixels.
	 */
	public Rect ICON_REGENERATION = new Rect(184,112,224 , 128);
	public Rect ICON_TOUGH = new Rect(184,128,224 , 144);
	public Rect ICON_GHOST = new Rect(184,144,224 , 160);
	public Rect ICON_COUNTER = new Rect(184,160,224 , 176);
	public Rect ICON_GRAVITY = new Rect(224,144 , 264 , 160);
	public Rect ICON_WEAK = new Rect(224,160 , 264 , 176);
	public Rect ICON_ABSO = new Rect(184,96 , 216 , 112);
	public Rect ICON_SUP = new Rect(224, 96, 256, 112);
	public Rect ICON_REVERSE = new Rect(224, 112, 264, 128);
	public Rect ICON_LOST = new Rect(224, 128, 264, 144);
	public Rect ICON_INVISIBLE = new Rect(232, 176, 256, 200);
	/**
	 * Element icons are 24×24 cells on the row from y 208 to y 232, indexed fire, water, nature,
	 * then no element.
	 */
	public Rect [] ICON_ELEMENT = new Rect[]{
			new Rect(32,208,56,232),//火のアイコン
			new Rect(56,208,80,232),//水のアイコン
			new Rect(80,208,104,232),//自然属性のアイコン
			new Rect(104 , 208 , 128 , 232)//無属性アイコン
	};
	public Rect CHAR_SKILL_NG = new Rect(0 , 208 , 32 , 240);//スキル発動不可キャラの見た目
	public Rect INFO_BUTTON = new Rect(120,144, 184, 176);
	
	public Rect STAT_ENEMY_TEXT = new Rect(120, 176, 176, 208);
	public Rect STAT_HERO_TEXT = new Rect(176, 176, 232, 208);
	public Rect ICON_DAMAGE = new Rect(56,48,112,64);
	public Rect ICON_HEAL = new Rect(56,64,96,80);
	public Rect ICON_TRUN = new Rect(224 , 160 , 264 , 176);
	public Rect TEXT_TAP_TO_CHANGE = new Rect(112 , 64 , 216 , 80);
	public Rect ARROW_TTC = new Rect(128 , 80 , 160 , 96);
	public Rect TEXT_CAUTION = new Rect(216 , 0 , 280 , 16);
	//SE,BGMボタン
	public Rect [] SE_BUTTON = new Rect[]{ new Rect(216, 16, 264, 40), new Rect(264, 16, 312, 40) };
	/**
	 * The SE and BGM buttons each have two 48×24 images side by side, with index 0 at the left.
	 */
	public Rect [] BGM_BUTTON = new Rect[]{ new Rect(216, 40, 264, 64), new Rect(264, 40, 312, 64) };
	public Rect TEXT_TURN = new Rect(216 , 80 , 256 , 96);
	public Rect TEXT_SCORE = new Rect(216 , 64 , 264 , 80);
	public Rect TEXT_PTS = new Rect(264 , 64 , 288 , 80);
	public Rect FILL_BACK = new Rect(144 , 0 , 152 , 8);
	
	/**
	 * Two 40×8 strips are stacked at x 280, with index 0 on top.
	 */
	public Rect [] NOWSELECTING = new Rect[]{new Rect(280 , 0 , 320 , 8), new Rect(280, 8, 320, 16)};
	
	
	public BattleModeParts(Bitmap bmp) {
		super(bmp);
	}
}
