/*
 * Picks a random character id for a summon, and maps each cleared stage to the character it
 * unlocks. summonchar rolls a rarity tier, asks one of four private pool builders for the ids the
 * player can get now, and then indexes that list with a second roll. Each pool starts from fixed
 * ids and grows as info._stageData reports stages cleared. The pools and GetunlockCharIdfotStage
 * therefore share one stage-to-id pairing and must be edited together. Ids below 1000 are common,
 * the 1000s uncommon, the 2000s rare and the 3000s super rare.
 */
package Data;

import java.util.ArrayList;
import java.util.List;

public class CharSummonArgorithm
{
    public CharSummonArgorithm()
    {

    }

    /**
     * Returns one character id. info and its _stageData must be non-null, since every pool builder
     * reads them. Each pool always holds at least one id, so the modulo below never divides by
     * zero.
     */
    public int summonchar(PlayerInfomation info)
    {
        int random = (int) (Math.random() * 10000.0d);
        // Math.random()*10000 gives 0..9999, and %100 keeps 0..99 with each value equally likely.
        // The tier tests run in order, so the first match wins.
        random %= 100;
        int subrandom = (int)(Math.random()*10000.0d)%100;

        int val = 0;

        // Matches 0, 24, 48, 72 and 96: 5 of 100 values, about 5%.
        if(random%24 == 0)
        {
            //超激レア
            List<Integer> rnds = summoncharAtSuperRare(info);
             // subrandom % size picks the index. When size does not divide 100, the low indices
             // get one extra value; for example, size 12 gives indices 0 to 3 nine chances each
             // and the rest eight.
             val = rnds.get(subrandom%rnds.size());
        }else if(random%10 == 0)
        {
            //激レア
            List<Integer> rnds = summoncharAtRare(info);
            // Reached for 10, 20, ..., 90 (0 was already taken by the super-rare test): 9 of 100
            // values, about 9%.
            val = rnds.get(subrandom%rnds.size());
        }else if(random%3 == 0)
        {
            //中レア
            List<Integer> rnds = summoncharAtUnCommon(info);
            // Multiples of 3 not already taken: the 34 multiples in 0..99, minus 0, 24, 48, 72, 96
            // and 30, 60, 90, leave 26, about 26%.
            val = rnds.get(subrandom%rnds.size());
        }else
        {
            //通常
            List<Integer> rnds = summoncharAtCommon(info);
            // The remaining 60 values land here, about 60%.
            val = rnds.get(subrandom%rnds.size());
        }
        return val;
    }

    /**
     * Ten ids are always present, and each cleared gate stage adds one, for up to 21 ids. The
     * gates are stage 0 and every fourth stage up to 28, then 36, 44 and 42.
     */
    private List<Integer> summoncharAtCommon(PlayerInfomation info)
    {
        List<Integer> rtnsummonList = new ArrayList<Integer>();
        rtnsummonList.add(0);
        rtnsummonList.add(1);
        rtnsummonList.add(2);
        rtnsummonList.add(3);
        rtnsummonList.add(4);
        rtnsummonList.add(5);
        rtnsummonList.add(6);
        rtnsummonList.add(7);
        rtnsummonList.add(8);
        rtnsummonList.add(13);

        if(info._stageData.IsCleared(0)) {rtnsummonList.add(9);}
        if(info._stageData.IsCleared(4)) {rtnsummonList.add(10);}
        if(info._stageData.IsCleared(8)) {rtnsummonList.add(11);}
        if(info._stageData.IsCleared(12)){rtnsummonList.add(12);}

        if(info._stageData.IsCleared(16)){rtnsummonList.add(15);}
        if(info._stageData.IsCleared(20)){rtnsummonList.add(16);}
        if(info._stageData.IsCleared(24)){rtnsummonList.add(14);}
        if(info._stageData.IsCleared(28)){rtnsummonList.add(17);}

        if(info._stageData.IsCleared(36)){rtnsummonList.add(18);}
        if(info._stageData.IsCleared(44)){rtnsummonList.add(20);}
        if(info._stageData.IsCleared(42)){rtnsummonList.add(19);}

        return rtnsummonList;
    }
    /**
     * Ten fixed ids, plus one for each cleared stage among 1, 5, 9, ..., 29, 34 and 40, giving 10
     * to 20 ids.
     */
    private List<Integer> summoncharAtUnCommon(PlayerInfomation info)
    {
        List<Integer> rtnsummonList = new ArrayList<Integer>();
        rtnsummonList.add(1000);
        rtnsummonList.add(1001);
        rtnsummonList.add(1002);
        rtnsummonList.add(1003);
        rtnsummonList.add(1004);
        rtnsummonList.add(1005);
        rtnsummonList.add(1010);
        rtnsummonList.add(1011);
        rtnsummonList.add(1012);
        rtnsummonList.add(1008);

        if(info._stageData.IsCleared(1)){rtnsummonList.add(1009);}

        if(info._stageData.IsCleared(5)){rtnsummonList.add(1007);}

        if(info._stageData.IsCleared(9)){rtnsummonList.add(1006);}

        if(info._stageData.IsCleared(13)){rtnsummonList.add(1013);}

        if(info._stageData.IsCleared(17)){rtnsummonList.add(1016);}

        if(info._stageData.IsCleared(21)){rtnsummonList.add(1015);}

        if(info._stageData.IsCleared(25)){rtnsummonList.add(1014);}

        if(info._stageData.IsCleared(29)){rtnsummonList.add(1017);}

        if(info._stageData.IsCleared(34)){rtnsummonList.add(1018);}

        if(info._stageData.IsCleared(40)){rtnsummonList.add(1019);}

        return rtnsummonList;
    }
    /**
     * Ten fixed ids, plus one for each cleared stage among 2, 6, 10, ..., 30, 32 and 38, giving 10
     * to 20 ids.
     */
    private List<Integer> summoncharAtRare(PlayerInfomation info)
    {
        List<Integer> rtnsummonList = new ArrayList<Integer>();
        rtnsummonList.add(2000);
        rtnsummonList.add(2001);
        rtnsummonList.add(2002);
        rtnsummonList.add(2003);
        rtnsummonList.add(2004);
        rtnsummonList.add(2008);
        rtnsummonList.add(2015);
        rtnsummonList.add(2016);
        rtnsummonList.add(2014);
        rtnsummonList.add(2013);

        if(info._stageData.IsCleared(2)){rtnsummonList.add(2010);}

        if(info._stageData.IsCleared(6)){rtnsummonList.add(2006);}

        if(info._stageData.IsCleared(10)){rtnsummonList.add(2005);}
        if(info._stageData.IsCleared(14)){rtnsummonList.add(2009);}
        if(info._stageData.IsCleared(18)){rtnsummonList.add(2011);}
        if(info._stageData.IsCleared(22)){rtnsummonList.add(2012);}
        if(info._stageData.IsCleared(26)){rtnsummonList.add(2007);}
        if(info._stageData.IsCleared(30)){rtnsummonList.add(2017);}
        if(info._stageData.IsCleared(32)){rtnsummonList.add(2018);}
        if(info._stageData.IsCleared(38)){rtnsummonList.add(2019);}

        return rtnsummonList;
    }
    /**
     * 3006 is always present and the next seven slots are filled either way, so the list holds at
     * least eight ids. With no stage cleared it is [3006, 0..6], and by the modulo rule index 0
     * (3006) gets 13 of the 100 subrandom values.
     */
    private List<Integer> summoncharAtSuperRare(PlayerInfomation info)
    {
        List<Integer> rtnsummonList = new ArrayList<Integer>();
        rtnsummonList.add(3006);
        // an uncleared stage puts a common character in its slot instead
        if(info._stageData.IsCleared(3)){rtnsummonList.add(3001);}
        else{rtnsummonList.add(0);}

        if(info._stageData.IsCleared(7)){rtnsummonList.add(3002);}
        else{rtnsummonList.add(1);}

        if(info._stageData.IsCleared(11)){rtnsummonList.add(3003);}
        else{rtnsummonList.add(2);}

        if(info._stageData.IsCleared(15))
        {
            rtnsummonList.add(3004);}
        else{
            rtnsummonList.add(3);}

        if(info._stageData.IsCleared(19))
        {rtnsummonList.add(3005);}
        else{
            rtnsummonList.add(4);
        }

        if(info._stageData.IsCleared(23))
        {rtnsummonList.add(3007);}
        else{
            rtnsummonList.add(5);
        }

        if(info._stageData.IsCleared(27))
        {rtnsummonList.add(3000);}
        else{
            rtnsummonList.add(6);}

        if(info._stageData.IsCleared(31)){rtnsummonList.add(3009);}

        // Gated on _endressStageMaxBattle rather than IsCleared. The value must exceed 100, so
        // exactly 100 does not add 3008. GetunlockCharIdfotStage reports this unlock as stage 999.
        if(100 < info._stageData._endressStageMaxBattle) {rtnsummonList.add(3008);}

        if(info._stageData.IsCleared(45)){rtnsummonList.add(3010);}

        if(info._stageData.IsCleared(33)){rtnsummonList.add(3011);}

        if(info._stageData.IsCleared(35)){rtnsummonList.add(3012);}

        if(info._stageData.IsCleared(37)){rtnsummonList.add(3013);}

        if(info._stageData.IsCleared(39)){rtnsummonList.add(3014);}

        if(info._stageData.IsCleared(41)){rtnsummonList.add(3015);}

        if(info._stageData.IsCleared(43)){rtnsummonList.add(3016);}
        if(info._stageData.IsCleared(46)){rtnsummonList.add(3017);}

        return rtnsummonList;
    }

    /**
     * Returns the id that clearing the given stage adds to a pool, mirroring the IsCleared gates
     * above. 999 maps to the 3008 unlock, and any other unlisted stage returns 0, which is also
     * the id of an always-present common.
     */
    public static int GetunlockCharIdfotStage(int stage)
    {
        switch (stage){
            // For stages 0 to 31 the tier follows stage % 4: 0 is common, 1 uncommon, 2 rare, 3
            // super rare. From 32 on the pairing no longer follows that pattern.
            case 0:
                return 9;
            case 1:
                return 1009;
            case 2:
                return 2010;

            case 3:
                return 3001;
            case 4:
                return 10;
            case 5:
                return 1007;
            case 6:
                return 2006;
            case 7:
                return 3002;

            case 8:
                return 11;
            case 9:
                return 1006;
            case 10:
                return 2005;
            case 11:
                return 3003;

            case 12:
                return 12;
            case 13:
                return 1013;
            case 14:
                return 2009;
            case 15:
                return 3004;

            case 16:
                return 15;
            case 17:
                return 1016;
            case 18:
                return 2011;
            case 19:
                return 3005;

            case 20:
                return 16;
            case 21:
                return 1015;
            case 22:
                return 2012;
            case 23:
                return 3007;

            case 24:
                return 14;
            case 25:
                return 1014;
            case 26:
                return 2007;
            case 27:
                return 3000;

            case 28:
                return 17;
            case 29:
                return 1017;
            case 30:
                return 2017;
            case 31:
                return 3009;

            case 32:
                return 2018;
            case 33:
                return 3011;

            case 34:
                return 1018;
            case 35:
                return 3012;

            case 36:
                return 18;
            case 37:
                return 3013;
            case 38:
                return 2019;
            case 39:
                return 3014;

            case 40:
                return 1019;
            case 41:
                return 3015;

            case 42:
                return 19;
            case 43:
                return 3016;

            case 44:
                return 20;
            case 45:
                return 3010;
            case 46:
                return 3017;
            case 999:
                return 3008;
            default:
                return 0;
        }
    }
}
