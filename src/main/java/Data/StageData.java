/*
 * Records per-stage results for 47 stages plus two extra values, stores them in SharedPreferences,
 * and answers which stages are cleared or may be attempted. A value of -1 in _maxClearTrun marks a
 * stage as not cleared, and LoadData uses -1 as the default for every missing key. IsCleared,
 * GetClearStageCount and IsChallengeable read the arrays that LoadData fills. Before it runs, the
 * arrays hold Java's default 0, which the _maxClearTrun checks count as cleared.
 */
package Data;

import android.content.SharedPreferences;

public class StageData {

	static String PREFIX_STAGE = "sds";
	static String PREFIX_SW_STAGE = "sws";
	static String PREFIX_CLEAR_STAGE = "smc";
	static String PREFIX_MAX_STAGE = "mstg";
	static String PREFIX_MIN_SCORE = "mscr";
	static String PREFIX_HUNDRED = "hmc";
	static String PREFIX_ENDRESS = "emb";
	
	/**
	 * Sizes all three arrays. Stage ids index the arrays directly, so the valid ids are 0 to 46.
	 */
	public static int MAX_STAGENO = 47;
	/**
	 * An id outside the arrays that IsCleared and IsChallengeable handle before any indexing.
	 */
	public static int ENDRESS_STAGEID = 999;
	
	public int[] _maxClearTrun = new int[MAX_STAGENO];
	public int[] _maxBattle = new int[MAX_STAGENO];
	public int[] _minScore = new int[MAX_STAGENO];
	int _hundredBattleMaxTrun = -1;
	public int _endressStageMaxBattle = -1;
	
	
	public void SaveData(SharedPreferences.Editor pref){
		if(pref != null){
			String prefix = PREFIX_STAGE;
			
			int ichk = 0;
			for(ichk = 0; ichk < _maxClearTrun.length; ichk++){
				// Each array slot gets its own key made of the stage prefix, the array's prefix
				// and the index, so slot 5 of _maxClearTrun is "sdssmc5".
				pref.putInt(prefix + PREFIX_CLEAR_STAGE + String.valueOf(ichk), _maxClearTrun[ichk]);
			}
			
			
			for(ichk = 0; ichk < _maxBattle.length; ichk++){
				pref.putInt(prefix + PREFIX_MAX_STAGE + String.valueOf(ichk), _maxBattle[ichk]);
			}
			
			for(ichk = 0; ichk < _minScore.length; ichk++){
				pref.putInt(prefix + PREFIX_MIN_SCORE + String.valueOf(ichk), _minScore[ichk]);
			}
			
			pref.putInt(prefix + PREFIX_HUNDRED, _hundredBattleMaxTrun);
			pref.putInt(prefix + PREFIX_ENDRESS, _endressStageMaxBattle);
			
		}
	}
	
	public void LoadData(SharedPreferences pref){
		if(pref != null){
			String prefix = PREFIX_STAGE;
			
			int ichk = 0;
			for(ichk = 0; ichk < _maxClearTrun.length; ichk++){
				// A missing key reads as -1, so a stage that was never saved counts as not
				// cleared.
				_maxClearTrun[ichk] = pref.getInt(prefix + PREFIX_CLEAR_STAGE + String.valueOf(ichk), -1);
			}
			
			for(ichk = 0; ichk < _maxBattle.length; ichk++){
				_maxBattle[ichk] = pref.getInt(prefix + PREFIX_MAX_STAGE + String.valueOf(ichk), -1);
			}
			
			for(ichk = 0; ichk < _minScore.length; ichk++){
				_minScore[ichk] = pref.getInt(prefix + PREFIX_MIN_SCORE + String.valueOf(ichk), -1);
			}
			
			_hundredBattleMaxTrun = pref.getInt(prefix + PREFIX_HUNDRED, -1);
			_endressStageMaxBattle = pref.getInt(prefix + PREFIX_ENDRESS, -1);
			
		}
	}
	
	
	/**
	 * 999 and -1 return false before any indexing. Any other id outside 0 to 46 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public boolean IsCleared(int stageKind)
	{
		if(stageKind == ENDRESS_STAGEID || stageKind == -1)
		{
			return false;
		}
		
		return(_maxClearTrun[stageKind] != -1);
	}
	
	/**
	 * Counts the slots that are not -1. PlayerInfomation adds 10 to this count for its
	 * summon-point cap.
	 */
	public int GetClearStageCount()
	{
		int rtn = 0;
		
		int ichk = 0;
		for(ichk = 0; ichk < _maxClearTrun.length; ichk++){
			if(_maxClearTrun[ichk] != -1){
				rtn++;
			}			
		}
		
		return rtn;
	}
	
	
	/**
	 * Ids 0, 4, 8 and so on up to 28 start a group of four and are always open. Each later id in a
	 * group needs the id before it cleared, so id 6 needs stage 5.
	 */
	public boolean IsChallengeable(int id){
		boolean rtn = true;

		switch(id){
		case 0:
		case 4:
		case 8:
		case 12:
		case 16:
		case 20:
		case 24:
		case 28:
			break;
		case 1:
			if(_maxClearTrun[0] == -1){
				rtn = false;
			}
			break;
		case 2:
			if(_maxClearTrun[1] == -1){
				rtn = false;
			}
			break;
		case 3:
			if(_maxClearTrun[2] == -1){
				rtn = false;
			}
			break;
		case 5:
			if(_maxClearTrun[4] == -1){
				rtn = false;
			}
			break;
		case 6:
			if(_maxClearTrun[5] == -1){
				rtn = false;
			}
			break;
		case 7:
			if(_maxClearTrun[6] == -1){
				rtn = false;
			}
			break;
		case 9:
			if(_maxClearTrun[8] == -1){
				rtn = false;
			}
			break;
		case 10:
			if(_maxClearTrun[9] == -1){
				rtn = false;
			}
			break;
		case 11:
			if(_maxClearTrun[10] == -1){
				rtn = false;
			}
			break;
		case 13:
			if(_maxClearTrun[12] == -1){
				rtn = false;
			}
			break;
		case 14:
			if(_maxClearTrun[13] == -1){
				rtn = false;
			}
			break;
		case 15:
			if(_maxClearTrun[14] == -1){
				rtn = false;
			}
			break;
		case 17:
			if(_maxClearTrun[16] == -1){
				rtn = false;
			}
			break;
		case 18:
			if(_maxClearTrun[17] == -1){
				rtn = false;
			}
			break;
		case 19:
			if(_maxClearTrun[18] == -1){
				rtn = false;
			}
			break;
		case 21:
			if(_maxClearTrun[20] == -1){
				rtn = false;
			}
			break;
		case 22:
			if(_maxClearTrun[21] == -1){
				rtn = false;
			}
			break;
		case 23:
			if(_maxClearTrun[22] == -1){
				rtn = false;
			}
			break;
		case 25:
			if(_maxClearTrun[24] == -1){
				rtn = false;
			}
			break;
		case 26:
			if(_maxClearTrun[25] == -1){
				rtn = false;
			}
			break;
		case 27:
			if(_maxClearTrun[26] == -1){
				rtn = false;
			}
			break;
		case 29:
			if(_maxClearTrun[28] == -1){
				rtn = false;
			}
			break;
		case 30:
			if(_maxClearTrun[29] == -1){
				rtn = false;
			}
			break;
		case 31:
			if(_maxClearTrun[30] == -1){
				rtn = false;
			}
			break;
		// Ids 32 to 45 each depend on one stage's _minScore. Even ids need a value from 1 to 74
		// and odd ids need 1 to 119, so an unset -1 or a 0 keeps them locked.
		case 32:
			if(_minScore[2] >= 75 || _minScore[2] <= 0){
				rtn = false;
			}
			break;
		case 33:
			if(_minScore[3] >= 120 || _minScore[3] <= 0 ){
				rtn = false;
			}
			break;
		case 34:
			if(_minScore[6] >= 75 || _minScore[6] <= 0){
				rtn = false;
			}
			break;
		case 35:
			if(_minScore[7] >= 120 || _minScore[7] <= 0 ){
				rtn = false;
			}
			break;
		case 36:
			if(_minScore[10] >= 75 || _minScore[10] <= 0){
				rtn = false;
			}
			break;
		case 37:
			if(_minScore[11] >= 120 || _minScore[11] <= 0 ){
				rtn = false;
			}
			break;
		case 38:
			if(_minScore[14] >= 75 || _minScore[14] <= 0){
				rtn = false;
			}
			break;
		case 39:
			if(_minScore[15] >= 120 || _minScore[15] <= 0 ){
				rtn = false;
			}
			break;
		case 40:
			if(_minScore[18] >= 75 || _minScore[18] <= 0){
				rtn = false;
			}
			break;
		case 41:
			if(_minScore[19] >= 120 || _minScore[19] <= 0 ){
				rtn = false;
			}
			break;
		case 42:
			if(_minScore[22] >= 75 || _minScore[22] <= 0){
				rtn = false;
			}
			break;
		case 43:
			if(_minScore[23] >= 120 || _minScore[23] <= 0 ){
				rtn = false;
			}
			break;
		case 44:
			if(_minScore[26] >= 75 || _minScore[26] <= 0){
				rtn = false;
			}
			break;
		case 45:
			if(_minScore[27] >= 120 || _minScore[27] <= 0 ){
				rtn = false;
			}
			break;
		case 46:
			// Id 46 needs every odd stage from 33 to 45 to have a _minScore from 1 to 119.
			if(_minScore[33] >= 120 || _minScore[33] <= 0 || 
					_minScore[35] >= 120 || _minScore[35] <= 0 || 
					_minScore[37] >= 120 || _minScore[37] <= 0 || 
					_minScore[39] >= 120 || _minScore[39] <= 0 || 
					_minScore[41] >= 120 || _minScore[41] <= 0 || 
					_minScore[43] >= 120 || _minScore[43] <= 0 || 
					_minScore[45] >= 120 || _minScore[45] <= 0){
				rtn = false;
			}
			break;
		// 999 is always open. Every id not listed, including negative ids and ids from 47 up, is
		// refused.
		case 999:
			break;
		default:
			rtn = false;
		}

		return rtn;
	}
	
	
}
