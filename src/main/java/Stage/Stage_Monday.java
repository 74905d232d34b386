/*
 * Holds the Monday enemy lists as fixed arrays of enemy-kind numbers and hands out one enemy per
 * battle. CreateStage and CreateStageSp read entry nowBattle of the table their level selects and
 * pass it to EnemyFactory.CreateEnemy. MaxStage and MaxStageSp return the length of the same
 * table, which is the number of battles in that stage.
 */
package Stage;

import Data.EnemyData;
import Data.EnemyFactory;

public class Stage_Monday 
{	

	
	/**
	 * The normal tables hold 5, 10, 15 and 20 entries for levels 0 to 3. They are package-visible
	 * and not final, so code in package Stage can change them.
	 */
	static int[] STAGE_LEVEL_1 = {0,0,1,1,3};
	static int[] STAGE_LEVEL_2 = {0,1,0,1,3,2,37,1,3,1000};
	static int[] STAGE_LEVEL_3 = {0,37,1,1,3,2,0,3,15,1000,2,33,4,3,1007};
	static int[] STAGE_LEVEL_4 = {0,37,2, 0, 3,0,2,3,15,1000,3,5,33,5,1007,4,4,1000,1007,2000};
		
	/**
	 * Sp level 0 reads this 15-entry table; every other Sp level, not only 1, reads the 20-entry
	 * SP_STAGE_LEVEL_5.
	 */
	static int[] SP_STAGE_LEVEL_3 = {1,31,1,6,1000,5,0,3,6,1007,2,48,1,1000,1016};
	
	static int[] SP_STAGE_LEVEL_5 = {1007,37,6,5,48,0,6,3,15,1000,3,5,33,5,2000,1016,4,48,48,2009};
	
	public static EnemyData CreateStage(int nowBattle,int stage)
 	{
		// For example, stage 2 with nowBattle 14 reads STAGE_LEVEL_3[14], which is 1007; a
		// negative or too-large nowBattle throws ArrayIndexOutOfBoundsException.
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
	
	
	
	/********SP************/
	public static EnemyData CreateStageSp(int nowBattle,int stage)
	{
		int enemykind=0;
		//階層
		switch(stage)
		{
			case 0:
				enemykind = SP_STAGE_LEVEL_3[nowBattle] ;		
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
