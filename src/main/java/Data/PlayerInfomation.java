/*
 * Keeps the player's saved game state (summon points, the current run's battle progress, attack
 * modifiers and a stack of pending skills) and writes it to or reads it from Android
 * SharedPreferences. SaveData and LoadData build the same key strings and then pass the same
 * editor or preferences on to the force, skill-count, stage and enemy objects, so the two methods
 * must stay in step on key names. UpdateTime turns elapsed wall-clock time into summon-point
 * recovery. Its cap is 10 until LoadData derives it from the stage records.
 */
package Data;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class PlayerInfomation {
	
	/**
	 * Every key SaveData writes is PRIFIX_INFO followed by one of the other prefixes, so summon
	 * points land under "pimss". Changing any of these strings makes earlier saved values load as
	 * their defaults.
	 */
	public static String PRIFIX_INFO = "pim";
	public static String PRIFIX_SP = "ss";
	public static String PRIFIX_SPMAX = "ssm";
	public static String PRIFIX_LASTTIME = "lt";
	public static String PRIFIX_LEAVELAST = "llt";
	public static String PRIFIX_PLAYSTAGE = "pstg";
	public static String PRIFIX_NOWBATTLENO = "nbt";
	public static String PRIFIX_ISCONTINUE = "ictn";
	public static String PRIFIX_SELCHARID = "scid";
	public static String PRIFIX_ATTACKTURN = "at";
	public static String PRIFIX_NOWSCORE = "scr";
	public static String PRIFIX_SKILLSTACK_INDEX = "ssi";
	public static String PRIFIX_ADDATK_SLASH = "ash";
	public static String PRIFIX_ADDATK_MAGIC = "amg";
	public static String PRIFIX_ADDATK_ARROW = "aar";
	public static String PRIFIX_DOUBLE_ATK = "swdbl";
	public static String PRIFIX_ATKELEMENT = "swelm";
	public static String PRIFIX_LASTATKID = "ltatk";

	
	public int _SummonPoint = 10;
	public int _SummonPoint_max = 10;
	/**
	 * -1 means there is no reference time yet, and the first UpdateTime call only records the
	 * current time.
	 */
	public long _lastUpdateTime = -1;
	/**
	 * Milliseconds already counted toward the next point but not yet spent. They are carried
	 * between UpdateTime calls and saved, so progress survives a restart.
	 */
	public long _leaveUpdateTime;
	
	/**
	 * Base milliseconds per summon point (300000 ms is five minutes), which GetRecoverTime
	 * shortens.
	 */
	public long SUMMON_RECOVER_TIME = 300000;
	
	public ForceData _forceData = new ForceData();
	public ForceSkillUseData _forceSkillCounts = new ForceSkillUseData();
	
	public StageData _stageData = new StageData();
	public EnemyData _battleEnemy = new EnemyData();
	
	public int _playingStageID = 0;
	public int _BattleNo = 0;
	public int _AttackTurns = 0;
	public boolean _IsContinue = false;
	public int _LastAttackCharID = -1;
	
	

	
	public int _SelectingCharID = 0;
	public int _NowScore = 0;
	
	public int _lastSkillID = 0;
	public List<SingleSkillInfo> _skillStack = new ArrayList<SingleSkillInfo>();
	public int _addAttackValue_Slash = 0;
	public int _addAttackValue_Magic = 0;
	public int _addAttackValue_Arrow = 0;
	public boolean _isDoublePow;
	public int _changeAttackElement = -1;
	
	public boolean _isReset = true;
	
	/**
	 * Resets the per-run battle state. Summon points, their timestamps, the playing stage,
	 * _IsContinue and the stage records are left as they are.
	 */
	public void Initialize(){
		_forceSkillCounts.Initialize(_forceData);
		_BattleNo = 0;
		_AttackTurns = 0;
		_SelectingCharID = 0;
		_NowScore = 0;
		_LastAttackCharID = -1;
		_addAttackValue_Arrow = 0;
		_addAttackValue_Magic = 0;
		_addAttackValue_Slash = 0;
		_isDoublePow = false;
		_changeAttackElement = -1;
		_lastSkillID = 0;
		_skillStack = new ArrayList<SingleSkillInfo>();
		
	}
	
	
	
	/**
	 * Only stages changes in the editor, and nothing reaches storage until the caller commits or
	 * applies it. A null editor makes this do nothing.
	 */
	public void SaveData(SharedPreferences.Editor pref){
		if(pref != null){
			String prifix = PRIFIX_INFO;

			pref.putInt(prifix + PRIFIX_SP, _SummonPoint);
			pref.putLong(prifix + PRIFIX_LASTTIME, _lastUpdateTime);
			pref.putLong(prifix + PRIFIX_LEAVELAST, _leaveUpdateTime);
			pref.putInt(prifix + PRIFIX_PLAYSTAGE, _playingStageID);
			pref.putInt(prifix + PRIFIX_NOWBATTLENO, _BattleNo);
			pref.putBoolean(prifix + PRIFIX_ISCONTINUE, _IsContinue);
			pref.putInt(prifix + PRIFIX_SELCHARID, _SelectingCharID);
			pref.putInt(prifix + PRIFIX_ATTACKTURN, _AttackTurns);
			pref.putInt(prifix + PRIFIX_NOWSCORE, _NowScore);
			pref.putInt(prifix + PRIFIX_ADDATK_SLASH, _addAttackValue_Slash);
			pref.putInt(prifix + PRIFIX_ADDATK_MAGIC, _addAttackValue_Magic);
			pref.putInt(prifix + PRIFIX_ADDATK_ARROW, _addAttackValue_Arrow);
			pref.putBoolean(prifix + PRIFIX_DOUBLE_ATK, _isDoublePow);
			pref.putInt(prifix + PRIFIX_ATKELEMENT, _changeAttackElement);
			pref.putInt(prifix + PRIFIX_LASTATKID, _LastAttackCharID);
			
			//スキルスタックの状態を保存する///////////
			pref.putInt(prifix + PRIFIX_SKILLSTACK_INDEX, _skillStack.size());
			
			int ichk = 0;
			for(ichk = 0; ichk < _skillStack.size(); ichk++){
				SingleSkillInfo skill = _skillStack.get(ichk);
				skill.SaveData(pref, ichk);
			}
			//スキルスタックの状態を保存する終わり///////////
			
			_forceData.SaveData(pref);
			_forceSkillCounts.SaveData(pref);
			
			_stageData.SaveData(pref);
			_battleEnemy.SaveData(pref);
		}
	}
	
	/**
	 * Missing keys fall back to the values a fresh instance uses, such as 10 summon points and -1
	 * for the timestamp.
	 */
	public void LoadData(SharedPreferences pref){
		if(pref != null){
			String prifix = PRIFIX_INFO;
			_SummonPoint = pref.getInt(prifix + PRIFIX_SP, 10);
			_lastUpdateTime = pref.getLong(prifix + PRIFIX_LASTTIME, -1);
			_leaveUpdateTime = pref.getLong(prifix + PRIFIX_LEAVELAST, 0);
			_playingStageID = pref.getInt(prifix + PRIFIX_PLAYSTAGE, 0);
			_BattleNo = pref.getInt(prifix + PRIFIX_NOWBATTLENO, 0);
			_IsContinue = pref.getBoolean(prifix + PRIFIX_ISCONTINUE, false);
			_SelectingCharID= pref.getInt(prifix + PRIFIX_SELCHARID, 0);
			_AttackTurns= pref.getInt(prifix + PRIFIX_ATTACKTURN, 0);
			_NowScore= pref.getInt(prifix + PRIFIX_NOWSCORE, 0);
			_addAttackValue_Slash= pref.getInt(prifix + PRIFIX_ADDATK_SLASH, 0);
			_addAttackValue_Magic= pref.getInt(prifix + PRIFIX_ADDATK_MAGIC, 0);
			_addAttackValue_Arrow= pref.getInt(prifix + PRIFIX_ADDATK_ARROW, 0);
			_LastAttackCharID = pref.getInt(prifix + PRIFIX_LASTATKID, -1);
			
			_isDoublePow= pref.getBoolean(prifix + PRIFIX_DOUBLE_ATK, false);
			_changeAttackElement= pref.getInt(prifix + PRIFIX_ATKELEMENT, -1);
			
			//スキルスタックの状態を読み込む///////////
			_skillStack= new ArrayList<SingleSkillInfo>();
			// The saved count bounds the loop, so entries left over from an earlier, longer stack
			// are ignored.
			int topIndex = pref.getInt(prifix + PRIFIX_SKILLSTACK_INDEX, 0);
			
			int ichk = 0;
			for(ichk = 0; ichk < topIndex; ichk++){
				SingleSkillInfo addInfo = new SingleSkillInfo();
				addInfo.LoadData(pref, ichk);
				_skillStack.add(addInfo);
			}
			//スキルスタックの状態を読み込む終わり///////////
			
			
			_forceData.LoadData(pref);
			_forceSkillCounts.LoadData(pref);
			_stageData.LoadData(pref);
			_battleEnemy.LoadData(pref);
			// _SummonPoint_max is never stored. It is derived after the stage records load, so 3
			// cleared stages give a cap of 13.
			_SummonPoint_max = _stageData.GetClearStageCount() + 10;
		}
	}
	
	
	/**
	 * 経過時間に応じてSPを回復する
	 * @return SPが回復したらtrue
	 */
	public boolean UpdateTime(int addtime){
		if(_lastUpdateTime == -1){
			_lastUpdateTime = System.currentTimeMillis();
			return false;
		}
		
		boolean result = false;
		long nowTime = System.currentTimeMillis();
		// Elapsed time plus the carried remainder. With addtime 0 (300000 ms per point), 700000 ms
		// elapsed and 8 of 10 points, the loop adds two points and leaves 100000 ms, which becomes
		// the new remainder.
		long timeSpan = (nowTime - _lastUpdateTime) + _leaveUpdateTime;
		long recoverTime = GetRecoverTime(addtime);
		
		//SPが満タンだとカウントアップしない
		while(recoverTime < timeSpan && _SummonPoint < _SummonPoint_max){
			//取得時間が足りるなら、ひとつ足す
			if(recoverTime < timeSpan){
				timeSpan -= recoverTime;
				_SummonPoint++;
				result = true;
				
				if(_SummonPoint_max < _SummonPoint){
					_SummonPoint = _SummonPoint_max;
					result = false;
				}
			}
		}
		
		//ちゃんと剰余残す
		if(recoverTime < timeSpan){
			// Reached only when the loop stopped at the cap. The modulo keeps the stored remainder
			// under one period, for example 700000 % 300000 leaves 100000.
			_leaveUpdateTime = timeSpan % recoverTime;
		}else{
			_leaveUpdateTime = timeSpan;
		}

		// Moving the reference time forward stops the same interval from being counted again on
		// the next call.
		_lastUpdateTime = nowTime;
		
		return result;
	}
	
	/**
	 * SP回復の所要時間(ミリ秒)を取得
	 */
	public long GetRecoverTime(int addtime){
		// Each unit of addtime cuts 10000 ms, so addtime 5 gives 250000 ms.
		return SUMMON_RECOVER_TIME - addtime * 10000;
	}
	
	/**
	 * 攻撃効果をリセットする
	 */
	public void UpdateAttackeffect(){
		// Sets the modifiers back to the values Initialize uses.
		_addAttackValue_Arrow = 0;
		_addAttackValue_Magic = 0;
		_addAttackValue_Slash = 0;
		_isDoublePow = false;
		_changeAttackElement = -1;
	}
}
