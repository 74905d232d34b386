package Stage;

import Data.EnemyData;
import Data.EnemyFactory;

/**
 * Battle table for the endless stage (999). The table repeats: battle n meets the enemy kind at
 * n modulo its length, and the run lasts MaxStage battles, so it normally ends in game over.
 */
public class Stage_Special 
{
	static int[] STAGE_ENDRESS = {0,6,12,18,24,30,36,1000,42,1007,
		3,9,15,21,27,33,39,1014,45,2000};

	//エンドレスの最大戦闘数(3桁表示)
	static int ENDRESS_MAX_BATTLE = 999;

	public static EnemyData CreateStage(int nowBattle,int stage)
 	{
		int enemykind = STAGE_ENDRESS[nowBattle % STAGE_ENDRESS.length];
		
		return EnemyFactory.CreateEnemy(enemykind);
 	}

	public static int MaxStage(int stage)
 	{
		return ENDRESS_MAX_BATTLE;
 	}
}
