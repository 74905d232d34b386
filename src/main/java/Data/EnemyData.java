/*
 * Holds one enemy's battle values and flags, and copies them to and from Android
 * SharedPreferences. Every key is PRIFIX_ENEMY_DATA followed by a field suffix, so a preferences
 * file holds one enemy at a time and a later SaveData overwrites the earlier one. SaveData and
 * LoadData must stay in step: each field is read back under the same key it was written with.
 */
package Data;

import android.content.SharedPreferences;

public class EnemyData
{
    /**
     * Each key joins this prefix with one suffix below; for example, "edp" + "nl" holds the
     * current life. The suffixes must differ from one another, or two fields would share a key.
     */
    public static String PRIFIX_ENEMY_DATA = "edp";
    public static String PRIFIX_CHARID	 = "ci";
    public static String PRIFIX_NOWLIFE	 = "nl";
    public static String PRIFIX_MAXLIFE	 = "ml";
    public static String PRIFIX_ELEMENT	 = "em";
    public static String PRIFIX_SPEED	 = "sp";
    public static String PRIFIX_DEF	 = "df";
    public static String PRIFIX_ELEMENT_REGIST = "swerg";
    public static String PRIFIX_WEAK_ELEMENT =  "swwk";
    public static String PRIFIX_WEAK_KIND =  "swwkk";
    public static String PRIFIX_KIND_REGIST = "swkrg";
    public static String PRIFIX_ELEMENT_REGENE = "swrne";
    public static String PRIFIX_KIND_REGENE = "swrnk";
    public static String PRIFIX_SUPPRISE_COUNT = "spkt";

    public static String PRIFIX_COUNTER	 = "swcnt";
    public static String PRIFIX_REGENERATION = "swrgn";
    public static String PRIFIX_GRAVITY= "swgrv";
    public static String PRIFIX_TOUGH= "swtgh";
    public static String PRIFIX_GHOST = "swgst";
    public static String PRIFIX_REVERSE = "swrvs";
    public static String PRIFIX_LOST = "swlst";
    /**
     * Not written by SaveData, so after LoadData it keeps whatever value the object already had.
     */
    public boolean	 _isDisplay = true;
    public int	 _nowLifePoint;
    public int	 _maxLifePoint;
    public int	 _element;
    public int	 _Speed;
    public int	 _defPoint;
    /**
     * In these int fields, -1 marks no value, and LoadData uses the same -1 default when a key is
     * absent.
     */
    public int _charNo = -1;
    public int _registElement = -1;
    public int _registKind = -1;

    public int _weakElement = -1;
    public int _weakKind = -1;
    public int _regeneEnement = -1;
    public int _regeneKind = -1;
    public int _SuppriseCount = -1;

    public boolean	 _isCounter = false;
    public boolean	 _isRegeneration = false;
    public boolean	 _isGraviry = false;
    public boolean	 _isTough = false;
    public boolean	 _isGhost = false;
    public boolean	 _isReverse = false;
    public boolean	 _isLost = false;

    /**
     * Only stages the values on the editor; nothing is persisted until the caller runs apply() or
     * commit() on it. A null editor is skipped without any error.
     */
    public void SaveData(SharedPreferences.Editor pref)
    {
        if(pref != null) {
            pref.putInt( PRIFIX_ENEMY_DATA + PRIFIX_CHARID, _charNo );
            pref.putInt( PRIFIX_ENEMY_DATA +PRIFIX_NOWLIFE, _nowLifePoint );
            pref.putInt( PRIFIX_ENEMY_DATA +PRIFIX_MAXLIFE, _maxLifePoint );
            pref.putInt( PRIFIX_ENEMY_DATA +PRIFIX_ELEMENT, _element );
            pref.putInt( PRIFIX_ENEMY_DATA +PRIFIX_SPEED, _Speed );
            pref.putInt( PRIFIX_ENEMY_DATA +PRIFIX_DEF, _defPoint );
            pref.putInt( PRIFIX_ENEMY_DATA +PRIFIX_ELEMENT_REGIST, _registElement );
            pref.putInt( PRIFIX_ENEMY_DATA +PRIFIX_KIND_REGIST, _registKind );
            pref.putInt( PRIFIX_ENEMY_DATA +PRIFIX_WEAK_ELEMENT, _weakElement );
            pref.putInt( PRIFIX_ENEMY_DATA +PRIFIX_WEAK_KIND, _weakKind );
            // _regeneEnement goes under the PRIFIX_KIND_REGENE key and _regeneKind under
            // PRIFIX_ELEMENT_REGENE. LoadData reads them back the same way, so each value returns
            // to the field it came from.
            pref.putInt( PRIFIX_ENEMY_DATA +PRIFIX_KIND_REGENE, _regeneEnement );
            pref.putInt( PRIFIX_ENEMY_DATA +PRIFIX_ELEMENT_REGENE, _regeneKind );
            pref.putInt( PRIFIX_ENEMY_DATA +PRIFIX_SUPPRISE_COUNT, _SuppriseCount );

            pref.putBoolean( PRIFIX_ENEMY_DATA +PRIFIX_COUNTER, _isCounter );
            pref.putBoolean( PRIFIX_ENEMY_DATA +PRIFIX_REGENERATION, _isRegeneration );
            pref.putBoolean( PRIFIX_ENEMY_DATA +PRIFIX_GRAVITY, _isGraviry );
            pref.putBoolean( PRIFIX_ENEMY_DATA +PRIFIX_TOUGH, _isTough );
            pref.putBoolean( PRIFIX_ENEMY_DATA +PRIFIX_GHOST, _isGhost );
            pref.putBoolean( PRIFIX_ENEMY_DATA +PRIFIX_REVERSE, _isReverse );
            pref.putBoolean( PRIFIX_ENEMY_DATA +PRIFIX_LOST, _isLost );
        }
    }

    /**
     * Overwrites every saved field with the stored value, or with a default when the key is
     * missing. A null pref leaves the object untouched.
     */
    public void LoadData(SharedPreferences pref)
    {
        if(pref != null) {
            _charNo = pref.getInt(PRIFIX_ENEMY_DATA +PRIFIX_CHARID, -1);
            // Both life values default to 1 rather than 0, so an enemy loaded with no saved data
            // starts at 1 of 1 life points.
            _nowLifePoint = pref.getInt(PRIFIX_ENEMY_DATA +PRIFIX_NOWLIFE, 1);
            _maxLifePoint = pref.getInt(PRIFIX_ENEMY_DATA +PRIFIX_MAXLIFE, 1);
            _element = pref.getInt(PRIFIX_ENEMY_DATA +PRIFIX_ELEMENT, 0);
            _Speed = pref.getInt(PRIFIX_ENEMY_DATA +PRIFIX_SPEED, 0);
            _defPoint = pref.getInt(PRIFIX_ENEMY_DATA +PRIFIX_DEF, 0);

            _registElement = pref.getInt(PRIFIX_ENEMY_DATA +PRIFIX_ELEMENT_REGIST, -1);
            _registKind = pref.getInt(PRIFIX_ENEMY_DATA +PRIFIX_KIND_REGIST, -1);
            _weakElement = pref.getInt(PRIFIX_ENEMY_DATA +PRIFIX_WEAK_ELEMENT, -1);
            _weakKind = pref.getInt(PRIFIX_ENEMY_DATA +PRIFIX_WEAK_KIND, -1);
            _regeneEnement = pref.getInt(PRIFIX_ENEMY_DATA +PRIFIX_KIND_REGENE, -1);
            _regeneKind = pref.getInt(PRIFIX_ENEMY_DATA +PRIFIX_ELEMENT_REGENE, -1);
            _SuppriseCount = pref.getInt(PRIFIX_ENEMY_DATA +PRIFIX_SUPPRISE_COUNT, -1);

            // Flags default to false, matching the field initializers, so a missing key leaves
            // each flag as a new object has it.
            _isCounter = pref.getBoolean(PRIFIX_ENEMY_DATA +PRIFIX_COUNTER, false);
            _isRegeneration = pref.getBoolean(PRIFIX_ENEMY_DATA +PRIFIX_REGENERATION, false);
            _isGraviry = pref.getBoolean(PRIFIX_ENEMY_DATA +PRIFIX_GRAVITY, false);
            _isTough = pref.getBoolean(PRIFIX_ENEMY_DATA +PRIFIX_TOUGH, false);
            _isGhost = pref.getBoolean(PRIFIX_ENEMY_DATA +PRIFIX_GHOST, false);
            _isReverse = pref.getBoolean(PRIFIX_ENEMY_DATA +PRIFIX_REVERSE, false);
            _isLost = pref.getBoolean(PRIFIX_ENEMY_DATA +PRIFIX_LOST, false);
        }
    }
}
