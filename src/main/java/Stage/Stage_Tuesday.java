/*
 * Holds fixed lists of enemy ids for each normal and special difficulty level, and turns a battle
 * index into an EnemyData by reading the id for the chosen level and passing it to
 * EnemyFactory.CreateEnemy. MaxStage and MaxStageSp return the length of the same list, so a
 * caller can run battlenum from 0 to that count minus one. An index outside that range throws
 * ArrayIndexOutOfBoundsException, so each lookup method's level switch has to match the one in its
 * count method.
 */
package Stage;

import Data.EnemyData;
import Data.EnemyFactory;

public class Stage_Tuesday {

	//敵のセット
	static int[] STAGE_LEVEL_1 =
		{
		 6,
		 9,
		 6,
		 9,
		 7
		};

	/**
	 * Each entry is the enemy id for one battle, in play order; this list, used for level 1, has
	 * 10 battles.
	 */
	static int[] STAGE_LEVEL_2 =
		{
		 6,
		 6,
		 9,
		 9,
		 7,
		 1,

		 9,
		 8,
		 7,
		 1001,

		};

	static int[] STAGE_LEVEL_3 =
		{
		 8,
		 6,
		 9,
		 9,
		 7,
		 1,

		 8,
		 7,
		 41,
		 1001,
		 8,

		 7,
		 11,
		 8,
		 1008,

		};

	/**
	 * Used for level 3 and for every level that is not 0, 1 or 2, including negative ones; 20
	 * battles.
	 */
	static int[] STAGE_LEVEL_4 =
		{
		 9,
		 1,
		 7,
		 6,
		 7,
		 8,

		 11,
		 8,
		 7,
		 1001,
		 8,
		 41,

		 9,
		 7,
		 1008,
		 10,

		 11,
		 1001,
		 1008,
		 2001,

		};

	/**
	 * Special list read by CreateStageSp for level 0 only; 15 battles.
	 */
	static int[] SP_STAGE_LEVEL_3 =
		{
		 8,
		 49,
		 9,
		 9,
		 1001,

		 1,
		 8,
		 7,
		 41,
		 1008,

		 8,
		 8,
		 8,
		 8,
		 1017,
		};

	/**
	 * Special list for every level other than 0; 20 battles.
	 */
	static int[] SP_STAGE_LEVEL_5 =
		{
		 1008,
		 1,
		 7,
		 6,
		 1001,

		 8,
		 6,
		 8,
		 47,
		 1017,

		 8,
		 51,
		 9,
		 7,
		 2001,

		 1008,
		 49,
		 1001,
		 49,
		 2010,

		};

	public Stage_Tuesday()
	{

	}


	/**
	 * Example: CreateStage(3, 1) reads STAGE_LEVEL_2[3], which is 9, and returns CreateEnemy(9).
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


	/**
	 * battlenum must stay below MaxStageSp(level), because level 0 selects the 15-entry list and
	 * any other level selects the 20-entry one.
	 */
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
