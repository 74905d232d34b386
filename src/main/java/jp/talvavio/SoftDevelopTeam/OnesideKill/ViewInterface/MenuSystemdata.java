/*
 * Carries the job and page last selected on the update menu between menu openings; a new instance
 * starts them at 5 and 0.
 */
package jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface;

/***************************************************************************
 * メニュー画面が起動時に持っていくことのある情報をまとめておく
 ****************************************************************************/
public class MenuSystemdata {
	
	public int _LastSelectedUpdateJob;//==キーなので特殊値に
	public int _LastSelectedUpdatePage;//==キーなので特殊値に
	
	//コンストラクタ
	public MenuSystemdata(){
		_LastSelectedUpdateJob = 5;//==キーなので特殊値に
		_LastSelectedUpdatePage = 0;//==キーなので特殊値に

	}
}
