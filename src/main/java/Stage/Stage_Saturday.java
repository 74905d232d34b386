/*
 * Holds the Saturday enemy lists as arrays of enemy-kind numbers. The Create methods turn a level
 * and a battle index into one enemy by reading an entry and calling EnemyFactory.CreateEnemy. The
 * Max methods return the length of the table that the same level picks. A caller therefore bounds
 * nowBattle by MaxStage or MaxStageSp before calling the matching Create method.
 */
package Stage;

import Data.EnemyData;
import Data.EnemyFactory;

public class Stage_Saturday 
{	
	/**
	 * The normal tables hold 5, 10, 15 and 20 entries, and the Sp tables 15 and 20.
	 */
	static int[] STAGE_LEVEL_1 = {30,34,30,34,35};
	static int[] STAGE_LEVEL_2 = {30,34,2,34,35,30,36,31,35,1005};
	static int[] STAGE_LEVEL_3 = {30,34,36,34,35,30,31,30,35,1005,4,31,35,32,1012};
	static int[] STAGE_LEVEL_4 = {31,34,36,34,35,31,32,31,35,1005,31,4,34,35,1012,32,34,1005,1012,2005};
	
	static int[] SP_STAGE_LEVEL_3 = {30,34,36,34,1005,30,31,30,35,1012,4,31,35,32,1021};
	static int[] SP_STAGE_LEVEL_5 = {1005,34,36,34,1012,31,43,32,35,1021,32,31,42,48,2005,48,48,1021,1012,2014};
	
	public static EnemyData CreateStage(int nowBattle,int stage)
 	{
		// Any stage above 2, or below 0, uses STAGE_LEVEL_4. For example, stage 3 with nowBattle
		// 19 reads STAGE_LEVEL_4[19], which is 2005.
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
		// Uses the same level choice as CreateStage, so a stage of 7 also counts the 20-entry
		// STAGE_LEVEL_4.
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
		// Sp level 0 returns 15 and any other level returns 20, matching what CreateStageSp reads.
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
