/*
 * Holds the Friday enemy lists as arrays of enemy-kind numbers and builds one enemy per battle.
 * CreateStage and CreateStageSp pick a table by level, read its entry at nowBattle and pass it to
 * EnemyFactory.CreateEnemy. MaxStage and MaxStageSp switch on the level the same way and return
 * that table's length, so a stage has as many battles as its table has entries.
 */
package Stage;

import Data.EnemyData;
import Data.EnemyFactory;

public class Stage_Friday 
{	
	/**
	 * The normal tables hold 5, 10, 15 and 20 entries for levels 0 to 3.
	 */
	static int[] STAGE_LEVEL_1 = {24,24,25,25,27};
	static int[] STAGE_LEVEL_2 = {24,25,24,25,27,26,25,24,27,1004};
	static int[] STAGE_LEVEL_3 = {26,25,24,25,27,26,26,28,25,1004,24,28,27,26,1011};
	static int[] STAGE_LEVEL_4 = {26,25,24,25,27,26,25,29,25,1004,   26,28,24,27,1011,29,27,1004,1011,2004};
	
	static int[] SP_STAGE_LEVEL_3 = {26,25,53,25,1004,26,41,28,25,1011,24,52,27,41,1020};
	static int[] SP_STAGE_LEVEL_5 = {1004,25,24,25,1004,26,25,53,25,1020,29,52,24,27,2004,29,52,1011,24,2013};
	
	/**
	 * Level 3 and every other value not 0 to 2 use STAGE_LEVEL_4. For example, stage 1 with
	 * nowBattle 9 reads STAGE_LEVEL_2[9], which is 1004; a nowBattle outside the table throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static EnemyData CreateStage(int nowBattle,int stage)
 	{
		int enemykind=0;
		//階層
		switch(stage)
		{
			case 0:
				enemykind = STAGE_LEVEL_1[nowBattle];		
				break;
			case 1:
				enemykind = STAGE_LEVEL_2[nowBattle];	
				break;
			case 2:
				enemykind = STAGE_LEVEL_3[nowBattle]; 	
				break;
			default:
				enemykind = STAGE_LEVEL_4[nowBattle]; 	
				break;
		}
		
		return EnemyFactory.CreateEnemy(enemykind);
 	}	
	
	
	public static int MaxStage(int stage)
 	{
		int max=0;
		//階層
		switch(stage)
		{
			case 0:
				max = STAGE_LEVEL_1.length; 
				break;
			case 1:
				max = STAGE_LEVEL_2.length;  
				break;
			case 2:
				max = STAGE_LEVEL_3.length; 	
				break;
			default:
				max = STAGE_LEVEL_4.length; 	
				break;
		}
		
		return max;
 	}	
	
	/***********SP**********************/
	public static EnemyData CreateStageSp(int nowBattle,int stage)
	{
		// Sp stage 0 reads the 15-entry table and every other value reads the 20-entry one; for
		// example, stage 1 with nowBattle 19 reads SP_STAGE_LEVEL_5[19], which is 2013.
		int enemykind=0;
		//階層
		switch(stage)
		{
			case 0:
				enemykind = SP_STAGE_LEVEL_3[nowBattle]; 
				break;
			default:
				enemykind = SP_STAGE_LEVEL_5[nowBattle]; 	
				break;
		}	
		return EnemyFactory.CreateEnemy(enemykind);
	}
	
	
	public static int MaxStageSp(int stage)
 	{
		int max=0;
		//階層
		switch(stage)
		{
			case 0:
				max = SP_STAGE_LEVEL_3.length; 	
				break;
			default:
				max = SP_STAGE_LEVEL_5.length; 	
				break;
		}
		
		return max;
 	}	

}
