/*
 * Holds purchase ids and reports whether an id appears in a list of owned ids.
 */
package Utility;

import java.util.List;

public class ShopItemUtlity {

	public static String REMOVE_ADOPTION = "onesidekill_removead";
	public static String UNLOCK_DAILY =  "onesidekill_unlockdaily";
	public static String ALL_IN_ONE =  "onesidekill_allinone";

	/**
	 * Scans with equals and stops at the first match; an empty list gives false.
	 */
	public static boolean IsCheckPaidId(String id,List<String> idlist)
	{
		for(int idx = 0;idx < idlist.size(); ++idx){
			String item = idlist.get(idx);
			if(item.equals(id)) {
				return true;
			}
		}

		return false;
	}
}
