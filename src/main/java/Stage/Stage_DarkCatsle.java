/*
 * Holds the DarkCatsle enemy lists as arrays of enemy-kind numbers: four normal levels of 5, 10,
 * 15 and 20 entries, plus one 20-entry Ex table. The Create methods read entry nowBattle of the
 * chosen table and pass it to EnemyFactory.CreateEnemy. The Max methods return that same table's
 * length, so the battle count always matches what can be read.
 */
package Stage;

import Data.EnemyData;
import Data.EnemyFactory;

public class Stage_DarkCatsle 
{		
	static int[] STAGE_LEVEL_1 = {42,43,37,42,44};
	static int[] STAGE_LEVEL_2 = {43,42,37,33,44,42,45,43,44,1014};
	static int[] STAGE_LEVEL_3 = {44,43,33,42,45,46,44,43,37,1014,44,45,46,33,1015};
	static int[] STAGE_LEVEL_4 = {42,43,33,5, 45,45,44,46,37,1014,42,5,45,47,1015,47,45,1014,1015,2008};
	
	/**
	 * Only CreateStageEx and MaxStageEx read this table, and only with stage 0.
	 */
	static int[] EX_STAGE_LEVEL_6 = {54,48,48,54,1023,55,48,1021,1022,1023,56,48,2008,2005,2009,
		2012,2013,2014,2015,2016};
	
	
	/**
	 * Levels 0 to 2 pick the first three tables, and any other value picks STAGE_LEVEL_4. For
	 * example, stage 1 with nowBattle 9 reads STAGE_LEVEL_2[9], which is 1014.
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
	
	
	/**********Ex*******************/
	public static EnemyData CreateStageEx(int nowBattle,int stage)
	{
		int enemykind=0;
		//階層
		switch(stage)
		{
			case 0:
				enemykind = EX_STAGE_LEVEL_6[nowBattle];		
				break;
		}
		
		return EnemyFactory.CreateEnemy(enemykind);
	}	
	
	
	public static int MaxStageEx(int stage)
 	{
		// Only stage 0 has an Ex table, so any other stage returns 0.
		int max=0;
		//階層
		switch(stage)
		{
			case 0:
				max = EX_STAGE_LEVEL_6.length; 
				break;
		}
		
		return max;
 	}	

}
