/*
 * Keeps, for each skill card kind, the number of uses remaining and the maximum number of uses. It
 * uses the same rarity * 1000 + index IDs and 30-slot arrays as ForceData. Initialize fills both
 * the remaining and maximum counts from the card levels in a ForceData, so 5 held copies (level 3)
 * give 3 uses. SkillUse lowers a remaining count, LostSkill zeroes it, and IsUsableSkill reports
 * whether any remaining count is still positive. Only Initialize and LoadData set the maximum
 * counts.
 */
package Data;

import android.content.SharedPreferences;

/**
 * スキルの使用回数を管理するクラス
 */
public class ForceSkillUseData {
    /**
     * Keys combine "fcdsk", a rarity tag and the index. For common index 4, that gives "fcdskcc4"
     * for remaining uses and "fcdskccx4" for the maximum. Starting with "fcdsk" keeps these keys
     * apart from the "fcd" + "cc" keys written by ForceData.
     */
    private static String PRIFIX_FORCE = "fcdsk";
    private static String PRIFIX_COMMON = "cc";
    private static String PRIFIX_UNCOMMON = "uc";
    private static String PRIFIX_RARE = "rc";
    private static String PRIFIX_SUPERRARE = "sc";

    private static String PRIFIX_COMMON_MAX = "ccx";
    private static String PRIFIX_UNCOMMON_MAX = "ucx";
    private static String PRIFIX_RARE_MAX = "rcx";
    private static String PRIFIX_SUPERRARE_MAX = "scx";

    /**
     * 使用可能回数(コモン)
     */
    int[] forceusecount_common;

    /**
     * 使用可能回数(アンコモン)
     */
    int[] forceUsecount_uncommon;

    /**
     * 使用可能回数(レア)
     */
    int[] forceUsecount_rare;

    /**
     * 使用可能回数(スーパーレア)
     */
    int[] forceUsecount_srare;

    /**
     * 最大・使用可能回数(コモン)
     */
    int[] forceusecount_common_max;

    /**
     * 最大・使用可能回数(アンコモン)
     */
    int[] forceusecount_uncommon_max;

    /**
     * 最大・使用可能回数(レア)
     */
    int[] forceusecount_rare_max;

    /**
     * 最大・使用可能回数(スーパーレア)
     */
    int[] forceusecount_srare_max;

    /**
     * コンストラクタ
     */
    public ForceSkillUseData(){
        // Array sizes come from the ForceData capacities, so both classes index the same slot for
        // the same ID.
        forceusecount_common = new int[ForceData.MAX_COMMON_CARDKINDS];
        forceUsecount_uncommon = new int[ForceData.MAX_UNCOMMON_CARDKINDS];
        forceUsecount_rare = new int[ForceData.MAX_RARE_CARDKINDS];
        forceUsecount_srare = new int[ForceData.MAX_SRARE_CARDKINDS];

        // Maximum counts are held separately. LostSkill and SkillUse lower only the remaining
        // count, while the maximum stays available through GetMaxCount.
        forceusecount_common_max = new int[ForceData.MAX_COMMON_CARDKINDS];
        forceusecount_uncommon_max = new int[ForceData.MAX_UNCOMMON_CARDKINDS];
        forceusecount_rare_max = new int[ForceData.MAX_RARE_CARDKINDS];
        forceusecount_srare_max = new int[ForceData.MAX_SRARE_CARDKINDS];
    }

    /**
     * 所持カードのレベルから使用可能回数を初期化する
     * @param forcedata : カードの所持データ
     */
    public void Initialize(ForceData forcedata){
        int ichk;

        // Each slot is set to the level ForceData computes for the matching ID (index plus rarity
        // offset), so a kind with no copies gets 0 uses. ForceData must already hold its counts,
        // since levels are read once here and not tracked afterwards.
        for(ichk=0;ichk<forceusecount_common.length;ichk++){
            forceusecount_common[ichk] = forcedata.GetLevel(ichk);
            // Right after Initialize, each remaining count equals its maximum.
            forceusecount_common_max[ichk] = forceusecount_common[ichk];
        }

        for(ichk=0;ichk<forceUsecount_uncommon.length;ichk++){
            forceUsecount_uncommon[ichk] = forcedata.GetLevel(ichk + 1000);
            forceusecount_uncommon_max[ichk] = forceUsecount_uncommon[ichk];
        }

        for(ichk=0;ichk<forceUsecount_rare.length;ichk++){
            forceUsecount_rare[ichk] = forcedata.GetLevel(ichk + 2000);
            forceusecount_rare_max[ichk] = forceUsecount_rare[ichk];
        }

        for(ichk=0;ichk<forceUsecount_srare.length;ichk++){
            forceUsecount_srare[ichk] = forcedata.GetLevel(ichk + 3000);
            forceusecount_srare_max[ichk] = forceUsecount_srare[ichk];
        }

    }

    /**
     * データを保存する
     * @param pref : エディタ
     */
    public void SaveData(SharedPreferences.Editor pref){
        if (pref == null) {
            return;
        }

        int ichk;
        String prifix = PRIFIX_FORCE;

        // Writes the remaining counts first and then the maximums, only into the editor; calling
        // apply or commit stays with the caller.
        for(ichk=0;ichk<forceusecount_common.length;ichk++){
            pref.putInt(prifix + PRIFIX_COMMON + String.valueOf(ichk), forceusecount_common[ichk]);
        }

        for(ichk=0;ichk<forceUsecount_uncommon.length;ichk++){
            pref.putInt(prifix + PRIFIX_UNCOMMON + String.valueOf(ichk), forceUsecount_uncommon[ichk]);
        }

        for(ichk=0;ichk<forceUsecount_rare.length;ichk++){
            pref.putInt(prifix + PRIFIX_RARE + String.valueOf(ichk), forceUsecount_rare[ichk]);
        }

        for(ichk=0;ichk<forceUsecount_srare.length;ichk++){
            pref.putInt(prifix + PRIFIX_SUPERRARE + String.valueOf(ichk), forceUsecount_srare[ichk]);
        }



        for(ichk=0;ichk<forceusecount_common_max.length;ichk++){
            pref.putInt(prifix + PRIFIX_COMMON_MAX + String.valueOf(ichk), forceusecount_common_max[ichk]);
        }

        for(ichk=0;ichk<forceusecount_uncommon_max.length;ichk++){
            pref.putInt(prifix + PRIFIX_UNCOMMON_MAX + String.valueOf(ichk), forceusecount_uncommon_max[ichk]);
        }

        for(ichk=0;ichk<forceusecount_rare_max.length;ichk++){
            pref.putInt(prifix + PRIFIX_RARE_MAX + String.valueOf(ichk), forceusecount_rare_max[ichk]);
        }

        for(ichk=0;ichk<forceusecount_srare_max.length;ichk++){
            pref.putInt(prifix + PRIFIX_SUPERRARE_MAX + String.valueOf(ichk), forceusecount_srare_max[ichk]);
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

        // Unlike ForceData, every missing key defaults to 0. A fresh save therefore has no uses
        // left until Initialize runs.
        for(ichk=0;ichk<forceusecount_common.length;ichk++){
            forceusecount_common[ichk] = pref.getInt(prifix + PRIFIX_COMMON + String.valueOf(ichk), 0);
        }

        for(ichk=0;ichk<forceUsecount_uncommon.length;ichk++){
            forceUsecount_uncommon[ichk] = pref.getInt(prifix + PRIFIX_UNCOMMON + String.valueOf(ichk), 0);
        }

        for(ichk=0;ichk<forceUsecount_rare.length;ichk++){
            forceUsecount_rare[ichk] = pref.getInt(prifix + PRIFIX_RARE + String.valueOf(ichk), 0);
        }

        for(ichk=0;ichk<forceUsecount_srare.length;ichk++){
            forceUsecount_srare[ichk] = pref.getInt(prifix + PRIFIX_SUPERRARE + String.valueOf(ichk), 0);
        }



        for(ichk=0;ichk<forceusecount_common_max.length;ichk++){
            forceusecount_common_max[ichk] = pref.getInt(prifix + PRIFIX_COMMON_MAX + String.valueOf(ichk), 0);
        }

        for(ichk=0;ichk<forceusecount_uncommon_max.length;ichk++){
            forceusecount_uncommon_max[ichk] = pref.getInt(prifix + PRIFIX_UNCOMMON_MAX + String.valueOf(ichk), 0);
        }

        for(ichk=0;ichk<forceusecount_rare_max.length;ichk++){
            forceusecount_rare_max[ichk] = pref.getInt(prifix + PRIFIX_RARE_MAX + String.valueOf(ichk), 0);
        }

        for(ichk=0;ichk<forceusecount_srare_max.length;ichk++){
            forceusecount_srare_max[ichk] = pref.getInt(prifix + PRIFIX_SUPERRARE_MAX + String.valueOf(ichk), 0);
        }
    }

    /**
     * スキルの残り使用可能回数を返す
     * @param kind : スキル番号
     * @return : 残り使用可能回数
     */
    public int GetSkillCount(int kind){
        int count;
        // Same split as ForceData, so 2007 reads index 7 of the rare array. An index of 30 or more
        // throws ArrayIndexOutOfBoundsException.
        int rarekind = kind / 1000;
        int subkind = kind % 1000;

        switch(rarekind){
            case 0:
                count = forceusecount_common[subkind];
                break;
            case 1:
                count = forceUsecount_uncommon[subkind];
                break;
            case 2:
                count = forceUsecount_rare[subkind];
                break;
            case 3:
                count = forceUsecount_srare[subkind];
                break;

            // Any rarity outside 0 to 3 falls back to the common array at the same index, so 4002
            // returns the common remaining count at index 2.
            default:
                count = forceusecount_common[subkind];
                break;
        }

        return count;
    }

    /**
     * スキルの最大使用可能回数を返す
     * @param kind : スキルの種類
     * @return : スキルの最大使用可能回数
     */
    public int GetMaxCount(int kind){
        int maxCount;
        int rarekind = kind / 1000;
        int subkind = kind % 1000;

        switch(rarekind){
            case 0:
                maxCount = forceusecount_common_max[subkind];
                break;
            case 1:
                maxCount = forceusecount_uncommon_max[subkind];
                break;
            case 2:
                maxCount = forceusecount_rare_max[subkind];
                break;
            case 3:
                maxCount = forceusecount_srare_max[subkind];
                break;

            // Uses the same fallback as GetSkillCount, so 4002 returns the common maximum at index
            // 2.
            default:
                maxCount = forceusecount_common_max[subkind];
                break;
        }

        return maxCount;
    }

    /**
     * スキルを紛失した場合のメソッド
     * @param kind : 紛失したスキルの種類
     */
    public void LostSkill(int kind){

        int rarekind = kind / 1000;
        int subkind = kind % 1000;

        // Only the remaining count is zeroed and the maximum is left as it was. A rarity outside 0
        // to 3 changes nothing.
        switch(rarekind){
            case 0:
                forceusecount_common[subkind] = 0;
                break;
            case 1:
                forceUsecount_uncommon[subkind] = 0;
                break;
            case 2:
                forceUsecount_rare[subkind] = 0;
                break;
            case 3:
                forceUsecount_srare[subkind] = 0;
                break;
        }

    }

    /**
     * カードが使用された場合のメソッド
     * @param kind : 使用したスキルの種類
     */
    public void SkillUse(int kind){

        int rarekind = kind / 1000;
        int subkind = kind % 1000;

        switch(rarekind){
            case 0:
                // A count already at 0 goes to -1 and is raised back to 0, so extra uses never
                // leave it negative.
                forceusecount_common[subkind] --;
                if(forceusecount_common[subkind] < 0){
                    forceusecount_common[subkind] = 0;
                }
                break;
            case 1:
                forceUsecount_uncommon[subkind] --;
                if(forceUsecount_uncommon[subkind] < 0){
                    forceUsecount_uncommon[subkind] = 0;
                }
                break;
            case 2:
                forceUsecount_rare[subkind] --;
                if(forceUsecount_rare[subkind] < 0){
                    forceUsecount_rare[subkind] = 0;
                }
                break;
            case 3:
                forceUsecount_srare[subkind] --;
                if(forceUsecount_srare[subkind] < 0){
                    forceUsecount_srare[subkind] = 0;
                }
                break;
        }

    }

    /**
     * 使用可能なカードが残っているかを返す
     * @return : true の場合は使用可能なカードあり
     */
    public boolean IsUsableSkill(){
        // Returns true at the first positive remaining count, scanning common, uncommon, rare and
        // then super-rare. It returns false only when every slot in all four arrays is 0 or less.
        // Maximum counts are not consulted.
        boolean usable = true;

        //何もできないか確認する
        for(int ichk = 0; ichk < forceusecount_common.length; ichk ++){
            if(forceusecount_common[ichk] > 0){
                return usable;
            }
        }
        for(int ichk = 0; ichk < forceUsecount_uncommon.length; ichk ++){
            if(forceUsecount_uncommon[ichk] > 0){
                return usable;
            }
        }
        for(int ichk = 0; ichk < forceUsecount_rare.length; ichk ++){
            if(forceUsecount_rare[ichk] > 0){
                return usable;
            }
        }
        for(int ichk = 0; ichk < forceUsecount_srare.length; ichk ++){
            if(forceUsecount_srare[ichk] > 0){
                return usable;
            }
        }

        return false;
    }

}
