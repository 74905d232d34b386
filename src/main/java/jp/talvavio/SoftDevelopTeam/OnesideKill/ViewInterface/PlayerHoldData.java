/*
 * Holds the player's persistent state (the two sound switches, a first-battle flag, player info
 * and six install records) and moves it to and from shared preferences. LoadData and SaveData use
 * the same keys, and SaveData ends with commit, so the values are written out when it returns.
 * _playsoundID is never saved and stays in memory only.
 */
package jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface;

import Data.AxesInstallInfo;
import Data.PlayerInfomation;

import android.content.SharedPreferences;

/***************************************************************************
 * ゲーム中の基本データ　復帰用データと、ステージやスコアなどの基本的な
 * データをまとめたクラス
 ****************************************************************************/
public class PlayerHoldData {
	/*プレファレンス用のステータス*/

	//キータイプ　1(復帰用に付加)
	public String PREFIX_HOLDDATA = "hdhlp";
	/**
	 * Each key is PREFIX_HOLDDATA plus a suffix; for example "hdhlp" + "swp" gives "hdhlpswp" for
	 * the sound-effect switch.
	 */
	public String PREFIX_PLAYSOUND = "ps";
	public String PREFIX_ISPLAY = "swp";
	public String PREFIX_ISPLAYBGM = "swbg";
	public String PREFIX_ISINITAL = "swint";
	public int _playsoundID;
	public boolean _isplaySE;
	public boolean _isplayBGM;
	public boolean _isInitialBattle;
	
	public PlayerInfomation _pinfo;
	
	public AxesInstallInfo[] _installInfo;


	//コンストラクタ
	public PlayerHoldData(){
		_playsoundID = -1;
		_pinfo = new PlayerInfomation();
		_isplaySE = false;
		_isplayBGM = false;
		_isInitialBattle = true;
		
		_installInfo = 
				new AxesInstallInfo[]{
					new AxesInstallInfo(),
					new AxesInstallInfo(),
					new AxesInstallInfo(),
					new AxesInstallInfo(),
					new AxesInstallInfo(),
					new AxesInstallInfo()
		};
	}
	public void LoadData(SharedPreferences pref){
		//データがあればロードする必要
		if(pref != null){
		
			// These defaults match the constructor, so a missing key or a null pref leaves the
			// same values as a fresh object.
			_isplaySE = pref.getBoolean(PREFIX_HOLDDATA + PREFIX_ISPLAY, false);
			_isplayBGM = pref.getBoolean(PREFIX_HOLDDATA + PREFIX_ISPLAYBGM, false);
			_isInitialBattle = pref.getBoolean(PREFIX_HOLDDATA + PREFIX_ISINITAL, true);
			
			_pinfo.LoadData(pref);
		
			for(int ichk=0;ichk<_installInfo.length;ichk++){
				_installInfo[ichk].LoadData(pref, ichk);
			}
		}
	}
	public void SaveData(SharedPreferences.Editor pref){
		pref.putBoolean(PREFIX_HOLDDATA + PREFIX_ISPLAY, _isplaySE);
		pref.putBoolean(PREFIX_HOLDDATA + PREFIX_ISPLAYBGM, _isplayBGM);
		pref.putBoolean(PREFIX_HOLDDATA + PREFIX_ISINITAL, _isInitialBattle);
		
		_pinfo.SaveData(pref);
		for(int ichk=0;ichk<_installInfo.length;ichk++){
			_installInfo[ichk].SaveData(pref, ichk);
		}
		pref.commit();
	}
	/**
	 * Counts the install records whose isGetBouns is set, so the result runs from 0 to 6.
	 */
	public int InstallNums(){
		int rtn = 0;
		for(int ichk=0;ichk<_installInfo.length;ichk++){
			if(_installInfo[ichk].isGetBouns)
			{
				rtn++;
			}
		}
		return rtn;
	}
}
