/*
 * Turns one flat stage-kind number into a call on a per-location stage class, which looks up an
 * enemy kind in a fixed table and builds it through EnemyFactory. CreateStage returns the enemy
 * for one battle, and GetMaxStage returns how many battles the same kind has. Both use the same
 * kind-to-table mapping, so a caller can run nowBattle from 0 up to GetMaxStage(stagekind) minus
 * one. Kinds 0–31 pick normal tables, 32–45 the Sp tables, 46 the Ex table and 999 Stage_Special,
 * and any other kind falls back to Monday level 0.
 */
package Stage;

import Data.EnemyData;

/**
 * Has no fields; each method only forwards to a stage class, so every result comes from that
 * class's tables.
 */
public class StageFactory 
{	
	/**
	 * ステージ生成
	 * @param stagekind	ステージの難易度 0よりステージの曜日
	 * @param nowBattle 現状のバトル数
	 */
	public static EnemyData CreateStage(int stagekind, int nowBattle)
	{			
		// Every branch, the default included, overwrites this null before the return.
		EnemyData enemy = null;
		
		// For kinds 0 to 31, stagekind / 4 picks the location in the order Monday, Tuesday,
		// Wednesday, Thursday, Friday, Saturday, Sunday, DarkCatsle, and stagekind % 4 is the
		// level passed on. For example, 13 gives 13 / 4 = 3, which is Thursday, and 13 % 4 = 1, so
		// Stage_Thursday reads its ten-entry STAGE_LEVEL_2.
		switch(stagekind)
		{
			case 0:
				enemy = Stage_Monday.CreateStage(nowBattle,0);
				break;
			case 1:
				enemy = Stage_Monday.CreateStage(nowBattle,1);
				break;
			case 2:
				enemy = Stage_Monday.CreateStage(nowBattle,2);
				break;
			case 3:
				enemy = Stage_Monday.CreateStage(nowBattle,3);
				break;	
			case 4:
				enemy = Stage_Tuesday.CreateStage(nowBattle,0);
				break;
			case 5:
				enemy = Stage_Tuesday.CreateStage(nowBattle,1);
				break;
			case 6:
				enemy = Stage_Tuesday.CreateStage(nowBattle,2);
				break;
			case 7:
				enemy = Stage_Tuesday.CreateStage(nowBattle,3);
				break;	
			case 8:
				enemy = Stage_Wednesday.CreateStage(nowBattle,0);
				break;
			case 9:
				enemy = Stage_Wednesday.CreateStage(nowBattle,1);
				break;
			case 10:
				enemy = Stage_Wednesday.CreateStage(nowBattle,2);
				break;
			case 11:
				enemy = Stage_Wednesday.CreateStage(nowBattle,3);
				break;	
			case 12:
				enemy = Stage_Thursday.CreateStage(nowBattle,0);
				break;
			case 13:
				enemy = Stage_Thursday.CreateStage(nowBattle,1);
				break;
			case 14:
				enemy = Stage_Thursday.CreateStage(nowBattle,2);
				break;
			case 15:
				enemy = Stage_Thursday.CreateStage(nowBattle,3);
				break;	
			case 16:
				enemy = Stage_Friday.CreateStage(nowBattle,0);
				break;
			case 17:
				enemy = Stage_Friday.CreateStage(nowBattle,1);
				break;
			case 18:
				enemy = Stage_Friday.CreateStage(nowBattle,2);
				break;
			case 19:
				enemy = Stage_Friday.CreateStage(nowBattle,3);
				break;	
			case 20:
				enemy = Stage_Saturday.CreateStage(nowBattle,0);
				break;
			case 21:
				enemy = Stage_Saturday.CreateStage(nowBattle,1);
				break;
			case 22:
				enemy = Stage_Saturday.CreateStage(nowBattle,2);
				break;
			case 23:
				enemy = Stage_Saturday.CreateStage(nowBattle,3);
				break;	
			case 24:
				enemy = Stage_Sunday.CreateStage(nowBattle,0);
				break;
			case 25:
				enemy = Stage_Sunday.CreateStage(nowBattle,1);
				break;
			case 26:
				enemy = Stage_Sunday.CreateStage(nowBattle,2);
				break;
			case 27:
				enemy = Stage_Sunday.CreateStage(nowBattle,3);
				break;
			case 28:
				enemy = Stage_DarkCatsle.CreateStage(nowBattle,0);
				break;
			case 29:
				enemy = Stage_DarkCatsle.CreateStage(nowBattle,1);
				break;
			case 30:
				enemy = Stage_DarkCatsle.CreateStage(nowBattle,2);
				break;
			case 31:
				enemy = Stage_DarkCatsle.CreateStage(nowBattle,3);
				break;
				
			// Kinds 32 to 45 go two per location: (stagekind - 32) / 2 picks Monday through Sunday
			// and (stagekind - 32) % 2 the Sp level. For example, 41 gives 9 / 2 = 4, which is
			// Friday, and 9 % 2 = 1, so Stage_Friday reads its twenty-entry SP_STAGE_LEVEL_5.
			// DarkCatsle has no Sp kind.
			case 32:
				enemy = Stage_Monday.CreateStageSp(nowBattle,0);
				break;
			case 33:
				enemy = Stage_Monday.CreateStageSp(nowBattle,1);
				break;	
			case 34:
				enemy = Stage_Tuesday.CreateStageSp(nowBattle,0);
				break;
			case 35:
				enemy = Stage_Tuesday.CreateStageSp(nowBattle,1);
				break;
			case 36:
				enemy = Stage_Wednesday.CreateStageSp(nowBattle,0);
				break;
			case 37:
				enemy = Stage_Wednesday.CreateStageSp(nowBattle,1);
				break;
			case 38:
				enemy = Stage_Thursday.CreateStageSp(nowBattle,0);
				break;
			case 39:
				enemy = Stage_Thursday.CreateStageSp(nowBattle,1);
				break;
			case 40:
				enemy = Stage_Friday.CreateStageSp(nowBattle,0);
				break;
			case 41:
				enemy = Stage_Friday.CreateStageSp(nowBattle,1);
				break;
			case 42:
				enemy = Stage_Saturday.CreateStageSp(nowBattle,0);
				break;
			case 43:
				enemy = Stage_Saturday.CreateStageSp(nowBattle,1);
				break;
			case 44:
				enemy = Stage_Sunday.CreateStageSp(nowBattle,0);
				break;
			case 45:
				enemy = Stage_Sunday.CreateStageSp(nowBattle,1);
				break;
			// Kind 46 is the only kind that reaches Stage_DarkCatsle's Ex table.
			case 46:
				enemy = Stage_DarkCatsle.CreateStageEx(nowBattle,0);
				break;
			
			case 999:
				enemy = Stage_Special.CreateStage(nowBattle,0);
				break;
			// An unlisted kind, such as 47 or -1, does not fail; it plays the five-battle Monday
			// level 0 table.
			default:
				enemy = Stage_Monday.CreateStage(nowBattle,0);
				break;
		}
		// nowBattle is passed on unchecked, and the shown stage classes use it directly as an
		// array index, so a value outside 0 to GetMaxStage(stagekind) - 1 throws
		// ArrayIndexOutOfBoundsException.
		return enemy;
	}
	
	//ステージ最大数
	public static int GetMaxStage(int stagekind)
	{
		// Kinds not listed below count Monday level 0, the table CreateStage plays for them.
		int i=Stage_Monday.MaxStage(0);
		// Each case must name the same class and level as the matching case in CreateStage; if
		// only one switch is edited, a loop bounded by this count can read past the end of a table
		// or stop early.
		switch(stagekind)
		{
			case 0:
				i = Stage_Monday.MaxStage(0);
				break;
			case 1:
				i = Stage_Monday.MaxStage(1);
				break;
			case 2:
				i = Stage_Monday.MaxStage(2);
				break;
			case 3:
				i = Stage_Monday.MaxStage(3);
				break;
			case 4:
				i = Stage_Tuesday.MaxStage(0);
				break;
			case 5:
				i = Stage_Tuesday.MaxStage(1);
				break;
			case 6:
				i = Stage_Tuesday.MaxStage(2);
				break;
			case 7:
				i = Stage_Tuesday.MaxStage(3);
				break;
			case 8:
				i = Stage_Wednesday.MaxStage(0);
				break;
			case 9:
				i = Stage_Wednesday.MaxStage(1);
				break;
			case 10:
				i = Stage_Wednesday.MaxStage(2);
				break;
			case 11:
				i = Stage_Wednesday.MaxStage(3);
				break;
			case 12:
				i = Stage_Thursday.MaxStage(0);
				break;
			case 13:
				i = Stage_Thursday.MaxStage(1);
				break;
			case 14:
				i = Stage_Thursday.MaxStage(2);
				break;
			case 15:
				i = Stage_Thursday.MaxStage(3);
				break;
			case 16:
				i = Stage_Friday.MaxStage(0);
				break;
			case 17:
				i = Stage_Friday.MaxStage(1);
				break;
			case 18:
				i = Stage_Friday.MaxStage(2);
				break;
			case 19:
				i = Stage_Friday.MaxStage(3);
				break;
			case 20:
				i = Stage_Saturday.MaxStage(0);
				break;
			case 21:
				i = Stage_Saturday.MaxStage(1);
				break;
			case 22:
				i = Stage_Saturday.MaxStage(2);
				break;
			case 23:
				i = Stage_Saturday.MaxStage(3);
				break;
			case 24:
				i = Stage_Sunday.MaxStage(0);
				break;
			case 25:
				i = Stage_Sunday.MaxStage(1);
				break;
			case 26:
				i = Stage_Sunday.MaxStage(2);
				break;
			case 27:
				i = Stage_Sunday.MaxStage(3);
				break;
			case 28:
				i = Stage_DarkCatsle.MaxStage(0);
				break;
			case 29:
				i = Stage_DarkCatsle.MaxStage(1);
				break;
			case 30:
				i = Stage_DarkCatsle.MaxStage(2);
				break;
			case 31:
				i = Stage_DarkCatsle.MaxStage(3);
				break;
				
			// These use the same pairing as CreateStage, so location is (stagekind - 32) / 2 and
			// level is (stagekind - 32) % 2; in the shown Sp tables, level 0 has 15 entries and
			// level 1 has 20.
			case 32:
				i = Stage_Monday.MaxStageSp(0);
				break;
			case 33:
				i = Stage_Monday.MaxStageSp(1);
				break;
			case 34:
				i = Stage_Tuesday.MaxStageSp(0);
				break;
			case 35:
				i = Stage_Tuesday.MaxStageSp(1);
				break;
			case 36:
				i = Stage_Wednesday.MaxStageSp(0);
				break;
			case 37:
				i = Stage_Wednesday.MaxStageSp(1);
				break;
			case 38:
				i = Stage_Thursday.MaxStageSp(0);
				break;
			case 39:
				i = Stage_Thursday.MaxStageSp(1);
				break;
			case 40:
				i = Stage_Friday.MaxStageSp(0);
				break;
			case 41:
				i = Stage_Friday.MaxStageSp(1);
				break;
			case 42:
				i = Stage_Saturday.MaxStageSp(0);
				break;
			case 43:
				i = Stage_Saturday.MaxStageSp(1);
				break;
			case 44:
				i = Stage_Sunday.MaxStageSp(0);
				break;
			case 45:
				i = Stage_Sunday.MaxStageSp(1);
				break;
				
			case 46:
				i = Stage_DarkCatsle.MaxStageEx(0);
				break;
			case 999:
				i = Stage_Special.MaxStage(0);
				break;
			default:
				break;
		}
		
		// The count is an array length, so adding or removing entries in a stage table changes it
		// with no edit here.
		return i;
	}

	
	
}
