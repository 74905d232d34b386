/*
 * Maps character IDs to a score and to a battle skill. The thousands digit of an ID picks its size
 * tier: S, M, L or BOSS. GetCharScore turns that tier into a fixed score. CreateSkill fills one
 * SingleSkillInfo per ID through a single switch. The five Get...Attack methods group the same IDs
 * by the _attackKind value that CreateSkill gives them. IsSpendCount maps a skill's _specialID to
 * a count. So adding a character means adding its case, listing it in the list matching its
 * _attackKind, and adding its specialID to IsSpendCount if its count is not 1.
 */
package Data;

import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.PlayerHoldData;

//スキルを注入する.

public class CharSkillFactory {

	//キャラのスコア取得.
	//サイズ種類ごとに初期値を設定.
	public static int GetCharScore(int charID)
	{
		// Integer division takes the thousands digit as the tier: 2005 / 1000 = 2 gives the L
		// value 5. Any ID from 0 to 999 gives tier 0. Java truncates toward zero, so -1 also lands
		// in tier 0.
		int size = charID / 1000;
		
		// Starting at 1 matters because the switch has no default. A tier outside 0 to 3, such as
		// 4000 / 1000 = 4 or -1500 / 1000 = -1, keeps the score 1.
		int charScore = 1;
		
		switch(size)
		{
		case 0:
			charScore = 1; break;	//S
		case 1:
			charScore = 2; break;	//M
		case 2:
			charScore = 5; break;	//L
		case 3:
			charScore = 10; break;	//BOSS
		}
		
		//3016 のスコアは固定で5
		if (charID == 3016)
		{
			// Runs after the switch so it overrides the tier value: 3016 first gets 10 from tier
			// 3, then 5 here.
			charScore = 5;
		}
		
		return charScore;
	}
	
	//スキルを生成.
	//_attackKind : 0=直接 1=遠距離 2=魔法 3=補助 4=死亡
	public static SingleSkillInfo CreateSkill(int charID)
	{
		// Returned even when no case matches. An unlisted ID therefore yields the skill as its
		// constructor built it, never null.
		SingleSkillInfo rtnSkill = new SingleSkillInfo();
		
		// Every case sets the same five fields. IDs run without gaps within each tier: 0 to 20,
		// 1000 to 1019, 2000 to 2019 and 3000 to 3017. _element only takes values 0 to 3 here, and
		// _attackKind only 0 to 4.
		switch(charID)
		{
		/////////////////////////////////////
		//Sキャラ
		/////////////////////////////////////
			
		case 0://勇者１
			// S tier. _repeatTurn is above 1 exactly when _specialID is 2 or 11. That holds for
			// every case in this switch, so keep the pair together when editing.
			rtnSkill._attackKind = 0;
			rtnSkill._element = 0;
			rtnSkill._damage = 3;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 0;
			break;

		case 1://勇者２
			rtnSkill._attackKind = 2;
			rtnSkill._element = 1;
			rtnSkill._damage = 2;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 0;
			break;

		case 2://勇者３
			rtnSkill._attackKind = 2;
			rtnSkill._element = 2;
			rtnSkill._damage = 2;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 0;
			break;

		case 3://ごん
			rtnSkill._attackKind = 0;
			rtnSkill._element = 0;
			rtnSkill._damage = 2;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 1;
			break;

		case 4://ヒカル
			rtnSkill._attackKind = 2;
			rtnSkill._element = 3;
			rtnSkill._damage = 2;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 0;
			break;

		case 5://ヴォーク①
			rtnSkill._attackKind = 3;
			rtnSkill._element = 0;
			rtnSkill._damage = 1;
			rtnSkill._repeatTurn = 1;
			// IDs 5 to 8 carry specialIDs 100 to 103. IsSpendCount returns 0 for all four.
			rtnSkill._specialID = 100;
			break;

		case 6://ヴォーク②
			rtnSkill._attackKind = 3;
			rtnSkill._element = 1;
			rtnSkill._damage = 0;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 101;
			break;

		case 7://ヴォーク③
			rtnSkill._attackKind = 3;
			rtnSkill._element = 2;
			rtnSkill._damage = 0;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 102;
			break;

		case 8://ヴォーク④
			rtnSkill._attackKind = 3;
			rtnSkill._element = 3;
			rtnSkill._damage = 0;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 103;
			break;

		case 9://サボテンニキ
			rtnSkill._attackKind = 0;
			rtnSkill._element = 0;
			rtnSkill._damage = 2;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 6;
			break;

		case 10://ユウスケ
			rtnSkill._attackKind = 3;
			rtnSkill._element = 0;
			rtnSkill._damage = 1;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 104;
			break;
			
		case 11://ルカ１
			rtnSkill._attackKind = 3;
			rtnSkill._element = 0;
			rtnSkill._damage = 4;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 105;
			break;
			
		case 12://ヒカル２
			rtnSkill._attackKind = 0;
			rtnSkill._element = 0;
			rtnSkill._damage = 2;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 3;
			break;

		case 13://ルカ２
			rtnSkill._attackKind = 1;
			rtnSkill._element = 0;
			rtnSkill._damage = 1;
			rtnSkill._repeatTurn = 3;
			rtnSkill._specialID = 11;
			break;
			
		case 14://ごん２
			rtnSkill._attackKind = 0;
			rtnSkill._element = 0;
			rtnSkill._damage = 1;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 4;
			break;
			
		case 15://勇者４
			rtnSkill._attackKind = 0;
			rtnSkill._element = 3;
			rtnSkill._damage = 3;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 0;
			break;
			
		case 16://ヴォークLM
			rtnSkill._attackKind = 3;
			rtnSkill._element = 0;
			rtnSkill._damage = 1;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 118;
			break;
			
		case 17://ヒカル３
			rtnSkill._attackKind = 0;
			rtnSkill._element = 0;
			rtnSkill._damage = 2;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 12;
			break;

		case 18://勇者５
			rtnSkill._attackKind = 0;
			rtnSkill._element = 2;
			rtnSkill._damage = 3;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 0;
			break;
			
		case 19://勇者６
			rtnSkill._attackKind = 0;
			rtnSkill._element = 1;
			rtnSkill._damage = 3;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 0;
			break;
			
		case 20://勇者７
			rtnSkill._attackKind = 2;
			rtnSkill._element = 0;
			rtnSkill._damage = 4;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 0;
			break;
			
		/////////////////////////////////////
		//Mキャラ
		/////////////////////////////////////
		case 1000://勇者１
			// M tier. Several IDs repeat an S entry's kind and element with more damage: ID 0
			// deals 3, 1000 deals 6 and 2000 deals 12.
			rtnSkill._attackKind = 0;
			rtnSkill._element = 0;
			rtnSkill._damage = 6;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 0;
			break;

		case 1001://勇者２
			rtnSkill._attackKind = 2;
			rtnSkill._element = 1;
			rtnSkill._damage = 5;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 0;
			break;

		case 1002://勇者３
			rtnSkill._attackKind = 2;
			rtnSkill._element = 2;
			rtnSkill._damage = 5;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 0;
			break;

		case 1003://ごん
			rtnSkill._attackKind = 0;
			rtnSkill._element = 0;
			rtnSkill._damage = 4;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 1;
			break;

		case 1004://ヒカル
			rtnSkill._attackKind = 2;
			rtnSkill._element = 3;
			rtnSkill._damage = 5;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 0;
			break;

		case 1005://ヴォーク１
			rtnSkill._attackKind = 3;
			rtnSkill._element = 0;
			rtnSkill._damage = 5;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 100;
			break;

		case 1006://ゆうすけ
			rtnSkill._attackKind = 0;
			rtnSkill._element = 0;
			rtnSkill._damage = 15;
			rtnSkill._repeatTurn = 1;
			// SpecialID 5 is the only one IsSpendCount maps to 2. IDs 1019, 2005 and 3002 share
			// it.
			rtnSkill._specialID = 5;
			break;

		case 1007://まりな
			rtnSkill._attackKind = 0;
			rtnSkill._element = 0;
			rtnSkill._damage = 2;
			rtnSkill._repeatTurn = 3;
			rtnSkill._specialID = 2;
			break;

		case 1008://ルカ２
			rtnSkill._attackKind = 1;
			rtnSkill._element = 0;
			rtnSkill._damage = 2;
			rtnSkill._repeatTurn = 3;
			rtnSkill._specialID = 11;
			break;
			
		case 1009://サボテンニキx
			rtnSkill._attackKind = 0;
			rtnSkill._element = 0;
			rtnSkill._damage = 4;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 6;
			break;

		case 1010://マジック２（炎）
			rtnSkill._attackKind = 2;
			rtnSkill._element = 1;
			rtnSkill._damage = 2;
			rtnSkill._repeatTurn = 3;
			rtnSkill._specialID = 11;
			break;
			
		case 1011://マジック３（水）
			rtnSkill._attackKind = 2;
			rtnSkill._element = 2;
			rtnSkill._damage = 2;
			rtnSkill._repeatTurn = 3;
			rtnSkill._specialID = 11;
			break;

		case 1012:	//マジック４（光）
			rtnSkill._attackKind = 2;
			rtnSkill._element = 3;
			rtnSkill._damage = 2;
			rtnSkill._repeatTurn = 3;
			rtnSkill._specialID = 11;
			break;
		
		case 1013:		//ごん②
			rtnSkill._attackKind = 0;
			rtnSkill._element = 0;
			rtnSkill._damage = 4;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 3;
			break;
			
		case 1014:		//VP①
			rtnSkill._attackKind = 3;
			rtnSkill._element = 0;
			rtnSkill._damage = 0;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 108;
			break;
			
		case 1015:		//VP②
			rtnSkill._attackKind = 3;
			rtnSkill._element = 0;
			rtnSkill._damage = 3;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 109;
			break;
			
		case 1016:		//VP③
			rtnSkill._attackKind = 3;
			rtnSkill._element = 0;
			rtnSkill._damage = 3;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 110;
			break;
			
		case 1017:		//VP④
			rtnSkill._attackKind = 3;
			rtnSkill._element = 0;
			rtnSkill._damage = 3;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 117;
			break;
			
		case 1018:		//VP⑤
			rtnSkill._attackKind = 3;
			rtnSkill._element = 0;
			rtnSkill._damage = 5;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 104;
			break;
			
		case 1019:		//ゆうすけ２
			rtnSkill._attackKind = 0;
			rtnSkill._element = 0;
			rtnSkill._damage = 0;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 5;
			break;

		/////////////////////////////////////
		//Lキャラ
		/////////////////////////////////////

		case 2000://勇者１
			// L tier, scored 5 by GetCharScore.
			rtnSkill._attackKind = 0;
			rtnSkill._element = 0;
			rtnSkill._damage = 12;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 0;
			break;

		case 2001://勇者２
			rtnSkill._attackKind = 2;
			rtnSkill._element = 1;
			rtnSkill._damage = 10;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 0;
			break;

		case 2002://勇者３
			rtnSkill._attackKind = 2;
			rtnSkill._element = 2;
			rtnSkill._damage = 10;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 0;
			break;

		case 2003://ごん
			rtnSkill._attackKind = 0;
			rtnSkill._element = 0;
			rtnSkill._damage = 8;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 1;
			break;

		case 2004://ヒカル１
			rtnSkill._attackKind = 2;
			rtnSkill._element = 3;
			rtnSkill._damage = 10;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 0;
			break;

		case 2005://ゆうすけ１
			rtnSkill._attackKind = 0;
			rtnSkill._element = 0;
			rtnSkill._damage = 30;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 5;
			break;

		case 2006:	//まりな
			rtnSkill._attackKind = 0;
			rtnSkill._element = 0;
			rtnSkill._damage = 2;
			rtnSkill._repeatTurn = 5;
			rtnSkill._specialID = 2;
			break;
			
		case 2007:		//ＦＦＦＨ①
			rtnSkill._attackKind = 3;
			rtnSkill._element = 0;
			rtnSkill._damage = 2;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 111;
			break;
			
		case 2008:		//ルカ２
			rtnSkill._attackKind = 1;
			rtnSkill._element = 0;
			rtnSkill._damage = 2;
			rtnSkill._repeatTurn = 5;
			rtnSkill._specialID = 11;
			break;

		case 2009:		//ＦＦＦＨ２
			rtnSkill._attackKind = 3;
			rtnSkill._element = 0;
			rtnSkill._damage = 99;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 112;
			break;

		case 2010:		//ゆうすけ２
			// One of only two IDs with _attackKind 4. 3001 is the other, and GetDeathAttack lists
			// both.
			rtnSkill._attackKind = 4;
			rtnSkill._element = 0;
			rtnSkill._damage = 2;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 7;
			break;
			
		case 2011:		//ごん２
			rtnSkill._attackKind = 0;
			rtnSkill._element = 0;
			rtnSkill._damage = 10;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 4;
			break;

		case 2012:		//VK①
			rtnSkill._attackKind = 3;
			rtnSkill._element = 0;
			rtnSkill._damage = 10;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 105;
			break;

		case 2013:		//VK②
			rtnSkill._attackKind = 3;
			rtnSkill._element = 0;
			rtnSkill._damage = 10;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 117;
			break;

		case 2014:	//勇者①
			rtnSkill._attackKind = 0;
			rtnSkill._element = 1;
			rtnSkill._damage = 12;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 0;
			break;
			
		case 2015:		//LP①
			rtnSkill._attackKind = 3;
			rtnSkill._element = 0;
			rtnSkill._damage = 0;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 106;
			break;

		case 2016:		//LP②
			rtnSkill._attackKind = 3;
			rtnSkill._element = 0;
			rtnSkill._damage = 0;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 107;
			break;

		case 2017:	//ＦＦＦＨ３
			rtnSkill._attackKind = 0;
			rtnSkill._element = 0;
			rtnSkill._damage = 7;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 12;
			break;
			
		case 2018:		//ＤＦＳ①
			rtnSkill._attackKind = 3;
			rtnSkill._element = 0;
			rtnSkill._damage = 0;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 119;
			break;
			
		case 2019:		//VS①
			rtnSkill._attackKind = 3;
			rtnSkill._element = 0;
			rtnSkill._damage = 20;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 100;
			break;
			
		// Tier 3. GetCharScore scores these 10, except 3016.
		case 3000://勇者１
			rtnSkill._attackKind = 3;
			rtnSkill._element = 0;
			rtnSkill._damage = 0;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 114;
			break;

		case 3001://ゆうすけ１
			rtnSkill._attackKind = 4;
			rtnSkill._element = 0;
			rtnSkill._damage = 0;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 10;
			break;

		case 3002://ごん１
			rtnSkill._attackKind = 0;
			rtnSkill._element = 0;
			rtnSkill._damage = 99;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 5;
			break;

		case 3003://DVP①
			rtnSkill._attackKind = 3;
			rtnSkill._element = 0;
			rtnSkill._damage = 10;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 110;
			break;

		case 3004://IDV①
			rtnSkill._attackKind = 3;
			rtnSkill._element = 0;
			rtnSkill._damage = 0;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 115;
			break;

		case 3005://IDV②
			rtnSkill._attackKind = 3;
			rtnSkill._element = 0;
			rtnSkill._damage = 0;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 116;
			break;

		case 3006://ヒカル２
			rtnSkill._attackKind = 0;
			rtnSkill._element = 0;
			rtnSkill._damage = 30;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 0;
			break;

		case 3007://ILM①
			rtnSkill._attackKind = 3;
			rtnSkill._element = 0;
			rtnSkill._damage = 2;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 114;
			break;

		case 3008://ILM②
			rtnSkill._attackKind = 3;
			rtnSkill._element = 0;
			rtnSkill._damage = 25;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 117;
			break;

		case 3009://ヒカル３
			rtnSkill._attackKind = 0;
			rtnSkill._element = 0;
			rtnSkill._damage = 20;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 1;
			break;

		case 3010://DRA
			rtnSkill._attackKind = 1;
			rtnSkill._element = 0;
			rtnSkill._damage = 4;
			// Tier 3 IDs also use _repeatTurn 7, above the 3 and 5 of lower tiers, again only with
			// specialID 2 or 11.
			rtnSkill._repeatTurn = 7;
			rtnSkill._specialID = 11;
			break;

		case 3011:	//CYF２
			rtnSkill._attackKind = 0;
			rtnSkill._element = 0;
			rtnSkill._damage = 4;
			rtnSkill._repeatTurn = 7;
			rtnSkill._specialID = 2;
			break;

		case 3012:		//ゆうすけ３
			rtnSkill._attackKind = 0;
			rtnSkill._element = 0;
			rtnSkill._damage = 15;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 6;
			break;

		case 3013:	//勇者２
			rtnSkill._attackKind = 2;
			rtnSkill._element = 1;
			rtnSkill._damage = 25;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 0;
			break;

		case 3014:	//勇者３
			rtnSkill._attackKind = 2;
			rtnSkill._element = 2;
			rtnSkill._damage = 25;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 0;
			break;

		case 3015:	//勇者４
			rtnSkill._attackKind = 2;
			rtnSkill._element = 3;
			rtnSkill._damage = 25;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 0;
			break;

		case 3016:		//合体技
			rtnSkill._attackKind = 3;
			rtnSkill._element = 0;
			rtnSkill._damage = 0;
			rtnSkill._repeatTurn = 1;
			// The one ID whose score GetCharScore pins to 5 instead of its tier's 10.
			rtnSkill._specialID = 120;
			break;
			
		case 3017:	//ゆうすけ４
			rtnSkill._attackKind = 0;
			rtnSkill._element = 0;
			rtnSkill._damage = 20;
			rtnSkill._repeatTurn = 1;
			rtnSkill._specialID = 12;
			break;
		}
		return rtnSkill;
	}

	//　直接攻撃リスト
	public static int[] GetDirectAttack(){
		// Each ID handled in CreateSkill appears in exactly one of the five lists, and that list
		// matches the _attackKind its case sets; here it is 0. A new array is built on every call,
		// so a caller may change the result without affecting later calls.
		return new int[]{0,3,9,12,14,15,17,18,19,
			1000,1003,1006,1007,1009,1013,1019,		//Mキャラ
			2000,2003,2005,2006,2011,2014,2017,			//Lキャラ
			3002,3006,3009,3011,3012,3017			//Power100k
		};
	}

	//　遠距離攻撃リスト
	public static int[] GetShootAttack(){
		// _attackKind 1. Each of these four IDs also has specialID 11 and a _repeatTurn above 1.
		return new int[]{13,1008,2008,3010};
	}

	//　魔法攻撃リスト
	public static int[] GetMagicAttack(){
		// _attackKind 2. Every element 1 to 3 entry among the S, M and BOSS magic IDs sits here.
		return new int[]{1,2,4,20,
				1001,1002,1004,				//Mキャラ
				2001,2002,2004,				//Lキャラ
				1010,1011,1012,				//Encount
				3013,3014,3015
		};
	}

	//　補助攻撃リスト
	public static int[] GetAssistAttack(){
		// _attackKind 3. Many of these have _damage 0, and several carry specialIDs that
		// IsSpendCount returns 0 for.
		return new int[]{5,6,7,8,
				10,11,16,
				1005,1014,1015,1016,1017,1018,							//Mキャラ
				2007,2009,2012,2013,2015,2016,2018,2019,				//Lキャラ
				3000,3003,3004,3005,3007,3008,3016
		};
	}

	//　死亡攻撃リスト
	public static int[] GetDeathAttack(){
		// _attackKind 4. The trailing comma is legal in a Java array initializer and adds no
		// element, so the array holds two IDs.
		return new int[]{2010,
				3001,									//Power100k
		};
	}
	
	//　spcilaIDを渡してその技の消費数を返す
	//　デフォルトは1 消費が1でないのだけ列挙する形
	public static int IsSpendCount(int specialID)
	{
		// Any specialID not listed below keeps 1, including 0, which the plain attacks carry.
		int rtnCount = 1;
		
		// Worked examples: ID 1005 carries specialID 100, giving 0. ID 2005 carries 5, giving 2.
		// ID 0 carries 0, giving 1. Fall-through lets the nine zero-count IDs share one
		// assignment.
		switch(specialID)
		{
		case 6:
		case 100:
		case 101:
		case 102:
		case 103:
		case 104:
		case 111:
		case 117:
		case 118:
			rtnCount = 0; break;
		case 5:
			rtnCount = 2; break;
		}
		
		return rtnCount;
	}
	
	//　スペシャル実行
	public void SpecialAction(PlayerHoldData holdData,SingleSkillInfo targetSkill)
	{
		switch(targetSkill._specialID)
		{
		default:
			break;
		}
	}

}
