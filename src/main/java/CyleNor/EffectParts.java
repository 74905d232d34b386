/*
 * Names the source rectangles for battle effects on one effect sheet given to PartsBase: stage
 * banners, tap and shield effects, particles, skill banners, status text and enemy skill marks.
 * Each Rect is left, top, right, bottom in sheet pixels. Callers draw an effect by pairing its
 * rectangle with that sheet.
 */
package CyleNor;

import android.graphics.Bitmap;
import android.graphics.Rect;

//--------------------------------------
//効果（スキル，ステージ開始，ボス表現など）パーツ
//--------------------------------------
public class EffectParts extends PartsBase {
	//バトルモードのブロック効果
	public Rect STAGE_START_BLOCK = new Rect(0 , 0 , 240 , 80);
	/**
	 * The stage start and clear banners are 240×80 and stacked in the left column. The no-skill
	 * and battle banners below are 240×64 in the column at x 240.
	 */
	public Rect STAGE_CLEAR_BLOCK = new Rect(0 , 80 , 240 , 160);
	public Rect STAGE_NOSKILL = new Rect(240,224 ,480, 288);
	public Rect STAGE_BATTLE = new Rect(240,288,480,352);
		
		
	//タップ効果エフェクト
	public Rect EFFECT_SLASH_PIC = new Rect(0, 160, 48, 208);
	public Rect EFFECT_STUB_PIC = new Rect(192, 176, 240 , 224);
	public Rect EFFECT_ARROW_PIC = new Rect(48, 160, 80, 208);
	
	//防御効果エフェクト
	public Rect EFFECT_SHIELD_PIC = new Rect(0, 256 , 64 , 320);
	
	//パーティクルエフェクト（アクション）
	public Rect EFFECT_FIRE_PARTICLE = new Rect(0, 208, 24, 232);
	/**
	 * Action particles are 24×24 cells in two rows, at y 208 and y 232, with three cells per row
	 * starting from x 0.
	 */
	public Rect EFFECT_FREEZE_PARTICLE = new Rect(24,208,48,232);
	public Rect EFFECT_STONE_PARTICLE = new Rect(48 , 208 , 72 , 232);
	public Rect EFFECT_HIT_PARTICLE = new Rect(0 , 232, 24 , 256);
	public Rect EFFECT_HEAL_PARTICLE = new Rect(24, 232, 48, 256);
	public Rect EFFECT_NONE_MAGIC_PARTICLE = new Rect(48, 232, 72, 256);
	public Rect EFFECT_DEATH_PARTICLE_LEFT = new Rect(80 , 192 , 112 , 224);
	public Rect EFFECT_DEATH_PARTICLE_RIGHT = new Rect(112 , 192 , 144 , 224);
	
	//パーティクルエフェクト（スキル）
	public Rect EFFECT_DEATH_SKAL = new Rect(144 , 160 , 192 , 208);
	/**
	 * Skill banners are 120×40 cells in three columns starting at x 240, 360 and 480, each column
	 * stepping down 40 pixels.
	 */
	public Rect EFFECT_ARROW_TEXT = new Rect(240,0 , 360 , 40);
	public Rect EFFECT_CHANGE_ELEMENT_FIRE = new Rect(240,40 , 360 , 80);
	public Rect EFFECT_CHANGE_ELEMENT_WATER = new Rect(240,80 , 360 , 120);
	public Rect EFFECT_CHANGE_ELEMENT_NATURE = new Rect(240,120 , 360 , 160);
	public Rect EFFECT_ATTACK_UP_ALL = new Rect(360 , 0 , 480 , 40);
	public Rect EFFECT_ATTACK_UP_WEAPON = new Rect(360 , 40 , 480 , 80);
	public Rect EFFECT_ATTACK_UP_ARROW = new Rect(360 , 80 , 480 , 120);
	public Rect EFFECT_ATTACK_UP_MAGIC = new Rect(360 , 120 , 480 , 160);
	public Rect EFFECT_ENEMY_STAT_CLEAR = new Rect(480 , 0 , 600 , 40);
	public Rect EFFECT_NEXTATTACK_X2 = new Rect(480 , 40 , 600 , 80);
	public Rect EFFECT_ADD_LASTATTACK = new Rect(480 , 80 , 600 , 120);
	public Rect EFFECT_ENEMY_STAT_CLEAR_KIND = new Rect(480 , 120 , 600 , 160);
	public Rect EFFECT_ENEMY_STAT_CLEAR_ELEMENT = new Rect(480 , 160 , 600 , 200);
	public Rect EFFECT_ENEMY_STAT_CLEAR_GHOST = new Rect(480 , 200 , 600 , 240);
	public Rect EFFECT_ENEMY_STAT_REG_ATK = new Rect(480 , 120 , 600 , 160);
	public Rect EFFECT_ENEMY_STAT_REG_ELM = new Rect(480 , 160 , 600 , 200);
	/**
	 * Two 64×16 strips are stacked at x 80. Per the inline notes, index 0 is the defence-down
	 * effect and index 1 the action-suppress effect.
	 */
	public Rect [] EFFECT_DOWNEFFECT = new Rect[]{
			new Rect(80 , 160 , 144 , 176),//down効果１のエフェクト　第一引数「防御力」
			new Rect(80 , 176 , 144 , 192)//down効果２のエフェクト　第一引数「行動抑止」
	};
	public Rect EFFECT_SKILL_USER_PARTICLE_LEFT = new Rect(192 , 160 , 208 , 176);
	public Rect EFFECT_SKILL_USER_PARTICLE_RIGHT = new Rect(208 , 160 , 224 , 176);
	
	//テキスト関連
	public Rect EFFECT_TEXT_BLOCK = new Rect(64,256,120,272);
	/**
	 * Status text labels are 16 pixels tall, with widths from 40 to 104 pixels set to fit their
	 * wording.
	 */
	public Rect EFFECT_TEXT_TOUGH = new Rect(64,272,120,288);
	public Rect EFFECT_TEXT_DEFDOWN = new Rect(64,288,136,304);
	public Rect EFFECT_TEXT_REGENERATION = new Rect(64,304,168,320);
	public Rect EFFECT_TEXT_GHOST_HIDE = new Rect(120,256,160,272);
	public Rect EFFECT_TEXT_COUNTER = new Rect(120,272,184,288);
	public Rect EFFECT_TEXT_GRAVITY = new Rect(160 , 256 , 224 , 272);
	public Rect EFFECT_TEXT_LOST = new Rect(64,320 , 112 , 336);
	public Rect EFFECT_TEXT_SUPPREISE = new Rect(136 , 288 , 192 , 304);
	
	//敵のスキル
	public Rect EFFECT_DARK_AURA = new Rect(240 , 160 , 304 , 224 );//ステータスリセット攻撃のオーラ
	public Rect EFFECT_WEAK_SLASH = new Rect(304 , 160 , 360 , 176);//物理攻撃ダウン（物理攻撃）
	public Rect EFFECT_WEAK_MAGIC = new Rect(304 , 176 , 360 , 192);//魔法攻撃ダウン（魔法攻撃）
	public Rect EFFECT_LIFE_ONE = new Rect(304 , 192 , 360 , 208);//攻撃を受けると体力１テキスト
	public Rect EFFECT_SPEED_THREE = new Rect(304 , 208 , 360 , 224);//速度の高さテキスト
	
	
	
	public EffectParts(Bitmap bmp) {
		super(bmp);
	}

}
