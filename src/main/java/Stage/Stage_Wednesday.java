/*
 * Gives enemy ids for each battle of four normal levels and two special levels, in play order.
 * CreateStage and CreateStageSp index the list that matches the level and hand that id to
 * EnemyFactory.CreateEnemy to build the EnemyData. MaxStage and MaxStageSp report how many battles
 * that same list holds, which is the exclusive upper bound for battlenum. Any level not matched by
 * a case falls through to the longest list.
 */
package Stage;

import Data.EnemyData;
import Data.EnemyFactory;

public class Stage_Wednesday {
	
	//敵のセット
	static int[] STAGE_LEVEL_1 =
		{
		 12,
		 12,
		 13,
		 13,
		 14,
		};
	
	/**
	 * Level 1 list with 10 battles, read at indices 0 to 9.
	 */
	static int[] STAGE_LEVEL_2 =
		{
		 12,
		 12,
		 13,
		 30,
		 14,
		 15,
		 13,
		 31,
		 12,
		 1002,

		};
			
	/**
	 * Level 2 list with 15 battles.
	 */
	static int[] STAGE_LEVEL_3 =
		{
		 12,
		 13,
		 15,
		 30,
		 14,
		 13,
		 15,
		 31,
		 14,
		 1002,
		 
		 15,
		 17,
		 14,
		 17,
		 1009,

		};

	/**
	 * Reached by the default branch, so it serves level 3 and any out-of-range level; 20 battles.
	 */
	static int[] STAGE_LEVEL_4 =
		{
		 13,
		 30,
		 15,
		 13,
		 14,
		 16,
		 12,
		 14,
		 15,
		 1002,
		 
		 17,
		 31,
		 15,
		 14,
		 1009,
		 
		 16,
		 17,
		 1002,
		 1009,
		 2002,
		 
		};
	
	/**
	 * Level 0 special list, 15 battles.
	 */
	static int[] SP_STAGE_LEVEL_3 =
		{
		 12,
		 16,
		 15,
		 30,
		 1002,
		 
		 12,
		 48,
		 17,
		 17,
		 1009,
		 
		 15,
		 17,
		 16,
		 50,
		 1018,
		};
	
	/**
	 * Special list for all levels except 0, 20 battles.
	 */
	static int[] SP_STAGE_LEVEL_5 =
		{
		 1009,
		 30,
		 15,
		 50,
		 1002,
		 
		 16,
		 53,
		 14,
		 15,
		 1018,
		 
		 15,
		 12,
		 14,
		 50,
		 2002,
		 
		 1009,
		 17,
		 50,
		 12,
		 2011,
		};
	
	public Stage_Wednesday()
	{
		
	}
	
	
	/**
	 * Example: CreateStage(4, 2) reads STAGE_LEVEL_3[4], which is 14; MaxStage(2) is 15, so
	 * indices 0 to 14 are valid.
	 */
	public static EnemyData CreateStage(int battlenum,int level)
	{
		int enemy;
		
		switch(level)
		{
		case 0:
			enemy = STAGE_LEVEL_1[battlenum];
			break;
		case 1:
			enemy = STAGE_LEVEL_2[battlenum];
			break;
		case 2:
			enemy = STAGE_LEVEL_3[battlenum];
			break;
		default:
			enemy = STAGE_LEVEL_4[battlenum];
			break;
		}
		
		EnemyData address_enemy = EnemyFactory.CreateEnemy(enemy);
		
		return address_enemy;
	}
	
	public static int MaxStage(int level)
	{
		int total;
		
		switch(level)
		{
		case 0:
			total = STAGE_LEVEL_1.length;
			break;
		case 1:
			total = STAGE_LEVEL_2.length;
			break;
		case 2:
			total = STAGE_LEVEL_3.length;
			break;
		default:
			total = STAGE_LEVEL_4.length;
			break;
		}
		
		return total;
	}
	
	
	public static EnemyData CreateStageSp(int battlenum,int level)
	{
		int enemy;
		
		switch(level)
		{
		case 0:
			enemy = SP_STAGE_LEVEL_3[battlenum];
			break;
		default:
			enemy = SP_STAGE_LEVEL_5[battlenum];
			break;
		}

		
		
		EnemyData address_enemy = EnemyFactory.CreateEnemy(enemy);
		
		
		return address_enemy;
	}
	
	/**
	 * Must follow the same level split as CreateStageSp so the count matches the list that gets
	 * indexed.
	 */
	public static int MaxStageSp(int level)
	{
		int total;
		
		switch(level)
		{
	
		case 0:
			total = SP_STAGE_LEVEL_3.length;
			break;
		default:
			total = SP_STAGE_LEVEL_5.length;
			break;
		}
		
		return total;
	}
	

}
