/*
 * Holds one entry of the skill stack and saves or loads its five integers under keys built from
 * the entry's position in the stack, so an entry read back at the same index gets the same values.
 */
package Data;

import android.content.SharedPreferences;

public class SingleSkillInfo {

	static String PREFIX_SKILLINFO = "ski";
	static String PREFIX_DAMAGE = "dm";
	static String PREFIX_ELEMENT = "em";
	static String PREFIX_ATTACKKIND = "ak";
	static String PREFIX_FIRETURN = "rp";
	static String PREFIX_SPID = "sp";

	
	public int _attackKind;
	public int _damage;
	public int _element;
	public int _repeatTurn;
	public int _specialID;
	
	public void SaveData(SharedPreferences.Editor pref, int topIndex){
		if(pref != null){
			// A key is "ski", then the index, then a field suffix, so index 2's damage is stored
			// under "ski2dm".
			String prefix = PREFIX_SKILLINFO + String.valueOf(topIndex);
			
			pref.putInt(prefix + PREFIX_ATTACKKIND, _attackKind);
			pref.putInt(prefix + PREFIX_DAMAGE, _damage);
			pref.putInt(prefix + PREFIX_ELEMENT, _element);
			pref.putInt(prefix + PREFIX_FIRETURN, _repeatTurn);
			pref.putInt(prefix + PREFIX_SPID, _specialID);
		}
	}
	
	public void LoadData(SharedPreferences pref,  int topIndex){
		if(pref != null){
			String prefix = PREFIX_SKILLINFO + String.valueOf(topIndex);
			
			// Keys that are absent read as 0.
			_attackKind = pref.getInt(prefix + PREFIX_ATTACKKIND, 0);
			_damage = pref.getInt(prefix + PREFIX_DAMAGE, 0);
			_element = pref.getInt(prefix + PREFIX_ELEMENT, 0);
			_repeatTurn = pref.getInt(prefix + PREFIX_FIRETURN, 0);
			_specialID = pref.getInt(prefix + PREFIX_SPID, 0);
		}
	}
	
}
