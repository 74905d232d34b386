/*
 * Fills the English display text for the game's screens and builds two share messages and a random
 * tip from it. The constructor assigns every text field inherited from DisplayTextBase: help and
 * menu captions, continue and bonus messages, tips, character names and skills by rarity tier,
 * stage names, enemy names by size, and enemy trait descriptions. The three overridden methods
 * only read those fields after construction. Stage names come from STAGE_NAMES by stage id, except
 * that StageData.ENDRESS_STAGEID maps to STAGE_ENDRESS_NAME instead.
 */
package RenmeRix;

import Data.StageData;

/**
 * English subclass of DisplayTextBase; it declares no fields of its own and only sets the base's
 * fields and overrides three of its text methods.
 */
public class DisplayTextEng extends DisplayTextBase {

	/**
	 * All text is assigned here, so the methods below return nothing meaningful from these fields
	 * until this constructor has run.
	 */
	public DisplayTextEng(){

		_isShowHelp = false;

		HELP_ATTACK = "attack swipe to upper";

		HELP_LIFE = "Enemy life.";

		HELP_INFO = "Chakeable enemy staus.";

		HELP_SELECT = "Change attack job.\u3002";

		HELP_LASTTURN_1 = "if count 0 to enemy attack start.";

		HELP_LASTTURN_2 = "(Instant death on attacked)";

		MENU_HELP_BATTLE = "Battle start.";

		MENU_HELP_BARRACK = "Check forces.";

		MENU_HELP_SUMMON = "Hire a soldiers.";

		MENU_HELP_FUNBONUS = "\uff1f\uff1f\uff1f";

		MENU_HELP_RECORD = "Check record";

		CONTINUE_TEXT_1 = "Interruption data remains.";
		CONTINUE_TEXT_2 = "Continue ?";
		CONTINUE_TEXT_3 = "Playing stage:";

		FUNBONUS_TEXT_1 = "Thank you for playing Sample Studio games.";
		FUNBONUS_TEXT_2 = "we give a little preasent for you!!";
		FUNBONUS_TEXT_3 = "Bonus: summon speed - 10sec.";

		MENU_STAGE_SELECT_TEXT = "Please tap the stage you want to play.";

		// Four tips; GetTipText picks one of them at random on each call.
		TIPS_TEXT = new String[] {
				"Stage change Every day.",
				"If you lose.When select SUMMON and Upgragde.",
				"If you stage clear. new job unlock!",
				"If you stage clear. increase max SUMMON point.",
		};

		// The common tier has 21 names, and CHAR_SKILL_COMMON below also has 21 entries, in the
		// same order of jobs.
		CHAR_NAME_COMMON = new String[]{
				"Begginer swordman",
				"Begginer fire mage",
				"Begginer ice mage",
				"Begginer lancer",
				"Begginer stone mage",
				"Healer",
				"Fire enchanter",
				"Ice enchanter",
				"Stone enchanter" ,
				"Fighter",
				"Machinary.",
				"Scout",
				"Light army",
				"Archer",
				"Neet",
				"Farmer",
				"Magic enchanter",
				"Lenger",
				"Fisherman",
				"Primitive",
				"Begginer none mage",
		};

		// Skill texts for the common tier; adding or removing a job here without the matching name
		// entry would leave the two arrays with different lengths.
		CHAR_SKILL_COMMON = new String[]{
				"Attack:3",
				"Attack:2(x2 Earth)",
				"Attack:2(x2 Fire)",
				"Attack:2(Through)",
				"Attack:2(x2 Water)",
				"Attack:1(Heal)",
				"Enchant:Fire",
				"Enchant:Water",
				"Enchant:Earth",
				"Attack:2(No Count attack)",
				"Sword+1(No Count attack)",
				"Arrow+4 (This Turn)",
				"Attack:2(+Def down 2)",
				"Attack:1(3 turns)",
				"Attack:1",
				"Attack:3(x2 Water)",
				"Magic+1(No Count attack)",
				"Attack:2(Sword+2)",
				"Attack:3(x2 Fire)",
				"Attack:3(x2 Earth)",
				"Attack:4",
		};

		// The uncommon tier has 20 names, matched by 20 entries in CHAR_SKILL_UNCOMMON.
		CHAR_NAME_UNCOMMON = new String[]{
				"Swordman",
				"Fire mage",
				"Water mage",
				"Lancer",
				"Stone mage",
				"Priest",
				"Breaker",
				"Thief",
				"Sniper" ,
				"Monk" ,
				"Fire blaster" ,
				"Water blaster" ,
				"Stone blaster" ,
				"Kamikaze" ,
				"Dancer",
				"Ninja" ,
				"Flagger" ,
				"Holy Peaple" ,
				"Blacksmith" ,
				"Shield",
		};

		CHAR_SKILL_UNCOMMON = new String[]{
				"Attack:6",
				"Attack:5(x2 Earth)",
				"Attack:5(x2 Fire)",
				"Attack:4(Throught)",
				"Attack:5(x2 Water)",
				"Attack:5(Heal)",
				"Attack:15(Count -2)",
				"Attack:2(MultipleAttack:3)",
				"Attack:2(3Turn)",
				"Attack:4(No Count attack)",
				"Attack:2(3Turn x2 Earth)",
				"Attack:2(3Turn x2 Fire)",
				"Attack:2(3Turn x2 Water)",
				"Attack:4(Defdown -4)",
				"Attack x2",
				"Last attack count = 3",
				"Last attack count + 3",
				"Sword + 3 / Magic + 3 / Arrow + 3",
				"Sword + 5(No Count attack)",
				"Attack:0(Count -2)",
		};

		// The rare tier has 20 names, matched by 20 entries in CHAR_SKILL_RARE.
		CHAR_NAME_RARE = new String[]{
				"Swordman leader",
				"Fire Wizerd",
				"Ice Wizerd",
				"Lancer leader",
				"Stone Wizerd" ,
				"Break leader" ,
				"Rogue" ,
				"Battle Drammer" ,
				"Canon" ,
				"Paladin" ,
				"Hitman" ,
				"Samurai" ,
				"Pirate" ,
				"Holy Wizerd",
				"Movie Hero",
				"Attack despell" ,
				"Element despell" ,
				"Dark Fighter" ,
				"Exrosist" ,
				"High Priest",
		};

		CHAR_SKILL_RARE = new String[]{
				"Attack:12",
				"Attack:10(x2 Earth)",
				"Attack:10(x2 Fire)",
				"Attack:8(Through)",
				"Attack:10(x2 Water)",
				"Attack:30(Attack count -2)",
				"Attack:2(Multiple Attack:5)",
				"Attack x2(No count attack)",
				"Attack:2(5 Trun)",
				"Def down -99",
				"EnemyLife % 10 = 0 Then Death.",
				"Attack:10",
				"Arrow +10 (this turn)",
				"Sword + 10 / Magic + 10 / Arrow + 10",
				"Attack:12(x2 Earth)",
				"Clear Regist:AttackKind",
				"Clear Regist:AttackElement",
				"Attack:7(Sword+7)",
				"Clear Ghost" ,
				"Attack:20(Heal)",
		};

		// The super rare tier has 18 names, matched by 18 entries in CHAR_SKILL_SUPERRARE.
		CHAR_NAME_SUPERRARE = new String[]{
				"Necromancer",
				"Death Wizerd",
				"Marder",
				"Princess" ,
				"Onmyoji" ,
				"Joker",
				"Hero" ,
				"Hermit" ,
				"King" ,
				"Dragon knight" ,
				"Commander" ,
				"Assasin" ,
				"Battle Master" ,
				"Incarnate of Fire",
				"Incarnate of Ice" ,
				"Incarnate of Earth",
				"Shadow(Add score:5)",
				"Master of Sword",
		};

		CHAR_SKILL_SUPERRARE = new String[]{
				"Add Weak:Sword",
				"Enemy life % 3 = 0 Then death",
				"Attack:99(Attack count -2)",
				"Last attack + 10",
				"Enemy state all clear" ,
				"Enemy life = 1" ,
				"Attack: 30" ,
				"Add Weak:Magic" ,
				"Sword + 25 / Magic + 25 / Arrow + 25",
				"Attack:20(Through)",
				"Attack:4(7 Trun)",
				"Attack:4(MultipleAttack:7)",
				"Attack:15(No count attack)",
				"Attack:25(x2 Earth)",
				"Attack:25(x2 Fire)",
				"Attack:25(x2 Water)",
				"Use last attack.",
				"Attack:20(Sword+20)"
		};


		// 47 entries: indices 0 to 31 are eight areas of four levels each, and 32 to 46 are the
		// secret stages. The endless stage has no entry here, so the tweet methods index this
		// array with any stage id that is not ENDRESS_STAGEID, which must then lie in 0 to 46.
		STAGE_NAMES = new String[]{
				"Monday Grave-Lv1",
				"Monday Grave-Lv2",
				"Monday Grave-Lv3",
				"Monday Grave-Lv4",
				"Tuesday Lava-Lv1",
				"Tuesday Lava-Lv2",
				"Tuesday Lava-Lv3",
				"Tuesday Lava-Lv4",
				"Wednesday Waterway-Lv1",
				"Wednesday Waterway-Lv2",
				"Wednesday Waterway-Lv3",
				"Wednesday Waterway-Lv4",
				"Thursday Forest-Lv1",
				"Thursday Forest-Lv2",
				"Thursday Forest-Lv3",
				"Thursday Forest-Lv4",
				"Friday Plane-Lv1",
				"Friday Plane-Lv2",
				"Friday Plane-Lv3",
				"Friday Plane-Lv4",
				"Saturday Mine-Lv1",
				"Saturday Mine-Lv2",
				"Saturday Mine-Lv3",
				"Saturday Mine-Lv4",
				"Sunday Altar-Lv1",
				"Sunday Altar-Lv2",
				"Sunday Altar-Lv3",
				"Sunday Altar-Lv4",
				"Dark Catsle-Lv1",
				"Dark Catsle-Lv2",
				"Dark Catsle-Lv3",
				"Dark Catsle-Lv4",

				"Secret Grave-Lv3",
				"Secret Grave-Lv5",
				"Secret Lava-Lv3",
				"Secret Lava-Lv5",
				"Secret WaterWay-Lv3",
				"Secret WaterWay-Lv5",
				"Secret Forest-Lv3",
				"Secret Forest-Lv5",
				"Secret Plane-Lv3",
				"Secret Plane-Lv5",
				"Secret Mine-Lv3",
				"Secret Mine-Lv5",
				"Secret Altar-Lv3",
				"Secret Altar-Lv5",
				"Secret Catsle-Lv6",

		};

		// Used by both tweet methods instead of an array lookup when the stage id equals
		// StageData.ENDRESS_STAGEID.
		STAGE_ENDRESS_NAME = "Endress Catsle";

		// The blank lines only group the entries visually; the array holds 57 names indexed from 0
		// in the order written.
		ENEMY_NAME_SMALL = new String[]{


				"Skelton",
				"Zombie",
				"Grave Guard",
				"Skelton Soldier",
				"Though Zombie",

				"Ghost",
				"Lava Beast",
				"Fire People",
				"Gas cloud",
				"Fire wing",

				"Golem",
				"Fire Element",
				"Slime",
				"Snake",
				"Lizerd Fighter",

				"Water Fiary",
				"Siren",
				"Killer Fish",
				"Plant",
				"Killer bee",

				"Torent",
				"Marder plant",
				"Sylph",

				"Torent Guard",
				"Gold bird",
				"Cobold",
				"Gargoyle",
				"Cobold Warrior",


				"Holy Beast",
				"Holy Corn",
				"Evil bat",
				"Shadow",
				"Dark naga",

				"Dark mage",
				"rat",
				"Beholder",

				"Clay",
				"Poltergeist",

				"Necromancer",
				"Baby dragon",
				"Totempole",
				"Sun mask",
				"Living helm",

				"Regist mage",
				"Axe Fighter",
				"Shield Fighter",
				"White Fighter",

				"Fire Lancer",
				"Skal soul",
				"Fire eater",
				"Sea urchin",
				"Burn treant",

				"Mandrake",
				"Life of mask",
				"Element of Fire",
				"Element of Ice",
				"Element of Earth",
		};


		ENEMY_NAME_MIDDLE = new String[]{

				"Skelton general",
				"Lava golem",
				"Hydra" ,
				"Earth golem",
				"Cobold Braker",

				"Vampire" ,
				"White dragon",
				"Big Zombie",
				"Phenix",
				"Lizerd General",

				"Forest tyrant",
				"Harpy",
				"Death",
				"Curse Master",

				"Dark Leader",
				"Dark General",
				"Ghost colony",
				"King of gas",
				"Kraken",

				"Dryad",
				"Nightmare beast",
				"Shadow Giant",
				"Magic Eater",
				"Sealed Element",
		};

		ENEMY_NAME_BOSS = new String[]{
				"Nolifeking",
				"Lava General",
				"Master of Waterway",
				"Master of Tree",
				"King of beast",


				"Legend Snake",
				"King of Sun",
				"King of Evil",
				"Death knight",
				"Gashadokuro",

				"Red dragon",
				"Makara",
				"Grand turtle",
				"Centaur",
				"Variant life",
				"Arc Angel",
				"Death Snake",

		};


		// Element order is none, fire, water, earth; REGIST_ELEMENT, ENEMY_WEAK and ENEMY_REGENE
		// list their four entries in the same order.
		ELEMENT_STAT_TEXT = new String[]{
				"No Element","Fire(Weak:Water/Strong:Earth)","Water(Weak:Earth/Strong:Fire)","Earth(Weak:Fire/Strong:Water)",
		};

		// Attack-kind order is sword, arrow, staff, jewel, skal; ENEMY_WEAK_KIND and
		// ENEMY_REGENE_KIND also have five entries in this order, with magic and support wording
		// in the third and fourth places.
		REGIST_ATTACK = new String[]{
				"Disable Sword icon attack.",
				"Disable Arrow icon attack.",
				"Disable Staff icon attack.",
				"Disable Jewel icon attack.",
				"Disable Skal icon attack.",

		};

		REGIST_ELEMENT = new String[]{
				"Disable no elemnt icon attack.",
				"Disable fire elemnt icon attack.",
				"Disable water elemnt icon attack.",
				"Disable earth elemnt icon attack.",

		};

		ENEMY_COUNTER = "Counter attack.";

		ENEMY_REGENERATE = "Every turn recovery";

		ENEMY_GRAVITY = "Attack Count +1";

		ENEMY_GHOST = "Odd turn damage = 0";


		ENEMY_TOUGH = "Reborn(Life=1)";

		ENEMY_REVERSE = "Reverse Attack-Heal ";

		ENEMY_LOST = "Lost armys for Join Attack";

		ENEMY_SUPPRISE = "Attack equal display value.";

		ENEMY_WEAK= new String[]{
				"Instant Death None Element",
				"Instant Death Fire Element",
				"Instant Death Water Element",
				"Instant Death Earth Element",
		};

		ENEMY_WEAK_KIND= new String[]{
				"Instant Death Sword Attack",
				"Instant Death Arrow Attack",
				"Instant Death Magic Attack",
				"Instant Death Support Attack",
				"Instant Death Skal Attackt",
		};

		ENEMY_REGENE= new String[]{
				"Heal None element.",
				"Heal Fire element.",
				"Heal Water element.",
				"Heal Earth element.",
		};

		ENEMY_REGENE_KIND= new String[]{
				"Heal Sword icon attack.",
				"Heal Arrow icon attack.",
				"Heal Staff icon attack.",
				"Heal Jewel icon attack.",
				"Heal Skal icon attack.",
		};

		ENEMY_DEF = "Decrease Damage";

	}

	/******************************
	 *   functions
	 ******************************/

	@Override
	public String GetTweetTextClear(int stgID, int turns, int score){

		// The parts are joined with no added spaces, for example stgID 0, turns 12 and score 340
		// give "Monday Grave-Lv1stage cleared! Clear12 turn(s).(Score:340)" followed by the fixed
		// suffix.
		return  (stgID==StageData.ENDRESS_STAGEID ? STAGE_ENDRESS_NAME : STAGE_NAMES[stgID]) + "stage cleared! Clear" + String.valueOf(turns) + " turn(s)."
				+ "(Score:" + String.valueOf(score) + ")"
				+ "https://play.google.com/store/apps/details?id=com.example.app";
	}

	@Override
	public String GetTipText(){

		// With the four tips set in the constructor, cnt is 4.
		int cnt = TIPS_TEXT.length;
		// Math.random returns a value in [0, 1), so the product truncates to 0 through cnt-1; for
		// example 0.6 times 4 is 2.4, which becomes index 2.
		int rtnCnt = (int)(Math.random() * cnt);

		// Resets any index that falls outside the array to the first tip. When TIPS_TEXT is empty,
		// cnt and rtnCnt are both 0, so the reset still gives 0.
		if(cnt <= rtnCnt){
			rtnCnt = 0;
		}

		// An empty TIPS_TEXT makes this lookup throw ArrayIndexOutOfBoundsException, because index
		// 0 does not exist.
		return TIPS_TEXT[rtnCnt];
	}

	@Override
	public String GetTweetTextGameOver(
			int stgID, int ekind, int stageNo){

		// Joined without spaces as well. For stgID 4 and stageNo 3 the text reads "stageTuesday
		// Lava-Lv1", then the failure wording, then the name that EnemyName returns for ekind,
		// then "stage:3" and the fixed suffix.
		return "stage"+ (stgID==StageData.ENDRESS_STAGEID ? STAGE_ENDRESS_NAME : STAGE_NAMES[stgID]) + "failuer... lose:"
				+ EnemyName(ekind)
				+ "stage:" + String.valueOf(stageNo)
				+ "https://play.google.com/store/apps/details?id=com.example.app";
	}

}
