/*
 * Records, for one entry of the package list, whether that app is installed and whether its bonus
 * was received, and stores both flags as SharedPreferences booleans under keys built from a prefix
 * and the entry index. CheckApkInstall probes a package by asking for its context.
 */
package Data;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

public class AxesInstallInfo {

	//ＡＰＫをインストールしたか？
	public boolean isInstalled;
	//上記状態の時、ボーナスは受け取ったか？
	public boolean isGetBouns;
	
	//チェックするＡＰＫのリスト
	public static String[] CHECK_INSTALL_APK_LIST = {
		"jp.talvavio.SoftDevelopTeam.SlotKingdom",
		"jp.talvavio.SoftDevelopTeam.Encounter",
		"jp.talvavio.SoftDevelopTeam.TapSummoner",
		"jp.talvavio.SoftDevelopTeam.FloodTower",
		"jp.talvavio.SoftDevelopTeam.DungeonAlone",
		"jp.talvavio.SoftDevelopTeam.Power100k"
	};

	//保存用のprifix.
	public static String PRIFIX_APK = "apd";
	public static String PRIFIX_INSTALLED = "ins";
	public static String PRIFIX_GOTBONUS = "bns";
	
	/**
	 * Returns true only when createPackageContext succeeds; a missing package or a
	 * SecurityException gives false, while a position outside the list throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static boolean CheckApkInstall(int position,Context context)
	{
		boolean bRtn = false;
		
	    try {
	        context.createPackageContext(CHECK_INSTALL_APK_LIST[position], Context.CONTEXT_RESTRICTED);
	        bRtn = true;
	    } catch (PackageManager.NameNotFoundException e) {
	    	// ng
	    } catch (SecurityException e) {
	    	// ng
	    }
	    
	    return bRtn;
	}
	
	public void LoadData(SharedPreferences pref,int apdIndex)
	{
		if (pref != null)
		{
			// Keys must match SaveData: index 3 gives "apd3ins" and "apd3bns".
			String savePB = PRIFIX_APK + String.valueOf(apdIndex);
			// Absent keys read as false; a null pref leaves both fields unchanged.
			this.isInstalled	= pref.getBoolean(savePB + PRIFIX_INSTALLED, false);
			this.isGetBouns		= pref.getBoolean(savePB + PRIFIX_GOTBONUS, false);
		}
	}

	public void SaveData(SharedPreferences.Editor pref,int apdIndex)
	{
		if (pref != null)
		{
			String savePB = PRIFIX_APK + String.valueOf(apdIndex);
			// Only stages values in the editor; the caller must apply or commit.
			pref.putBoolean(savePB + PRIFIX_INSTALLED ,this.isInstalled);
			pref.putBoolean(savePB + PRIFIX_GOTBONUS  ,this.isGetBouns);
		}
	}
}
