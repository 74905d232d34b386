/*
 * Holds the Sunday enemy lists as arrays of enemy-kind numbers and builds one enemy per battle.
 * Each Create method picks a table by level, reads its entry at nowBattle and passes it to
 * EnemyFactory.CreateEnemy. The paired Max method returns that table's length. Both methods in a
 * pair use the same switch, which keeps the battle count and the readable entries in step.
 */
package Stage;

import Data.EnemyData;
import Data.EnemyFactory;

public class Stage_Sunday 
{

	
	/**
	 * The normal tables grow 5, 10, 15 and 20 entries from level 0 to 3; level 0 to 2 are exact
	 * matches, and every other value falls to the last table.
	 */
	static int[] STAGE_LEVEL_1 = {36,36,37,36,38};
	static int[] STAGE_LEVEL_2 = {36,12,37,18,38,36,37,38,37,1006};
	static int[] STAGE_LEVEL_3 = {36,12,18,37,39,36,38,37,38,1006,29,39,37,37,1013};
	static int[] STAGE_LEVEL_4 = {36,37,36,37,39,38,40, 38,40,1006,37,38,39,40,1013,29,41,1006,1013,2006};

	static int[] SP_STAGE_LEVEL_3 = {36,12,18,37,1006,36,38,37,38,1013,29,39,41,52,1022};
	static int[] SP_STAGE_LEVEL_5 = {1006,42,36,37,1013,38,40,38,52,1022,37,41,39,52,2006,1022,41,1013,1006,2015};
	
	public static EnemyData CreateStage(int nowBattle,int stage)
 	{
		// For example, stage 0 with nowBattle 4 reads STAGE_LEVEL_1[4], which is 38, the last
		// entry of the five-entry table.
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
	
	 /******SP******/
	public static EnemyData CreateStageSp(int nowBattle,int stage)
	{
		// Sp stage 0 reads the 15-entry table and any other value reads the 20-entry one; for
		// example, stage 0 with nowBattle 14 reads SP_STAGE_LEVEL_3[14], which is 1022.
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
