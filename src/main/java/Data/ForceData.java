/*
 * Tracks how many copies of each skill card the player holds, in four arrays split by rarity, and
 * turns those counts into skill levels through a shared threshold table. A skill ID encodes both
 * parts as rarity * 1000 + index, so 2005 means index 5 of the rare array. Every lookup method
 * splits the ID with / 1000 and % 1000 in the same way. SaveData writes the counts to
 * SharedPreferences and LoadData restores them. Between those calls, AddCard, GetLevel and the
 * list methods read and change the same arrays in memory.
 */
package Data;

import android.content.SharedPreferences;

import java.util.ArrayList;

/**
 * スキルを管理するクラス
 */
public class ForceData {
    /**
     * Save keys are built as prefix + rarity tag + index, so "fcd" + "cc" + "3" gives "fcdcc3".
     * These prefixes must stay distinct from the ones in ForceSkillUseData, so that the two
     * classes do not overwrite each other's values.
     */
    private static String PRIFIX_FORCE = "fcd";
    private static String PRIFIX_COMMON = "cc";
    private static String PRIFIX_UNCOMMON = "uc";
    private static String PRIFIX_RARE = "rc";
    private static String PRIFIX_SUPERRARE = "sc";

    /**
     * コモンカードの実数
     */
    public static int COMMON_CARDKINDS_REAL = 21;
    /**
     * アンコモンカードの実数
     */
    public static int UNCOMMON_CARDKINDS_REAL = 20;
    /**
     * レアカードの実数
     */
    public static int RARE_CARDKINDS_REAL = 20;
    /**
     * スーパーレアの実数
     */
    public static int SRARE_CARDKINDS_REAL = 18;

    /**
     * コモンカード種類数の最大
     */
    public static int MAX_COMMON_CARDKINDS = 30;
    /**
     * アンコモンカード種類数の最大
     */
    public static int MAX_UNCOMMON_CARDKINDS = 30;
    /**
     * レアカード種類数の最大
     */
    public static int MAX_RARE_CARDKINDS = 30;
    /**
     * スーパーレアカード種類数の最大
     */
    public static int MAX_SRARE_CARDKINDS = 30;

    /**
     * 所持カード枚数の上限
     */
    public static int MAX_CARD_COUNT = 50;

    /**
     * 能力の成長閾値
     */
    int[] level_table = { 0 , 1 , 3 , 6 , 10 , 15 , 21 , 28 , 36 , 45 };

    /**
     * Held-card counts per rarity, indexed by the part of the skill ID below 1000. Each array is
     * sized to its MAX_*_CARDKINDS capacity (30) rather than to the smaller real kind count. The
     * unused tail slots stay 0 and are saved and loaded like the rest.
     */
    int[] forcecardcount_common;
    int[] forcecardcount_uncommon;
    int[] forcecardcount_rare;
    int[] forcecardcount_srare;

    public ForceData(){
        // Arrays start at all zeros; the starting cards only appear once LoadData supplies its
        // defaults.
        forcecardcount_common = new int[MAX_COMMON_CARDKINDS];
        forcecardcount_uncommon = new int[MAX_UNCOMMON_CARDKINDS];
        forcecardcount_rare = new int[MAX_RARE_CARDKINDS];
        forcecardcount_srare = new int[MAX_SRARE_CARDKINDS];
    }

    /**
     * データを保存する
     * @param pref : エディタ
     */
    public void SaveData(SharedPreferences.Editor pref){
        if (pref == null) {
            return;
        }

        // Values are only put into the editor; calling apply or commit is left to the caller that
        // owns it.
        int ichk;
        String prifix = PRIFIX_FORCE;

        // Every slot up to the array length is written, including zero counts. A later load then
        // reads back exact zeros instead of falling back to the defaults in LoadData.
        for(ichk=0;ichk<forcecardcount_common.length;ichk++){
            pref.putInt(prifix + PRIFIX_COMMON + String.valueOf(ichk), forcecardcount_common[ichk]);
        }

        for(ichk=0;ichk<forcecardcount_uncommon.length;ichk++){
            pref.putInt(prifix + PRIFIX_UNCOMMON + String.valueOf(ichk), forcecardcount_uncommon[ichk]);
        }

        for(ichk=0;ichk<forcecardcount_rare.length;ichk++){
            pref.putInt(prifix + PRIFIX_RARE + String.valueOf(ichk), forcecardcount_rare[ichk]);
        }

        for(ichk=0;ichk<forcecardcount_srare.length;ichk++){
            pref.putInt(prifix + PRIFIX_SUPERRARE + String.valueOf(ichk), forcecardcount_srare[ichk]);
        }
    }

    /**
     * データを読み込む
     * @param pref : データ
     */
    public void LoadData(SharedPreferences pref){
        if (pref == null) {
            return;
        }

        int ichk;
        String prifix = PRIFIX_FORCE;

        for(ichk=0;ichk<forcecardcount_common.length;ichk++){
        	// A missing key means a fresh save. Common indices 0 to 4 then default to 5 copies,
        	// which GetLevel turns into level 3. A stored value, even 0, takes precedence over the
        	// default.
        	if( (ichk == 0) || (ichk == 1) || (ichk == 2) || (ichk == 3) || (ichk == 4) ){
        		//初期状態で所持しているカード
        		forcecardcount_common[ichk] = pref.getInt(prifix + PRIFIX_COMMON + String.valueOf(ichk), 5);
        	}
        	else{
        		forcecardcount_common[ichk] = pref.getInt(prifix + PRIFIX_COMMON + String.valueOf(ichk), 0);
        	}
        }

        for(ichk=0;ichk<forcecardcount_uncommon.length;ichk++){
        	// Uncommon indices 0 to 4 default to a single copy, which is level 1 by GetLevel.
        	if( (ichk == 0) || (ichk == 1) || (ichk == 2) || (ichk == 3) || (ichk == 4) ){
        		//初期状態で所持しているカード
        		forcecardcount_uncommon[ichk] = pref.getInt(prifix + PRIFIX_UNCOMMON + String.valueOf(ichk), 1);
        	}
        	else{
        		forcecardcount_uncommon[ichk] = pref.getInt(prifix + PRIFIX_UNCOMMON + String.valueOf(ichk), 0);
        	}
        }

        // Rare and super-rare kinds start unowned when no key is stored.
        for(ichk=0;ichk<forcecardcount_rare.length;ichk++){
            forcecardcount_rare[ichk] = pref.getInt(prifix + PRIFIX_RARE + String.valueOf(ichk), 0);
        }

        for(ichk=0;ichk<forcecardcount_srare.length;ichk++){
            forcecardcount_srare[ichk] = pref.getInt(prifix + PRIFIX_SUPERRARE + String.valueOf(ichk), 0);
        }
    }

    /**
     * スキルの所有枚数を返す
     * @param kind : スキルID
     * @return : 枚数
     */
    public int GetCardCount(int kind){

        // Splits the ID, so 1012 gives rarity 1 and index 12 of the uncommon array. An index of 30
        // or more throws ArrayIndexOutOfBoundsException. A rarity outside 0 to 3 matches no case
        // and returns 0.
        int rarekind = kind / 1000;
        int subkind = kind % 1000;
        int expcount = 0;

        switch(rarekind){
            case 0:
                expcount = forcecardcount_common[subkind];
                break;
            case 1:
                expcount = forcecardcount_uncommon[subkind];
                break;
            case 2:
                expcount = forcecardcount_rare[subkind];
                break;
            case 3:
                expcount = forcecardcount_srare[subkind];
                break;
        }

        return expcount;
    }

    /**
     * カードを追加する
     * @param kind : スキルID
     * @return : 能力が成長する場合のみ、新たなレベルを返す
     */
    public int AddCard(int kind){

        int rarekind = kind / 1000;
        int subkind = kind % 1000;
        // The level is taken before the increment so that it can be compared with the level
        // afterwards.
        int beforelevel = GetLevel(kind);

        switch(rarekind){
            case 0:
                forcecardcount_common[subkind]++;
                // Counts are capped at MAX_CARD_COUNT (50). Adding to a kind already at 50 raises
                // it to 51 and pulls it back to 50, so the level stays the same and -1 is
                // returned.
                if(MAX_CARD_COUNT < forcecardcount_common[subkind]){
                    forcecardcount_common[subkind] = MAX_CARD_COUNT;
                }
                break;
            case 1:
                forcecardcount_uncommon[subkind]++;
                if(MAX_CARD_COUNT < forcecardcount_uncommon[subkind]){
                    forcecardcount_uncommon[subkind] = MAX_CARD_COUNT;
                }
                break;
            case 2:
                forcecardcount_rare[subkind]++;
                if(MAX_CARD_COUNT < forcecardcount_rare[subkind]){
                    forcecardcount_rare[subkind] = MAX_CARD_COUNT;
                }
                break;
            case 3:
                forcecardcount_srare[subkind]++;
                if(MAX_CARD_COUNT < forcecardcount_srare[subkind]){
                    forcecardcount_srare[subkind] = MAX_CARD_COUNT;
                }
                break;
        }

        // Example: 3 copies sit at level 2, because only entries 0 and 1 are below 3. A fourth
        // copy makes 0, 1 and 3 lower than 4, so 3 is returned. A rarity outside 0 to 3 changes
        // nothing and also returns -1.
        int afterlevel = GetLevel(kind);
        if(beforelevel != afterlevel){
            //レベルアップした場合のみ、レベルを返す
            return GetLevel(kind);
        }
        else{
            return -1;
        }
    }

    /**
     * 必要なカードの枚数を返す
     * @param nowLevel : 表示するレベル
     * @return : 必要なカードの枚数
     */
    public int GetLevelRange(int nowLevel){
        // Valid levels here run from 0 to 8, since the result reads the next table entry. Level 2
        // gives 6 - 3 = 3. A level of 9 or more, or a negative level, returns -1.
        if (nowLevel < 0 || level_table.length - 1 <= nowLevel) {
            return -1;
        }

        return level_table[nowLevel + 1] - level_table[nowLevel];
    }


    /**
     * 必要なカードの残りを返す
     * @param kind : スキルID
     * @return : 残り枚数
     */
    public int GetNextLevel(int kind){
        int noLevel = -1;

        int rarekind = kind / 1000;
        int subkind = kind % 1000;
        int expcount = 0;

        switch(rarekind){
            case 0:
                expcount = forcecardcount_common[subkind];
                break;
            case 1:
                expcount = forcecardcount_uncommon[subkind];
                break;
            case 2:
                expcount = forcecardcount_rare[subkind];
                break;
            case 3:
                expcount = forcecardcount_srare[subkind];
                break;
        }

        // The level comes from GetLevel on the same ID, so it is derived from the count read just
        // above.
        int nowLevel = GetLevel(kind);

        // Levels of 9 or more, which are reached at counts above 36, return -1.
        if (nowLevel < 0 || level_table.length - 1 <= nowLevel) {
            return noLevel;
        }

        // Subtracts the count from the threshold at the current level's index. For example, 2
        // copies give level 2, and 3 - 2 = 1 is returned.
        return level_table[nowLevel] - expcount;
    }

    /**
     * スキルのレベルを返す
     * @param kind : スキルID
     * @return : レベル
     */
    public int GetLevel(int kind){

        int rarekind = kind / 1000;
        int subkind = kind % 1000;
        int expcount = 0;

        switch(rarekind){
            case 0:
                expcount = forcecardcount_common[subkind];
                break;
            case 1:
                expcount = forcecardcount_uncommon[subkind];
                break;
            case 2:
                expcount = forcecardcount_rare[subkind];
                break;
            case 3:
                expcount = forcecardcount_srare[subkind];
                break;
        }

        // level_table holds 0, 1, 3, 6 and so on up to 45, with gaps growing by one. The level is
        // the number of entries strictly below the count. It runs from 0 for no copies up to 10
        // for 46 or more. For example, 5 copies exceed 0, 1 and 3, giving level 3.
        int rtnlevel = 0;
        for(int ichk = 0; ichk < level_table.length; ichk ++){
            if(level_table[ichk] < expcount){
                //現在のカード枚数のほうが大きい場合のみ
                rtnlevel ++;
            }
        }

        return rtnlevel;
    }

    /**
     * スキルの種類をリストで返す
     * @param kind : レアリティ
     * 0 : 全種類のスキル
     * 1 : コモン
     * 2 : アンコモン
     * 3 : レア
     * 4 : スーパーレア
     * 5 : カードの直接攻撃のスキル
     * 6 : カードの射撃攻撃のスキル
     * 7 : カードの魔法攻撃のスキル
     * 8 : カードの援護攻撃のスキル
     * 9 : カードの死伝攻撃のスキル
     * @return : 対象のスキルリスト
     */
    public int[] GetForceList(int kind){
        // IDs are rebuilt by adding the rarity offset (0, 1000, 2000 or 3000) to each array index,
        // matching the split in GetCardCount. Only kinds with at least one copy are included.
        ArrayList<Integer> rtnList = new ArrayList<Integer>();
        int[] rtnInt;

        switch(kind){
            case 1:
                for(int ichk = 0; ichk < forcecardcount_common.length; ichk ++){
                    if(forcecardcount_common[ichk] > 0){
                        rtnList.add(ichk);
                    }
                }
                break;
            case 2:
                for(int ichk = 0; ichk < forcecardcount_uncommon.length; ichk ++){
                    if(forcecardcount_uncommon[ichk] > 0){
                        rtnList.add(ichk + 1000);
                    }
                }
                break;
            case 3:
                for(int ichk = 0; ichk < forcecardcount_rare.length; ichk ++){
                    if(forcecardcount_rare[ichk] > 0){
                        rtnList.add(ichk + 2000);
                    }
                }
                break;
            case 4:
                for(int ichk = 0; ichk < forcecardcount_srare.length; ichk ++){
                    if(forcecardcount_srare[ichk] > 0){
                        rtnList.add(ichk + 3000);
                    }
                }
                break;
            case 5:
                // list is declared in this case but also assigned in cases 6 to 9. That compiles
                // because the whole switch body is one scope, and each case assigns list before
                // reading it.
                int[] list;
                list = CharSkillFactory.GetDirectAttack();
                for(int ichk = 0; ichk < list.length; ichk ++){
                    // IDs from the CharSkillFactory list are filtered through GetCardCount, so
                    // only held kinds are kept, in the order that list gives them.
                    if(GetCardCount(list[ichk]) > 0){
                        rtnList.add(list[ichk]);
                    }
                }
                break;
            case 6:
                list = CharSkillFactory.GetShootAttack();
                for(int ichk = 0; ichk < list.length; ichk ++){
                    if(GetCardCount(list[ichk]) > 0){
                        rtnList.add(list[ichk]);
                    }
                }
                break;
            case 7:
                list = CharSkillFactory.GetMagicAttack();
                for(int ichk = 0; ichk < list.length; ichk ++){
                    if(GetCardCount(list[ichk]) > 0){
                        rtnList.add(list[ichk]);
                    }
                }
                break;
            case 8:
                list = CharSkillFactory.GetAssistAttack();
                for(int ichk = 0; ichk < list.length; ichk ++){
                    if(GetCardCount(list[ichk]) > 0){
                        rtnList.add(list[ichk]);
                    }
                }
                break;
            case 9:
                list = CharSkillFactory.GetDeathAttack();
                for(int ichk = 0; ichk < list.length; ichk ++){
                    if(GetCardCount(list[ichk]) > 0){
                        rtnList.add(list[ichk]);
                    }
                }
                break;
            case 0:
                // Kind 0 concatenates the four rarity scans in the order common, uncommon, rare,
                // super-rare, so the IDs come out ascending.
                for(int ichk = 0; ichk < forcecardcount_common.length; ichk ++){
                    if(forcecardcount_common[ichk] > 0){
                        rtnList.add(ichk);
                    }
                }

                for(int ichk = 0; ichk < forcecardcount_uncommon.length; ichk ++){
                    if(forcecardcount_uncommon[ichk] > 0){
                        rtnList.add(ichk + 1000);
                    }
                }

                for(int ichk = 0; ichk < forcecardcount_rare.length; ichk ++){
                    if(forcecardcount_rare[ichk] > 0){
                        rtnList.add(ichk + 2000);
                    }
                }

                for(int ichk = 0; ichk < forcecardcount_srare.length; ichk ++){
                    if(forcecardcount_srare[ichk] > 0){
                        rtnList.add(ichk + 3000);
                    }
                }
                break;
            // Any kind outside 0 to 9 leaves the list empty.
            default:
                break;
        }

        // An empty result is a zero-length array, never null, so callers can loop over it
        // directly.
        if(rtnList.size() == 0){
            rtnInt=new int[0];
        }
        else{
            // Copies the boxed Integer values into a plain int array, keeping their order.
            rtnInt = new int[rtnList.size()];
            for(int ichk = 0; ichk < rtnInt.length; ichk ++){
                rtnInt[ichk] = rtnList.get(ichk).intValue();
            }
        }

        return rtnInt;
    }

    /**
     * 確認済みのカードの種類数を返す
     * @return : 種類数
     */
    public int GetShowedKinds(){
        // Counts the kinds with at least one copy across all four rarities. With 30 slots per
        // array, the result is at most 120.
        int rtnval = 0;

        for(int ichk=0;ichk<forcecardcount_common.length;ichk++){
            if(forcecardcount_common[ichk] > 0){
                rtnval ++;
            }
        }

        for(int ichk=0;ichk<forcecardcount_uncommon.length;ichk++){
            if(forcecardcount_uncommon[ichk] > 0){
                rtnval ++;
            }
        }

        for(int ichk=0;ichk<forcecardcount_rare.length;ichk++){
            if(forcecardcount_rare[ichk] > 0){
                rtnval ++;
            }
        }

        for(int ichk=0;ichk<forcecardcount_srare.length;ichk++){
            if(forcecardcount_srare[ichk] > 0){
                rtnval ++;
            }
        }

        return rtnval;
    }

    /**
     * 知っている最大数のスキルの種類数を返す
     * @return : スキルの種類数
     */
    public static int GetJobKindsAll(){
        // Sums the real kind counts, which is 21 + 20 + 20 + 18 = 79 with the values shown. The
        // fields are static but not final, so the sum reflects any change made to them at run
        // time.
        return UNCOMMON_CARDKINDS_REAL + COMMON_CARDKINDS_REAL
                + RARE_CARDKINDS_REAL + SRARE_CARDKINDS_REAL;
    }

}
