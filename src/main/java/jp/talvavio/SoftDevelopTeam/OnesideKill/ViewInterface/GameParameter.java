/*
 * Holds a score and a counter named _DebugDay for the current play; the constructor starts both at
 * zero.
 */
package jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface;

/***************************************************************************
 * 取得アイテムの情報をまとめておく
 ****************************************************************************/
public class GameParameter {
	/*ゲーム中保持*/
	public int _Score;
	public int _DebugDay;
	
	public GameParameter(){
		_Score = 0;
		_DebugDay = 0;
		
	}
}
