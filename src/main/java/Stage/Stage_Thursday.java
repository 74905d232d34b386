/*
 * Holds the Thursday enemy lists as arrays of enemy-kind numbers. The Create methods read entry
 * nowBattle from the table their level picks and build it with EnemyFactory.CreateEnemy. The Max
 * methods report the length of that same table. A stage is therefore played by calling CreateStage
 * for each index below MaxStage, and likewise for the Sp pair.
 */
package Stage;

import Data.EnemyData;
import Data.EnemyFactory;

public class Stage_Thursday 
{

	/**
	 * Normal tables hold 5, 10, 15 and 20 entries and Sp tables 15 and 20; MaxStage and MaxStageSp
	 * read these lengths directly, so editing an array changes the battle count too.
	 */
	static int[] STAGE_LEVEL_1 = {18,19,18,19,20};
	static int[] STAGE_LEVEL_2 = {18,18,18, 19,20,19, 25,21,20,1003};
	static int[] STAGE_LEVEL_3 = {19,19,18,18,20,19,25,19,21,1003,20,22,21,10,1010};
	static int[] STAGE_LEVEL_4 = {19,18,20,19,18,20,21,19,25,1003,20,22,21,23,1010,11,23,1003,1010,2003};
	
	static int[] SP_STAGE_LEVEL_3 = {19,35,18,18,1003,19,25,35,21,1010,20,22,21,51,1019};
	static int[] SP_STAGE_LEVEL_5 = {1003,48,20,19,1003,20,21,51,25,1010,20,22,21,23,2003,1010,52,51,1019,2012};
	
	public static EnemyData CreateStage(int nowBattle,int stage)
 	{
		// For example, stage 2 with nowBattle 9 reads STAGE_LEVEL_3[9], which is 1003; any stage
		// outside 0 to 2 reads STAGE_LEVEL_4.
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
		// Sp level 0 returns 15 and every other level returns 20, matching the choice in
		// CreateStageSp.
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
