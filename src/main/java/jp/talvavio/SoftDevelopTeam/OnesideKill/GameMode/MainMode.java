/*
 * Runs one battle screen of the game as a small state machine held in _nowGameMode: 0 plays queued
 * effects and sets up the next battle or stage clear, 1 waits for an attack swipe or a menu tap, 2
 * plays the attack, 3 plays the enemy's finishing attack, 4 is the skill list, 5 the stage clear,
 * 6 the enemy info window and 7 the help panel. Touch handlers only set flags such as
 * _isAttackStart or _isShowInfo; Action reads them on its next call and changes mode. Effects run
 * one at a time from _mainEffect, indexed by _nowEffectCount: StartEffect starts the first,
 * RunNormal steps it and starts each following one, and ClearEffectList must empty the list before
 * a new batch is queued. Battle state (current enemy, battle number, skill stocks, score) lives in
 * the shared player data object reached through _GaneralData, which effects also read and change.
 * Draw paints background, status menu, enemy, the overlay for the current mode and then the
 * running effect.
 */
package jp.talvavio.SoftDevelopTeam.OnesideKill.GameMode;

import Data.CharSkillFactory;
import Data.EnemyData;
import Data.EnemyFactory;
import Data.ForceData;
import Data.PlayerInfomation;
import Data.SingleSkillInfo;
import Data.StageData;

import Effect.EffectBossStage;
import Effect.EffectManager;
import Effect.Effect_GameClear;
import Effect.Effect_LostEffect;
import Effect.Effect_Noskill;
import Effect.Effect_ShowExtra;
import Effect.EffectsBase;
import Effect.EnemyAttackEffect_Counter;
import Effect.EnemyAttack_Gravity;
import Effect.EnemyDeadEffect;
import Effect.EnemyEffect_Block;
import Effect.EnemyEffect_Regeneration;
import Effect.EnemyEffect_Tough;
import Effect.Enemy_AttackEffect;
import Effect.GameStartEffect;
import Effect.HeroAttackEffect_Death;
import Effect.HeroAttackEffect_DefDown;
import Effect.HeroAttackEffect_Heal;
import Effect.HeroAttackEffect_Magic;
import Effect.HeroAttackEffect_Slash;
import Effect.HeroAttack_AddWeak;
import Effect.HeroAttack_AttackEffect_Shoot;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.BackFrameParts;
import CyleNor.BattleModeParts;
import CyleNor.CharctorParts;
import CyleNor.EffectParts;
import CyleNor.EnemyPartsPool;
import CyleNor.MenuParts;
import CyleNor.PartsBase;
import CyleNor.PartsFactory;
import CyleNor.StageBackGround;
import CyleNor.SystemParts;

import Stage.StageFactory;

import Utility.DrawUtility;
import Utility.RegionUtility;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import jp.talvavio.SoftDevelopTeam.OnesideKill.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.OnesideKill.R;
import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.Generaldata;

/**
 * Battle screen mode; holds only screen and input state, while the battle itself is read from and
 * written to _GaneralData._playerHoldData._pinfo.
 */
public class MainMode extends ModeBase {
	SystemParts _SysParts;
	int _maxpage;
	int _selectpage;
	
	//プレイヤーのオーダーフレーム.
	int _GameFrame = 0;
	//ゲーム変動フラグ.
	boolean _IsNextMode = false;
	
	//カメラ震えオフセット.
	public Point _Shakeoffset = new Point(0, 0);
	//キャラ選択判定領域.
	public Rect _CharSelectRect = new Rect(60, 336, 260, 392);
	//敵情報ボタン判定領域.
	public Rect _InfoRect = new Rect(248, 192, 312, 224);
	//攻撃可能領域.
	public Rect _AttackRegion = new Rect(0, 232, 320, 328);
	
	//攻撃スワイプ判定フラグ.
	boolean _isStartSwipe = false;
	//攻撃開始フラグ.
	boolean _isAttackStart = false;
	//スキルタップ開始フラグ.
	boolean _isSkillSelect = false;
	//スワイプ開始点.
	public Point _SwipestartPoint = new Point(0, 0);
	
	//ソートモード.
	int _sortKind = 0;
	
	//選択中ID
	int[] _selectlist = new int[15];
	
	//ソート選択.
	int _changesortid = -1;
	
	//ページ切り替え(-1:前, 1:次).
	int _pagechange = 0;
	
	//選択中キャラ.
	int _selectdetailchar = -1;
	//キャラ情報フラグ.
	boolean _isShowDetail = false;
	//敵情報フラグ.
	boolean _isShowInfo = false;
	
	/*
	0,1,2,3,4
	5,6,7,8,9
	10,11,12,13,14	 
	*/
	
	//キャラ選択領域.
	public Rect[] _charSlotRect = {
		new Rect(12, 72,  68,  128),
		new Rect(72, 72,  128, 128),
		new Rect(132,72,  188, 128),
		new Rect(192,72,  248, 128),
		new Rect(252,72,  308, 128),
		new Rect(12, 132, 68,  188),
		new Rect(72, 132, 128, 188),
		new Rect(132,132, 188, 188),
		new Rect(192,132, 248, 188),
		new Rect(252,132, 308, 188),
		new Rect(12, 192, 68,  248),
		new Rect(72, 192, 128, 248),
		new Rect(132,192, 188, 248),
		new Rect(192,192, 248, 248),
		new Rect(252,192, 308, 248),
	};
	
	//0,1
	//5,6
	public Rect[] _sortRect = {
		new Rect(4, 296, 60, 328),
		new Rect(68, 296, 124, 328),
		new Rect(132, 296, 188, 328),
		new Rect(196, 296, 252, 328),
		new Rect(260, 296, 316, 328),
		new Rect(4, 328, 60, 360),
		new Rect(68, 328, 124, 360),
		new Rect(132, 328, 188, 360),
		new Rect(196, 328, 252, 360),
		new Rect(260, 328, 316, 360),
	};
	
	//ページ移動ボタン.
	public Rect _prevRect = new Rect(16, 256, 80, 280);
	/**
	 * Like _prevRect, a tap here in the skill list only records _pagechange; SkillPageAction
	 * applies it on the next Action call, wrapping from the last page to page 0 and from page 0 to
	 * the last page.
	 */
	public Rect _nextRect = new Rect(244, 256, 308, 280);
	
	//決定・戻るボタン.
	Rect _rectOK = new Rect(32, 228, 112, 268);
	/**
	 * These two buttons are tested only while the character detail plate is shown in mode 4; OK
	 * leaves the list through Action's mode 4 branch, Back just hides the plate and keeps the list
	 * open.
	 */
	Rect _rectBack = new Rect(208, 228, 288, 268);
	
	public Rect _backRect = new Rect(0, 360, 320, 400);
	
	//エフェクトマネージャー.
	List<EffectsBase> _mainEffect = new ArrayList<EffectsBase>();
	/**
	 * Index into _mainEffect of the effect now being stepped and drawn; RunNormal moves it forward
	 * and only ClearEffectList puts it back to 0, so a new batch must follow a clear or its first
	 * effect would be skipped.
	 */
	int _nowEffectCount = 0;
	
	EffectManager _subEffect = new EffectManager();
	
	//ゲーム状態.
	int _nowGameMode = 0;
	
	//背景.
	StageBackGround _GameBackGround;
	//ヘルプ背景.
	StageBackGround _HelpPanel;
	
	//各リソース管理.
	MenuParts _mainMenuParts;
	/**
	 * Each parts object wraps one decoded sprite sheet; the draw methods take a source rectangle
	 * constant from it and paint from its _bmpUse bitmap.
	 */
	BackFrameParts _backFrameParts;
	CharctorParts _charParts;
	BitmapNumber _bmpNumber;
	BattleModeParts _battleParts;
	EffectParts _effectParts;
	EnemyPartsPool _enemyPartsPool;
	
	//各領域.
	FrameBase _BackGroundRegion;
	FrameBase _BackMenuRegion;
	
	/**
	 * Set only for the first battle a player starts; while true, mode 0 routes to the help overlay
	 * (mode 7) instead of mode 1, and a tap in mode 7 clears it.
	 */
	boolean _isShowHelp;
	
	/**
	 * Loads every sprite sheet, then either resumes a saved battle straight in attack selection or
	 * resets the player's stage data, builds battle 0's enemy and queues the start effect.
	 */
	public MainMode(Gamemode P_gamemode, Resources P_resource, Generaldata P_generaldata, GameSystemInfo P_systeminfo) {
		super(P_gamemode, P_resource, P_generaldata, P_systeminfo);
		
		// Opaque black in ARGB form, used as the mode's clear color.
		_BackColor = 0xff000000;
		
		//各リソース読み込み.
		_GameBackGround = PartsFactory.GetMainBackGroundPicture(P_resource, _GaneralData._playerHoldData._pinfo._playingStageID);
		// The background picture is chosen by the stage being played; the help panel is
		// independent of the stage.
		_HelpPanel = PartsFactory.GetHelpPicture(P_resource);
		_mainMenuParts = new MenuParts(GameSystemInfo.DecordResource(P_resource, R.drawable.mainparts));
		_backFrameParts = new BackFrameParts(GameSystemInfo.DecordResource(P_resource, R.drawable.backframe));
		_charParts = new CharctorParts(GameSystemInfo.DecordResource(P_resource, R.drawable.charctor));
		_bmpNumber = new BitmapNumber(GameSystemInfo.DecordResource(P_resource, R.drawable.systemnumbers));
		_battleParts = new BattleModeParts(GameSystemInfo.DecordResource(P_resource, R.drawable.battleparts));
		_effectParts = new EffectParts(GameSystemInfo.DecordResource(P_resource, R.drawable.effectpicture));
		_enemyPartsPool = new EnemyPartsPool(P_resource);
		
		//各カメラ領域の初期化.
		_BackGroundRegion = new FrameBase(new Point(0, 0), new Point(320, 400), _GameBackGround.BACK_GROUND_PICTURESIZE);
		// Both regions span the 320 by 400 logical screen that all the rectangles in this class
		// use.
		_BackMenuRegion = new FrameBase(new Point(0, 0), new Point(320, 400), _GameBackGround.BACK_GROUND_PICTURESIZE);		
		
		//続きモードなら、続きから再開する.
		if(_GaneralData._playerHoldData._pinfo._IsContinue == true) {
			//続きモード.
			_nowGameMode = 1;			
		} else {
			//初期状態.
			_nowGameMode = 0;
			//プレイヤー用のステージ情報を初期化する.
			_GaneralData._playerHoldData._pinfo.Initialize();
			//開始戦からスタート.
			_GaneralData._playerHoldData._pinfo._battleEnemy
				= StageFactory.CreateStage(_GaneralData._playerHoldData._pinfo._playingStageID, 
						_GaneralData._playerHoldData._pinfo._BattleNo);
			// With this one effect queued, mode 0 plays it and then, as long as the created
			// enemy's _charNo is not -1, saves progress and opens mode 1 or the help overlay.
			_mainEffect.add(new GameStartEffect(_effectParts));
			// RunNormal only starts the effects that follow the current one, so the first effect
			// of any batch needs this call or it would never get StartAction.
			StartEffect();
			
			// Help is shown once; clearing the flag in the held player data keeps later battles
			// from showing it again.
			if(_GaneralData._playerHoldData._isInitialBattle == true) {
				_isShowHelp = true;
				_GaneralData._playerHoldData._isInitialBattle = false;
			}			
		}
		//再生する.
		PlayBGM();
	}
	
	/**
	 * Picks the boss track for the last battle of the stage and the normal track otherwise; the
	 * second argument passes the player's BGM on/off setting. With a stage of 10 battles,
	 * _BattleNo 9 plays track 2 and 0 through 8 play track 1.
	 */
	private void PlayBGM() {
		//最終戦の場合はボス用BGM.
		if(_GaneralData._playerHoldData._pinfo._BattleNo == 
				StageFactory.GetMaxStage(_GaneralData._playerHoldData._pinfo._playingStageID) - 1) {
			_GaneralData._SoundBox.BgmPlay(2, _GaneralData._playerHoldData._isplayBGM);
		} else {
			_GaneralData._SoundBox.BgmPlay(1, _GaneralData._playerHoldData._isplayBGM);
		}		
	}
	
	/**
	 * Returns the zero-based index of the last list page for the current sort, at 15 characters
	 * per page.
	 */
	private int GetMaxPage(ForceData P_forcedata) {
		int[] temp = P_forcedata.GetForceList(_sortKind);
		
		// 15 entries give (14)/15 = 0, 16 give 1, 30 give 1, 31 give 2; an empty list gives -1/15,
		// which Java truncates to 0.
		return (temp.length - 1) / 15;
	}
	
	/**
	 * Zero-based page of the skill list now on screen; set back to 0 whenever the sort kind
	 * changes.
	 */
	int _sortPage = 0;
	
	/**
	 * Copies the current page of the sorted list into the 15 grid slots, writing -1 into slots
	 * past the end. With 20 entries on page 1, slots 0 to 4 get entries 15 to 19 and slots 5 to 14
	 * get -1; drawing and tap handling both skip -1 slots.
	 */
	private void GetPage(ForceData P_forcedata) {
		int[] temp = P_forcedata.GetForceList(_sortKind);
		
		int startindex = _sortPage * 15;
		for(int ichk = 0; ichk < 15; ichk++) {
			if(startindex + ichk < temp.length) {
				_selectlist[ichk] = temp[startindex + ichk];
			} else {
				_selectlist[ichk] = -1;
			}
		}
		
	}

	/**
	 * Called once per game frame; refreshes the skill list page, then runs the branch for the
	 * current mode, which may change _nowGameMode for the next call.
	 */
	@Override
	public void Action(int P_freamcount) {
		boolean isNextMode;
		
		//共通処理.
		SkillPageAction();
		
		// Modes 0, 2, 3 and 5 share one pattern: step the effect queue, and act only when
		// RunNormal reports the last effect done or the queue is empty.
		switch(_nowGameMode) {
		//戦闘前のエフェクトランチェック.
		case 0:
			//エフェクトしかない時のみ.
			if(_mainEffect.size() > 0) {
				// RunNormal assumes a non-empty list, which is why the size is checked first; an
				// empty queue counts as finished at once.
				isNextMode = RunNormal();
			} else {
				isNextMode = true;
			}
			
			
			if(isNextMode == true) {
				//敵の存在フラグが消えていたら次の戦闘を表示する.
				EnemyData enemydata = _GaneralData._playerHoldData._pinfo._battleEnemy;
				boolean isStagecleared = false;
				// A _charNo of -1 marks the enemy as gone, so the battle counter moves on;
				// reaching the stage's battle count means the stage is cleared. With 5 battles,
				// killing the enemy of battle 4 makes _BattleNo 5, which equals the count and
				// leads to mode 5.
				if(enemydata._charNo == -1) {
					_GaneralData._playerHoldData._pinfo._BattleNo++;
					if(_GaneralData._playerHoldData._pinfo._BattleNo == 
							StageFactory.GetMaxStage(_GaneralData._playerHoldData._pinfo._playingStageID)) {
						// Clearing first resets _nowEffectCount to 0, so the clear effect becomes
						// the one StartEffect starts and Draw shows.
						ClearEffectList();
						//ステージクリア.
						_mainEffect.add(new Effect_GameClear(_effectParts));
						StartEffect();
						_nowGameMode = 5;
						//ステージクリアフラグ.
						isStagecleared = true;
					} else {
						//通常戦闘.
						_GaneralData._playerHoldData._pinfo._battleEnemy
							= StageFactory.CreateStage(_GaneralData._playerHoldData._pinfo._playingStageID,
									_GaneralData._playerHoldData._pinfo._BattleNo);						
					}
				}
				// Reached both after a new enemy is built and when the enemy is still alive;
				// progress is saved with _IsContinue true so that reopening this mode resumes in
				// mode 1.
				if(isStagecleared == false) {
					//途中経過の保存.
					_GaneralData._playerHoldData._pinfo._IsContinue = true;
					_GaneralData._playerHoldData._pinfo.SaveData(_sysInfo._AppEditor);
					
					//エフェクト消去.
					ClearEffectList();
					
					//セレクトキャンセル.
					_isAttackStart = false;
					// Touches made while effects were playing must not carry into the next turn,
					// so every attack and selection flag is dropped before returning to input.
					_isStartSwipe = false;
					_isSkillSelect = false;
					_SwipestartPoint = new Point(0, 0);
					
					//スワイプモードにして終了.
					// A kill with the last stock brings on the next enemy with no skill left, so it
					// takes mode 2's no-skill step: the enemy attacks and mode 3 ends the battle.
					if(enemydata._charNo == -1 && _GaneralData._playerHoldData._pinfo._forceSkillCounts.IsUsableSkill() == false) {
						EnemyData nextenemy = _GaneralData._playerHoldData._pinfo._battleEnemy;
						_mainEffect.add(new Effect_Noskill(_effectParts));
						// Zeroing _Speed matches what mode 2 does in the same situation, so the
						// remaining-attacks counter drawn in DrawMenu shows 0.
						nextenemy._Speed = 0;
						_mainEffect.add(new Enemy_AttackEffect(nextenemy, _effectParts, _enemyPartsPool
								, _battleParts, _bmpNumber, this));
						// Starts only Effect_Noskill; RunNormal starts the queued enemy attack
						// when that one finishes, and mode 3 then ends the run.
						StartEffect();
						_nowGameMode = 3;
					} else if(_isShowHelp == true) {
						// First battle of a run: show the help overlay before any attack can be
						// made; mode 7 falls back to mode 1 when it is dismissed.
						_nowGameMode = 7;
					} else {
						_nowGameMode = 1;
					}
					
				}				
			}
			
			break;
			
		//攻撃選択.
		case 1:
			// _isAttackStart is set by OnRelease only after an upward swipe that OnPush allowed,
			// which needs a stock above 0, so SkillUse here always has a stock to spend.
			if(_isAttackStart == true) {
				_isAttackStart = false;
				_isStartSwipe = false;
				// Stock, score and last attacker are all updated before CreateAttack, which reads
				// _SelectingCharID and _LastAttackCharID while building the effects.
				_nowGameMode = 2;
				//スキルを消費.
				_GaneralData._playerHoldData._pinfo._forceSkillCounts.SkillUse(
						_GaneralData._playerHoldData._pinfo._SelectingCharID);
				//スコアを加算.
				_GaneralData._playerHoldData._pinfo._NowScore += CharSkillFactory.GetCharScore(_GaneralData._playerHoldData._pinfo._SelectingCharID);
				
				// 3016 replays the last attack, so it is never stored as the last attack itself.
				if(_GaneralData._playerHoldData._pinfo._SelectingCharID != 3016) {
					//ラストターンの保存.
					_GaneralData._playerHoldData._pinfo._LastAttackCharID = 
							_GaneralData._playerHoldData._pinfo._SelectingCharID;
				}				
				//攻撃エフェクトの作成.
				CreateAttack();
				// CreateAttack adds the main skill's effects first, so this starts that first
				// effect; when the skill produced none, StartEffect does nothing and mode 2 moves
				// on at once.
				StartEffect();
				
				// The break keeps the info check below from overriding the switch to mode 2 in the
				// same frame.
				break;
			} else if(_isSkillSelect == true) {
				// Opening the skill list always starts on the grid, not on the detail plate of an
				// earlier choice.
				_selectdetailchar = -1;
				_isShowDetail = false;
				_nowGameMode = 4;
			}
			// Checked after the skill list branch, so if both flags were set the enemy info window
			// wins.
			if(_isShowInfo == true) {
				_nowGameMode = 6;
			}

			break;
			
		//攻撃エフェクトランチェック.
		case 2: 
			//エフェクトしかない時のみ.
			if(_mainEffect.size() > 0) {
				// Same queue stepping as mode 0, now over the attack effects CreateAttack queued.
				isNextMode = RunNormal();
			} else {
				isNextMode = true;
			}
			
			// Runs once the attack's effects have all finished and decides between the enemy's
			// death, its counterattack, or another player turn.
			if(isNextMode == true) {
				//敵が全て死んでいたら終了なので新しい敵を生成する.
				PlayerInfomation pinfo = _GaneralData._playerHoldData._pinfo;
				EnemyData enemydata = pinfo._battleEnemy;
				
				// CreateAttack sets _isReset, so after each attack it builds this call runs once
				// its effects have finished.
				if(pinfo._isReset == true) {
					pinfo.UpdateAttackeffect();
				}
				// The turn count goes up after the attack, so the ghost test in
				// CreateAttackEffectForSkillData saw the old value: the first attack happens on
				// turn 0, which is even.
				_GaneralData._playerHoldData._pinfo._AttackTurns++;
				
				//エフェクトの跡地を消去する。
				ClearEffectList();
				
				// Only assigned in the surviving-enemy branch, where it is rebuilt from the
				// selected character to read its _specialID.
				SingleSkillInfo skillInfo;
				
				// A tough enemy at 0 or less life does not die here; it falls to the else branch,
				// which queues EnemyEffect_Tough instead.
				if(enemydata._nowLifePoint <= 0 && enemydata._isTough == false) {
					//エフェクト付きで消去.			
					_mainEffect.add(new EnemyDeadEffect(enemydata, _enemyPartsPool, _battleParts, _bmpNumber));
					//最終戦の前ならボス戦演出.
					if(_GaneralData._playerHoldData._pinfo._BattleNo == 
							StageFactory.GetMaxStage(_GaneralData._playerHoldData._pinfo._playingStageID) - 2) {
						_mainEffect.add(new EffectBossStage(_effectParts));
						_GaneralData._SoundBox.BgmPlay(2, _GaneralData._playerHoldData._isplayBGM);
					}
					
					//高速で敵作成と選択をやるので逆転してる.
					StartEffect();
					// Mode 0 plays the queued death effects, then advances _BattleNo and builds
					// the next enemy.
					_nowGameMode = 0;
				} else {
					// The skill is rebuilt from the character, so a 120 replay is judged by the
					// replay skill's own _specialID, not by the skill it replayed.
					skillInfo = CharSkillFactory.CreateSkill(pinfo._SelectingCharID);
					// _Speed counts the player's remaining attacks before the enemy strikes. With
					// _Speed 3 and a skill that spends 1, it drops to 2.
					enemydata._Speed -= CharSkillFactory.IsSpendCount(skillInfo._specialID);
					//コマンド選択にもっていく.					

					//タフ死亡判定.
					if(enemydata._isTough == true && enemydata._nowLifePoint <= 0) {
						// Shown only for a tough enemy at 0 or less life; the enemy stays in the
						// battle.
						_mainEffect.add(new EnemyEffect_Tough(enemydata, _effectParts, _enemyPartsPool
								,_battleParts, _bmpNumber));
					}
					//リジェネみせる.
					if(enemydata._isRegeneration == true) {
						_mainEffect.add(new EnemyEffect_Regeneration(enemydata, _effectParts, _enemyPartsPool
								, _battleParts, _bmpNumber));
					}
					
					// With no stock left on any character the player cannot attack again, so the
					// counter is forced to 0 and the enemy attack below follows.
					if(pinfo._forceSkillCounts.IsUsableSkill() == false) {
						//スキルがないのでエフェクト見せて0にする.
						_mainEffect.add(new Effect_Noskill(_effectParts));
						enemydata._Speed = 0;
					}
					
					// At 0 or below the enemy attacks and mode 3 ends the run. Otherwise, with
					// nothing to show, input opens at once; with effects queued, mode 0 plays them
					// and then, since _charNo is not -1, saves and returns to mode 1.
					if(enemydata._Speed <= 0) {
						//攻撃エフェクトから.
						_mainEffect.add(new Enemy_AttackEffect(enemydata, _effectParts, _enemyPartsPool
								, _battleParts, _bmpNumber, this));
						_nowGameMode = 3;
					} else {
						if(_mainEffect.size() == 0) {
							_nowGameMode = 1;
						} else {
							_nowGameMode = 0;
						}
					}
					// Starts the first queued effect; with an empty queue this does nothing and
					// mode 1 was already chosen above.
					StartEffect();
				}				
			}
			
			break;
			
		// Entered only once an enemy attack is queued, so its end always finishes the run with the
		// result screen.
		case 3:
			//敵の攻撃,死亡モード.
			//エフェクトしかない時のみ.
			if(_mainEffect.size() > 0) {
				isNextMode = RunNormal();
			} else {
				isNextMode = true;
			}
			
			if(isNextMode == true) {
				//エフェクト消去する.
				ClearEffectList();
				
				//ゲームオーバー状態にする.
				_GaneralData._playerHoldData._pinfo._IsContinue = false;
				// _IsContinue is set to false before saving, so a later visit to this mode starts
				// a new stage instead of resuming.
				_GaneralData._playerHoldData.SaveData(_sysInfo._AppEditor);
				//status遷移.
				SetNextMode(Gamemode.GameResult);
				// Together with SetNextMode this hands control to the result screen.
				SetChangeMode(true);				
			}
			
			break;
			
		// Waits for the OK button in OnRelease to clear _isSkillSelect; OK is only reachable with
		// a detail plate open, and a plate is only opened from a non-empty slot.
		case 4:
			if(_isSkillSelect == false) {
				//選択キャラを切り変える.
				_GaneralData._playerHoldData._pinfo._SelectingCharID = _selectdetailchar;
				_nowGameMode = 1;
			}
			break;
			
		// Same ending as mode 3 but after the stage clear effect; both leave _IsContinue false and
		// go to the result screen.
		case 5:
			//ステージクリア時.
			if(_mainEffect.size() > 0) {
				isNextMode = RunNormal();
			} else {
				isNextMode = true;
			}
			
			if(isNextMode == true) {
				//エフェクト消去する.
				ClearEffectList();
				
				//ステージ情報のクリア.
				_GaneralData._playerHoldData._pinfo._IsContinue = false;
				_GaneralData._playerHoldData.SaveData(_sysInfo._AppEditor);
				
				//status遷移.
				SetNextMode(Gamemode.GameResult);
				SetChangeMode(true);
			}
			
			break;
			
		//敵情報.
		case 6:
			// OnRelease clears _isShowInfo on any tap in mode 6, so one tap closes the window.
			if(_isShowInfo == false) {
				//戻る.
				_nowGameMode = 1;
			}
			break;
			
		case 7:
			// Cleared by any tap in mode 7.
			if(_isShowHelp == false) {
				_nowGameMode = 1;
			}
			break;
		}

		//ステージ変動.
		if(_IsNextMode == true) {
			SetChangeMode(true);
		}
						
		// _GameFrame cycles 0 to 99 and times the blinking and animations; the 10-frame blink and
		// 20-frame swipe loop both divide 100, so the wrap does not break them.
		_GameFrame++;
		
		if(100 <= _GameFrame) {
			_GameFrame = 0;
		}
	}
	
	/**
	 * Builds the whole attack queue: the selected skill's effects, then one pass of each stacked
	 * repeat skill, then any lost, counter or surprise reaction, and finally swaps in the
	 * shortened repeat stack.
	 */
	private void CreateAttack() {
		List<EffectsBase> effectTemp;
		int AttackID = _GaneralData._playerHoldData._pinfo._SelectingCharID;
		
		SingleSkillInfo skillInfo = CharSkillFactory.CreateSkill(AttackID);
		//メインのスキル定義を入れる.
		effectTemp = CreateAttackEffectForSkillData(skillInfo);
		// addAll copies the references, so clearing the temporary list afterwards leaves
		// _mainEffect intact.
		_mainEffect.addAll(effectTemp);
		effectTemp.clear();
		
		//その上でスキルスタックのリピートスキルを入れる.
		PlayerInfomation pinfo = _GaneralData._playerHoldData._pinfo;
		List<SingleSkillInfo> newStack = new ArrayList<SingleSkillInfo>();
		
		// Each stacked skill fires on this attack and loses one turn; a skill with _repeatTurn 2
		// fires now, drops to 1 and is kept, fires on the next attack, drops to 0 and is dropped.
		for(int ichk = 0; ichk < pinfo._skillStack.size(); ichk++) {
			SingleSkillInfo skill = pinfo._skillStack.get(ichk);
			effectTemp = CreateAttackEffectForSkillData(skill);
			_mainEffect.addAll(effectTemp);
			effectTemp.clear();
			//リピートターンを減らす.
			skill._repeatTurn--;
			if(skill._repeatTurn > 0) {
				//リピートスキル継続.
				newStack.add(skill);
			}
		}		
		
		// A lost enemy adds its own effect after the normal attack effects, regardless of which
		// branch CreateAttackEffectForSkillData took.
		if(_GaneralData._playerHoldData._pinfo._battleEnemy._isLost == true) {
			//幻惑ついていたら消す(無効にならないため直接エフェクト.).
			_mainEffect.add(new Effect_LostEffect(skillInfo, _GaneralData._playerHoldData._pinfo._battleEnemy
					, _effectParts, _charParts, _enemyPartsPool, _battleParts, _bmpNumber, 1));
		}
		// Counter and surprise are separate checks, so one attack can queue two counter effects.
		if(_GaneralData._playerHoldData._pinfo._battleEnemy._isCounter == true &&
				skillInfo._attackKind != 3/*回復は反撃しない*/) {
			//反撃.
			_mainEffect.add(new EnemyAttackEffect_Counter(skillInfo, _GaneralData._playerHoldData._pinfo._battleEnemy
					, _effectParts, _charParts, _enemyPartsPool, _battleParts, _bmpNumber, 1));
		}
		// Compares with _Speed before mode 2 subtracts this attack's cost. With _SuppriseCount 2
		// and _Speed 2, the surprise counter is queued.
		if(_GaneralData._playerHoldData._pinfo._battleEnemy._SuppriseCount 
			== _GaneralData._playerHoldData._pinfo._battleEnemy._Speed) {
			//脅かしによる攻撃.
			_mainEffect.add(new EnemyAttackEffect_Counter(skillInfo, _GaneralData._playerHoldData._pinfo._battleEnemy
					, _effectParts, _charParts, _enemyPartsPool, _battleParts, _bmpNumber, 1));
		}
		
		//スキルスタック入れ替え.
		pinfo._skillStack = newStack;
		//因果率リセット.
		pinfo._isReset = true;
	}
	
	/**
	 * Chooses the effects for one skill against the current enemy; the first matching rule wins:
	 * resisted element, resisted kind, ghost on even turns, weak element, weak kind, absorbed
	 * element, absorbed kind, reversal, then the skill's own _specialID. Every branch except the
	 * two weakness ones also adds a gravity attack when the enemy has _isGraviry.
	 */
	private List<EffectsBase> CreateAttackEffectForSkillData (SingleSkillInfo skillInfo) {
		List<EffectsBase> rtn = new ArrayList<EffectsBase>();
		EnemyData nowEnemy = _GaneralData._playerHoldData._pinfo._battleEnemy;
		
		// A 120 skill replays the last stored attacker's skill; before any attack is stored
		// (_LastAttackCharID -1) it uses character 14's skill. From then on the replacement skill
		// decides every rule below.
		if(skillInfo._specialID == 120) {
			if(_GaneralData._playerHoldData._pinfo._LastAttackCharID != -1) {
				skillInfo = CharSkillFactory.CreateSkill(_GaneralData._playerHoldData._pinfo._LastAttackCharID);
			} else {
				skillInfo = CharSkillFactory.CreateSkill(14);
			}
		}
		
		//場合による分け(ブンギョウ).
		if(nowEnemy._registElement == skillInfo._element && (skillInfo._attackKind == 0 ||
				skillInfo._attackKind == 1 || skillInfo._attackKind == 2)) {
			//キャンセル系.
			rtn.add(new EnemyEffect_Block(skillInfo, nowEnemy
					, _effectParts, _charParts, _enemyPartsPool, _battleParts, _bmpNumber, 0));
			//重力でまだ攻撃.
			if(nowEnemy._isGraviry == true) {
				rtn.add(new EnemyAttack_Gravity(skillInfo, _GaneralData._playerHoldData._pinfo._battleEnemy
						, _effectParts, _charParts, _enemyPartsPool, _battleParts, _bmpNumber, 1));
			}
		} else if(nowEnemy._registKind == skillInfo._attackKind) {
			//キャンセル系.
			rtn.add(new EnemyEffect_Block(skillInfo, nowEnemy
					, _effectParts, _charParts, _enemyPartsPool, _battleParts, _bmpNumber, 0));
			//重力でまだ攻撃.
			if(nowEnemy._isGraviry == true) {
				rtn.add(new EnemyAttack_Gravity(skillInfo, _GaneralData._playerHoldData._pinfo._battleEnemy
						, _effectParts, _charParts, _enemyPartsPool, _battleParts, _bmpNumber, 1));
			}
		} else if(nowEnemy._isGhost == true &&
				_GaneralData._playerHoldData._pinfo._AttackTurns % 2 == 0 &&
				skillInfo._attackKind != 3/*ヒーリング*/ &&
				skillInfo._specialID != 11) {
			//ゴースト.
			rtn.add(new EnemyEffect_Block(skillInfo, nowEnemy
					, _effectParts, _charParts, _enemyPartsPool, _battleParts, _bmpNumber, 0));
			//重力でまだ攻撃.
			if(nowEnemy._isGraviry == true) {
				rtn.add(new EnemyAttack_Gravity(skillInfo, _GaneralData._playerHoldData._pinfo._battleEnemy
						, _effectParts, _charParts, _enemyPartsPool, _battleParts, _bmpNumber, 1));
			}
		} else if(nowEnemy._weakElement == skillInfo._element) {
			//死亡.
			rtn.add(new HeroAttackEffect_Death(skillInfo, _GaneralData._playerHoldData._pinfo._battleEnemy
					, _effectParts, _charParts, _enemyPartsPool, _battleParts, _bmpNumber, skillInfo._specialID));
		} else if(nowEnemy._weakKind == skillInfo._attackKind) {
			//死亡.
			rtn.add(new HeroAttackEffect_Death(skillInfo, _GaneralData._playerHoldData._pinfo._battleEnemy
					, _effectParts, _charParts, _enemyPartsPool, _battleParts, _bmpNumber, skillInfo._specialID));
		} else if(nowEnemy._regeneEnement == skillInfo._element &&
				skillInfo._specialID != 11) {
			//回復.
			rtn.add(new HeroAttackEffect_Heal(skillInfo, _GaneralData._playerHoldData._pinfo._battleEnemy
					, _effectParts, _charParts, _enemyPartsPool, _battleParts, _bmpNumber));
			//重力でまだ攻撃.
			if(nowEnemy._isGraviry == true) {
				rtn.add(new EnemyAttack_Gravity(skillInfo, _GaneralData._playerHoldData._pinfo._battleEnemy
						, _effectParts, _charParts, _enemyPartsPool, _battleParts, _bmpNumber, 1));
			}
		} else if(nowEnemy._regeneKind == skillInfo._attackKind &&
				skillInfo._specialID != 11) {
			//回復.
			rtn.add(new HeroAttackEffect_Heal(skillInfo, _GaneralData._playerHoldData._pinfo._battleEnemy
					, _effectParts, _charParts, _enemyPartsPool, _battleParts, _bmpNumber));
			//重力でまだ攻撃.
			if(nowEnemy._isGraviry == true) {
				rtn.add(new EnemyAttack_Gravity(skillInfo, _GaneralData._playerHoldData._pinfo._battleEnemy
						, _effectParts, _charParts, _enemyPartsPool, _battleParts, _bmpNumber, 1));
			}
		} else if(nowEnemy._isReverse == true &&
				skillInfo._attackKind != 3/*ヒーリング*/ &&
				skillInfo._specialID != 11 &&
				skillInfo._specialID != 7 &&
				skillInfo._specialID != 10 &&
				skillInfo._attackKind != 4) {
			//リバースの回復攻撃.
			rtn.add(new HeroAttackEffect_Heal(skillInfo, _GaneralData._playerHoldData._pinfo._battleEnemy
					, _effectParts, _charParts, _enemyPartsPool, _battleParts, _bmpNumber));
			//重力でまだ攻撃.
			if(nowEnemy._isGraviry == true) {
				rtn.add(new EnemyAttack_Gravity(skillInfo, _GaneralData._playerHoldData._pinfo._battleEnemy
						, _effectParts, _charParts, _enemyPartsPool, _battleParts, _bmpNumber, 1));
			}
		} else if(nowEnemy._isReverse == true &&
				skillInfo._attackKind == 3/*ヒーリング*/ &&
				skillInfo._specialID == 100) {
			//リバースの反転回復.
			rtn.add(new HeroAttackEffect_Magic(skillInfo, _GaneralData._playerHoldData._pinfo._battleEnemy
					, _effectParts, _charParts, _enemyPartsPool, _battleParts, _bmpNumber));
			//重力でまだ攻撃.
			if(nowEnemy._isGraviry == true) {
				rtn.add(new EnemyAttack_Gravity(skillInfo, _GaneralData._playerHoldData._pinfo._battleEnemy
						, _effectParts, _charParts, _enemyPartsPool, _battleParts, _bmpNumber, 1));
			}
		} else {
			//種別による.
			switch(skillInfo._specialID) {
			//１発通常攻撃.
			case 0:
			// One hit drawn by attack kind: 0 slash, 1 shoot, 2 magic; any other kind adds nothing
			// here.
			case 1:
			case 4:
			case 5:
			case 6:
				if(skillInfo._attackKind == 0) {
					rtn.add(new HeroAttackEffect_Slash(skillInfo, _GaneralData._playerHoldData._pinfo._battleEnemy
							, _effectParts, _charParts, _enemyPartsPool, _battleParts, _bmpNumber, skillInfo._specialID));
				}
				if(skillInfo._attackKind == 2) {
					rtn.add(new HeroAttackEffect_Magic(skillInfo, _GaneralData._playerHoldData._pinfo._battleEnemy
							, _effectParts, _charParts, _enemyPartsPool, _battleParts, _bmpNumber));
				}
				if(skillInfo._attackKind == 1) {
					rtn.add(new HeroAttack_AttackEffect_Shoot(skillInfo, _GaneralData._playerHoldData._pinfo._battleEnemy
							, _effectParts, _charParts, _enemyPartsPool, _battleParts, _bmpNumber));
				}
				break;
				//連続攻撃.
			case 2:
				// One hit per _repeatTurn. A kind 1 skill with _repeatTurn 3 queues three shoot
				// effects; with 0 the loop adds none.
				for(int ichk = 0; ichk < skillInfo._repeatTurn; ichk++) {
					if(skillInfo._attackKind == 0) {
						rtn.add(new HeroAttackEffect_Slash(skillInfo, _GaneralData._playerHoldData._pinfo._battleEnemy
								, _effectParts, _charParts, _enemyPartsPool, _battleParts, _bmpNumber, 0));
					}
					if(skillInfo._attackKind == 2) {
						rtn.add(new HeroAttackEffect_Magic(skillInfo, _GaneralData._playerHoldData._pinfo._battleEnemy
								, _effectParts, _charParts, _enemyPartsPool, _battleParts, _bmpNumber));
					}
					if(skillInfo._attackKind == 1) {
						rtn.add(new HeroAttack_AttackEffect_Shoot(skillInfo, _GaneralData._playerHoldData._pinfo._battleEnemy
								, _effectParts, _charParts, _enemyPartsPool, _battleParts, _bmpNumber));
					}
				}
				break;
			// A single hit by kind followed by a defense-down effect, which is added whatever the
			// kind.
			case 3:
				//１発通常攻撃+デバフ).
				if(skillInfo._attackKind == 0) {
					rtn.add(new HeroAttackEffect_Slash(skillInfo, _GaneralData._playerHoldData._pinfo._battleEnemy
							, _effectParts, _charParts, _enemyPartsPool, _battleParts, _bmpNumber, 1));
				}
				if(skillInfo._attackKind == 2) {
					rtn.add(new HeroAttackEffect_Magic(skillInfo, _GaneralData._playerHoldData._pinfo._battleEnemy
							, _effectParts, _charParts, _enemyPartsPool, _battleParts, _bmpNumber));
				}
				if(skillInfo._attackKind == 1) {
					rtn.add(new HeroAttack_AttackEffect_Shoot(skillInfo, _GaneralData._playerHoldData._pinfo._battleEnemy
							, _effectParts, _charParts, _enemyPartsPool, _battleParts, _bmpNumber));
				}
				//防御を下げるエフェクト.
				rtn.add(new HeroAttackEffect_DefDown(skillInfo, _GaneralData._playerHoldData._pinfo._battleEnemy
						, _effectParts, _charParts, _enemyPartsPool, _battleParts, _bmpNumber, 1));
				break;
			case 7:
			case 10:
				//スキルによる即死攻撃.
				rtn.add(new HeroAttackEffect_Death(skillInfo, _GaneralData._playerHoldData._pinfo._battleEnemy
						, _effectParts, _charParts, _enemyPartsPool, _battleParts, _bmpNumber, skillInfo._specialID));
				break;
				//不発攻撃系.
			case 11:
			case 101:
			case 102:
			case 103:
			case 104:
			case 105:
			case 106:
			case 107:
			case 108:
			case 110:
			case 111:
			case 115:
			case 117:
			case 118:
			case 119:
				//不発攻撃.
				rtn.add(new Effect_ShowExtra(skillInfo, _effectParts, _bmpNumber));
				break;
			// A slash for kind 0 followed by the extra-text effect.
			case 12:
				if(skillInfo._attackKind == 0) {
					rtn.add(new HeroAttackEffect_Slash(skillInfo, _GaneralData._playerHoldData._pinfo._battleEnemy
							, _effectParts, _charParts, _enemyPartsPool, _battleParts, _bmpNumber, 1));
				}
				//不発攻撃.
				rtn.add(new Effect_ShowExtra(skillInfo, _effectParts, _bmpNumber));
				break;
				//回復.
			case 100:
				rtn.add(new HeroAttackEffect_Heal(skillInfo, _GaneralData._playerHoldData._pinfo._battleEnemy
						, _effectParts, _charParts, _enemyPartsPool, _battleParts, _bmpNumber));
				break;
				//弱点付与.
			case 109:
			case 114:
			case 116:
				rtn.add(new HeroAttack_AddWeak(skillInfo, _GaneralData._playerHoldData._pinfo._battleEnemy
						, _effectParts, _charParts, _enemyPartsPool, _battleParts, _bmpNumber, 1));
				break;
			case 112:
				//防御を下げるエフェクト.
				rtn.add(new HeroAttackEffect_DefDown(skillInfo, _GaneralData._playerHoldData._pinfo._battleEnemy
						, _effectParts, _charParts, _enemyPartsPool, _battleParts, _bmpNumber, 1));
				break;
			}		
			//重力でまだ攻撃.
			if(nowEnemy._isGraviry == true) {
				rtn.add(new EnemyAttack_Gravity(skillInfo, _GaneralData._playerHoldData._pinfo._battleEnemy
						, _effectParts, _charParts, _enemyPartsPool, _battleParts, _bmpNumber, 1));
			}			
		}
		
		return rtn;
	}
	
	/**
	 * Runs every frame before the mode logic; applies a pending page move, then a pending sort
	 * change, then refreshes the visible slots.
	 */
	private void SkillPageAction() {
		//ソートとページングを変える.
		int maxPage = GetMaxPage(_GaneralData._playerHoldData._pinfo._forceData);
		if(_pagechange != 0) {
			if(_pagechange == -1) {
				_sortPage--;
				// Wraps both ways: with maxPage 2, previous from page 0 goes to 2 and next from
				// page 2 goes to 0.
				if(_sortPage < 0) {
					_sortPage = maxPage;
				}					
			} else {
				_sortPage++;
				if(maxPage < _sortPage) {
					_sortPage = 0;
				}
			}
			_pagechange = 0;
		}
		// Applied after paging, so a sort change in the same frame overrides the page move and
		// goes to page 0.
		if(_changesortid != -1) {
			_sortKind = _changesortid;
			_sortPage = 0;
			_changesortid = -1;				
		}
		//ページ選択リストを更新する.
		GetPage(_GaneralData._playerHoldData._pinfo._forceData);
	}
	
	/**
	 * Starts the effect at _nowEffectCount if there is one; an empty or spent list makes this a
	 * no-op.
	 */
	private void StartEffect() {
		if(_mainEffect.size() > _nowEffectCount) {
			EffectsBase nextRunEffect = _mainEffect.get(_nowEffectCount);
			nextRunEffect.StartAction(_GaneralData._playerHoldData);
		}
	}
	
	/**
	 * Must run before a new batch is queued so _nowEffectCount points at the batch's first effect.
	 */
	private void ClearEffectList() {
		_nowEffectCount = 0;
		
		_mainEffect.clear();
	}
	
	/**
	 * Advances the queue by one step: an unfinished effect gets one frame and its sounds; a
	 * finished one gets FinishAction and its sounds, the index moves on and the next effect is
	 * started at once. Returns true only when the last effect has finished. Callers check for a
	 * non-empty list first.
	 */
	private boolean RunNormal() {
		boolean isNextMode = false;
		
		EffectsBase nowRunEffect = _mainEffect.get(_nowEffectCount);
		if(nowRunEffect != null) {
			if(nowRunEffect.IsFinished() == true) {
				//遷移.
				//終了処理して効果音入れる.
				nowRunEffect.FinishAction(_GaneralData._playerHoldData);
				nowRunEffect.AddSounds(_GaneralData._playerHoldData);
				
				_nowEffectCount++;
				// Leaves _nowEffectCount equal to the size; every caller clears the list in the
				// same Action call when this returns true, so Draw never reads past the end.
				if(_mainEffect.size() <= _nowEffectCount) {
					//次へ終わり.
					isNextMode = true;
				} else {
					EffectsBase nextRunEffect = _mainEffect.get(_nowEffectCount);
					nextRunEffect.StartAction(_GaneralData._playerHoldData);
				}
			} else {
				//アクション起こす.
				nowRunEffect.StepUpFrame();
				
				nowRunEffect.AddSounds(_GaneralData._playerHoldData);
			}
		}
		
		return isNextMode;
	}

	
	/**
	 * Paints in back-to-front order so the mode overlays cover the menu and enemy, and the running
	 * effect sits on top of everything.
	 */
	@Override
	public void Draw(Canvas P_canvas) {
		GetGameInfomation();
		
		Paint draw = new Paint();
		
		//背景表示.
		FrameBase baseBack = new FrameBase(new Point(0, 0), PartsBase.GetPartsSize(_GameBackGround.BACK_GROUND_PICTURESIZE), _GameBackGround.BACK_GROUND_PICTURESIZE);
		baseBack.draw(_GameBackGround._bmpUse, _sysInfo, P_canvas, draw);
		
		//メニュー表示.
		DrawMenu(P_canvas, draw);

		//敵画像の表示.
		DrawEnemy(P_canvas, draw);
		
		//現在のモードによる.
		if(_nowGameMode == 1) {
			//スワイプの表示.
			DrawSwipetoAttack(P_canvas, draw);
		} 
		if(_nowGameMode == 4) {
			//スキルの表示.
			DrawSkill(P_canvas, draw);
		}
		if(_nowGameMode == 6) {
			//敵情報.
			DrawEnemyInfo(P_canvas, draw);
		}
		if(_nowGameMode == 7) {
			//ヘルプ.
			DrawHelp(P_canvas, draw);
		}
		
		//エフェクトの表示.
		if(_mainEffect.size() > 0) {
			// Only the effect at the current index is drawn; effects later in the queue are not
			// visible until RunNormal reaches them.
			EffectsBase drawEffect = _mainEffect.get(_nowEffectCount);
			if(drawEffect != null) {
				drawEffect.Draw(_sysInfo, P_canvas, draw);
			}			
		}		
	}
	
	/**
	 * Dims the screen with a translucent black fill, puts the help picture on top, then adds text
	 * labels at fixed positions on the panel.
	 */
	public void DrawHelp(Canvas P_canvas, Paint P_paint) {
		Paint paintBack = new Paint();
		//半透明の黒背景.
		paintBack.setAlpha(180 /*0から255*/);
		// The dim fill is drawn at the help panel's size so it covers exactly the area the panel
		// uses.
		FrameBase baseBackFill = new FrameBase(new Point(0,0) 
			, PartsBase.GetPartsSize(_HelpPanel.BACK_GROUND_PICTURESIZE), _battleParts.FILL_BACK);
		baseBackFill.draw(_battleParts._bmpUse, _sysInfo, P_canvas, paintBack);
		
		//ヘルプ画像表示.
		FrameBase baseBack = new FrameBase(new Point(0,0) 
			, PartsBase.GetPartsSize(_HelpPanel.BACK_GROUND_PICTURESIZE), _HelpPanel.BACK_GROUND_PICTURESIZE);
		baseBack.draw(_HelpPanel._bmpUse, _sysInfo, P_canvas, P_paint);
		
		//説明補足.
		DrawUtility.drawText(new Point(110, 24), _baseText.HELP_LASTTURN_1,
				Color.WHITE, 12, _sysInfo, P_canvas);
		DrawUtility.drawText(new Point(110, 44), _baseText.HELP_LASTTURN_2,
				Color.WHITE, 12, _sysInfo, P_canvas);
		DrawUtility.drawText(new Point(104, 166), _baseText.HELP_LIFE,
				Color.WHITE, 12, _sysInfo, P_canvas);
		DrawUtility.drawText(new Point(144, 246), _baseText.HELP_INFO,
				Color.WHITE, 12, _sysInfo, P_canvas);
		DrawUtility.drawText(new Point(74, 294), _baseText.HELP_ATTACK,
				Color.WHITE, 12, _sysInfo, P_canvas);
		DrawUtility.drawText(new Point(80, 374), _baseText.HELP_SELECT,
				Color.WHITE, 12, _sysInfo, P_canvas);
		
	}
	
	/**
	 * Draws a window at (32, 80) listing the enemy's traits; a row is only drawn for a trait that
	 * is present, so rows pack upward 32 units apart. With a defense value and a resisted element,
	 * defense uses y 88 and the element y 120.
	 */
	public void DrawEnemyInfo(Canvas P_canvas, Paint P_paint) {
		Point ptDraw = new Point(32, 80);
		
		//土台行く.
		FrameBase baseTop = new FrameBase(ptDraw, PartsBase.GetPartsSize(_backFrameParts.HELPWINDO_FRM)
				, _backFrameParts.HELPWINDO_FRM);
		baseTop.draw(_backFrameParts._bmpUse, _sysInfo, P_canvas, P_paint);
				
		int drawx = ptDraw.x + 16;
		int drawposy = ptDraw.y + 8;
		
		//敵の各種情報.
		EnemyData enemydata = _GaneralData._playerHoldData._pinfo._battleEnemy;
		// With the enemy gone only the empty window is drawn.
		if(enemydata._charNo != -1) {
			if(enemydata._defPoint > 0) {
				//各種表示.
				FrameBase basedraw = new FrameBase(new Point(drawx, drawposy), PartsBase.GetPartsSize(_battleParts.ICON_DEF)
						, _battleParts.ICON_DEF);
				basedraw.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
						);
				_bmpNumber.DrawSmallNumber(new Point(drawx + 32, drawposy)
						, _GaneralData._playerHoldData._pinfo._battleEnemy._defPoint, 0, _sysInfo, P_canvas, P_paint
						, true);
				
				DrawUtility.drawText(new Point(drawx + 8, drawposy + 30), _baseText.ENEMY_DEF,
						Color.BLACK, 12, _sysInfo, P_canvas);
				drawposy += 32;
			}
			// The element and kind values index both the icon arrays and the text arrays, so a
			// value other than -1 must be a valid index in each.
			if(enemydata._registElement != -1) {
				FrameBase basedraw = new FrameBase(new Point(drawx, drawposy), PartsBase.GetPartsSize(_battleParts.ICON_REG)
						, _battleParts.ICON_REG);
				basedraw.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
						);
				FrameBase baseIco = new FrameBase(new Point(drawx + 32, drawposy),
						PartsBase.GetPartsSize(_mainMenuParts.ICON_ATTACKELEMENT[enemydata._registElement]),
						_mainMenuParts.ICON_ATTACKELEMENT[enemydata._registElement]);
				baseIco.draw(_mainMenuParts._bmpUse, _sysInfo, P_canvas, P_paint
						);
				
				DrawUtility.drawText(new Point(drawx + 8, drawposy + 30), 
						_baseText.REGIST_ELEMENT[enemydata._registElement],
						Color.BLACK, 12, _sysInfo, P_canvas);
				drawposy += 32;
			}
			if(enemydata._registKind != -1) {
				FrameBase basedraw = new FrameBase(new Point(drawx, drawposy), PartsBase.GetPartsSize(_battleParts.ICON_REG)
						, _battleParts.ICON_REG);
				basedraw.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
						);
				FrameBase baseIco = new FrameBase(new Point(drawx + 32, drawposy),
						PartsBase.GetPartsSize(_mainMenuParts.ICON_ATTACKKIND[enemydata._registKind]),
						_mainMenuParts.ICON_ATTACKKIND[enemydata._registKind]);
				baseIco.draw(_mainMenuParts._bmpUse, _sysInfo, P_canvas, P_paint
						);
				
				DrawUtility.drawText(new Point(drawx + 8, drawposy + 30),
						_baseText.REGIST_ATTACK[enemydata._registKind],
						Color.BLACK, 12, _sysInfo, P_canvas);
				drawposy += 32;
			}
			if(enemydata._weakElement != -1) {
				FrameBase basedraw = new FrameBase(new Point(drawx, drawposy), PartsBase.GetPartsSize(_battleParts.ICON_WEAK)
						, _battleParts.ICON_WEAK);
				basedraw.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
						);
				FrameBase baseIco = new FrameBase(new Point(drawx + 32, drawposy),
						PartsBase.GetPartsSize(_mainMenuParts.ICON_ATTACKELEMENT[enemydata._weakElement]),
						_mainMenuParts.ICON_ATTACKELEMENT[enemydata._weakElement]);
				baseIco.draw(_mainMenuParts._bmpUse, _sysInfo, P_canvas, P_paint
						);
				
				DrawUtility.drawText(new Point(drawx + 8, drawposy + 30),
						_baseText.ENEMY_WEAK[enemydata._weakElement],
						Color.BLACK, 12, _sysInfo, P_canvas);
				drawposy += 32;
			}
			if(enemydata._weakKind != -1) {
				FrameBase basedraw = new FrameBase(new Point(drawx, drawposy), PartsBase.GetPartsSize(_battleParts.ICON_WEAK)
						, _battleParts.ICON_WEAK);
				basedraw.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
						);
				FrameBase baseIco = new FrameBase(new Point(drawx + 32, drawposy),
						PartsBase.GetPartsSize(_mainMenuParts.ICON_ATTACKKIND[enemydata._weakKind]),
						_mainMenuParts.ICON_ATTACKKIND[enemydata._weakKind]);
				baseIco.draw(_mainMenuParts._bmpUse, _sysInfo, P_canvas, P_paint
						);
				
				DrawUtility.drawText(new Point(drawx + 8, drawposy + 30),
						_baseText.ENEMY_WEAK_KIND[enemydata._weakKind],
						Color.BLACK, 12, _sysInfo, P_canvas);drawposy += 32;
			}
			if(enemydata._regeneKind != -1) {
				FrameBase basedraw = new FrameBase(new Point(drawx, drawposy), PartsBase.GetPartsSize(_battleParts.ICON_ABSO)
						, _battleParts.ICON_ABSO);
				basedraw.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
						);
				FrameBase baseIco = new FrameBase(new Point(drawx + 32, drawposy),
						PartsBase.GetPartsSize(_mainMenuParts.ICON_ATTACKKIND[enemydata._regeneKind]),
						_mainMenuParts.ICON_ATTACKKIND[enemydata._regeneKind]);
				baseIco.draw(_mainMenuParts._bmpUse, _sysInfo, P_canvas, P_paint
						);
				
				DrawUtility.drawText(new Point(drawx + 8, drawposy + 30),
						_baseText.ENEMY_REGENE_KIND[enemydata._regeneKind],
						Color.BLACK, 12, _sysInfo, P_canvas);drawposy += 32;
			}
			if(enemydata._regeneEnement != -1) {
				FrameBase basedraw = new FrameBase(new Point(drawx, drawposy), PartsBase.GetPartsSize(_battleParts.ICON_ABSO)
						, _battleParts.ICON_ABSO);
				basedraw.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
						);
				FrameBase baseIco = new FrameBase(new Point(drawx + 32, drawposy),
						PartsBase.GetPartsSize(_mainMenuParts.ICON_ATTACKELEMENT[enemydata._regeneEnement]),
						_mainMenuParts.ICON_ATTACKELEMENT[enemydata._regeneEnement]);
				baseIco.draw(_mainMenuParts._bmpUse, _sysInfo, P_canvas, P_paint
						);
				
				DrawUtility.drawText(new Point(drawx + 8, drawposy + 30),
						_baseText.ENEMY_REGENE[enemydata._regeneEnement],
						Color.BLACK, 12, _sysInfo, P_canvas);
				
				drawposy += 32;
			}
			// A surprise count of 0 still gets a row here, while the status column in DrawMenu
			// needs it above 0.
			if(enemydata._SuppriseCount != -1) {
				FrameBase basedraw = new FrameBase(new Point(drawx, drawposy), PartsBase.GetPartsSize(_battleParts.ICON_SUP)
						, _battleParts.ICON_SUP);
				basedraw.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
						);
				_bmpNumber.DrawSmallNumber(new Point(drawx + 32, drawposy)
						, _GaneralData._playerHoldData._pinfo._battleEnemy._SuppriseCount, 0, _sysInfo, P_canvas, P_paint
						, true);
				
				DrawUtility.drawText(new Point(drawx + 8, drawposy + 30),
						_baseText.ENEMY_SUPPRISE,
						Color.BLACK, 12, _sysInfo, P_canvas);
				drawposy += 32;
			}
			if(enemydata._isCounter) {
				FrameBase basedraw = new FrameBase(new Point(drawx, drawposy), PartsBase.GetPartsSize(_battleParts.ICON_COUNTER)
						, _battleParts.ICON_COUNTER);
				basedraw.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
						);
								
				DrawUtility.drawText(new Point(drawx + 8, drawposy + 30),
						_baseText.ENEMY_COUNTER,
						Color.BLACK, 12, _sysInfo, P_canvas);

				drawposy += 32;
			}
			if(enemydata._isGhost) {
				FrameBase basedraw = new FrameBase(new Point(drawx, drawposy), PartsBase.GetPartsSize(_battleParts.ICON_GHOST)
						, _battleParts.ICON_GHOST);
				basedraw.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
						);
								
				DrawUtility.drawText(new Point(drawx + 8, drawposy + 30),
						_baseText.ENEMY_GHOST,
						Color.BLACK, 12, _sysInfo, P_canvas);
	
				drawposy += 32;
			}
			if(enemydata._isGraviry) {
				FrameBase basedraw = new FrameBase(new Point(drawx, drawposy), PartsBase.GetPartsSize(_battleParts.ICON_GRAVITY)
						, _battleParts.ICON_GRAVITY);
				basedraw.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
						);
								
				DrawUtility.drawText(new Point(drawx + 8, drawposy + 30),
						_baseText.ENEMY_GRAVITY,
						Color.BLACK, 12, _sysInfo, P_canvas);
	
				drawposy += 32;
			}
			if(enemydata._isRegeneration) {
				FrameBase basedraw = new FrameBase(new Point(drawx, drawposy), PartsBase.GetPartsSize(_battleParts.ICON_REGENERATION)
						, _battleParts.ICON_REGENERATION);
				basedraw.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
						);
								
				DrawUtility.drawText(new Point(drawx + 8, drawposy + 30),
						_baseText.ENEMY_REGENERATE,
						Color.BLACK, 12, _sysInfo, P_canvas);
	
				drawposy += 32;
			}
			if(enemydata._isTough) {
				FrameBase basedraw = new FrameBase(new Point(drawx, drawposy), PartsBase.GetPartsSize(_battleParts.ICON_TOUGH)
						, _battleParts.ICON_TOUGH);
				basedraw.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
						);
								
				DrawUtility.drawText(new Point(drawx + 8, drawposy + 30),
						_baseText.ENEMY_TOUGH,
						Color.BLACK, 12, _sysInfo, P_canvas);
	
				drawposy += 32;
			}
			if(enemydata._isLost) {
				FrameBase basedraw = new FrameBase(new Point(drawx, drawposy), PartsBase.GetPartsSize(_battleParts.ICON_LOST)
						, _battleParts.ICON_LOST);
				basedraw.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
						);
								
				DrawUtility.drawText(new Point(drawx + 8, drawposy + 30),
						_baseText.ENEMY_LOST,
						Color.BLACK, 12, _sysInfo, P_canvas);
	
				drawposy += 32;
			}

			if(enemydata._isReverse) {
				FrameBase basedraw = new FrameBase(new Point(drawx, drawposy), PartsBase.GetPartsSize(_battleParts.ICON_REVERSE)
						, _battleParts.ICON_REVERSE);
				basedraw.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
						);
								
				DrawUtility.drawText(new Point(drawx + 8, drawposy + 30),
						_baseText.ENEMY_REVERSE,
						Color.BLACK, 12, _sysInfo, P_canvas);
	
				drawposy += 32;
			}
		}
		
	}
	
	/**
	 * Shows the hint for mode 1: with no stock for the selected character a blinking tap-to-change
	 * hint under the character box, otherwise the swipe-up prompt moving upward.
	 */
	public void DrawSwipetoAttack(Canvas P_canvas, Paint P_paint) {
		Rect frmRect;
		Rect frmLeftRect, frmMiddleRect, frmRightRect;
		int moveY = 0;
		
		int now = _GaneralData._playerHoldData._pinfo._forceSkillCounts.GetSkillCount(
				_GaneralData._playerHoldData._pinfo._SelectingCharID);

		if(now <= 0) {
			// Visible when (_GameFrame / 5) is odd, so frames 5 to 9 show the hint and 0 to 4 hide
			// it, a 10-frame blink.
			if(((_GameFrame / 5) % 2) != 0) {
				FrameBase frmstw = new FrameBase(new Point(112, 320), PartsBase.GetPartsSize(_battleParts.TEXT_TAP_TO_CHANGE)
						, _battleParts.TEXT_TAP_TO_CHANGE);
				frmstw.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
						);
				FrameBase frmstwarrowleft = new FrameBase(new Point(120, 336), PartsBase.GetPartsSize(_battleParts.ARROW_TTC)
						, _battleParts.ARROW_TTC);
				frmstwarrowleft.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
						);
				FrameBase frmstwarrowright = new FrameBase(new Point(176, 336), PartsBase.GetPartsSize(_battleParts.ARROW_TTC)
						, _battleParts.ARROW_TTC);
				frmstwarrowright.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
						);
			}
		} else {
			//スキル余った時のみ.
			//Yずれ量
			moveY = (int)(40 * (_GameFrame % 20) / 20.0);
			
			frmRect = _battleParts.SWIPE_ATTACK_TEXT;
			FrameBase frmBase = new FrameBase(new Point(96, 264 - moveY), PartsBase.GetPartsSize(frmRect), frmRect);
			frmBase.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
					);
			
			frmLeftRect = _battleParts.SWIPE_ARROW;			
			FrameBase frmLeftBase = new FrameBase(new Point(104, 248 - moveY), PartsBase.GetPartsSize(frmLeftRect), frmLeftRect);
			frmLeftBase.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
						);
			
			frmMiddleRect = _battleParts.SWIPE_ARROW;			
			FrameBase frmMiddleBase = new FrameBase(new Point(140, 248 - moveY),
					PartsBase.GetPartsSize(frmMiddleRect), frmMiddleRect);
			frmMiddleBase.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
					);
	
			frmRightRect = _battleParts.SWIPE_ARROW;
			FrameBase frmRightBase = new FrameBase(new Point(178, 248 - moveY),
					PartsBase.GetPartsSize(frmRightRect), frmRightRect);
			frmRightBase.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
					);
		}
	}

	
	/**
	 * Draws the top information block, both status columns, the remaining-attacks counter, the
	 * selected character plate and the buttons; everything but the sound buttons and the score is
	 * moved by _Shakeoffset.
	 */
	public void DrawMenu(Canvas P_canvas, Paint P_paint) {
		Point pt = new Point(_Shakeoffset.x, _Shakeoffset.y);

		//情報.
		FrameBase baseTop = new FrameBase(pt, PartsBase.GetPartsSize(_backFrameParts.INFOMATION_FRM), _backFrameParts.INFOMATION_FRM);
		baseTop.draw(_backFrameParts._bmpUse, _sysInfo, P_canvas, P_paint
				);
		FrameBase stageText = new FrameBase(new Point(pt.x + 8, pt.y + 8), 
				PartsBase.GetPartsSize(_battleParts.STAGE_TEXT), _battleParts.STAGE_TEXT);
		stageText.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
				);
		
		//ステージ名.
		if(_GaneralData._playerHoldData._pinfo._playingStageID != StageData.ENDRESS_STAGEID) {
			DrawUtility.drawText(new Point(pt.x + 56, pt.y + 20), _baseText.STAGE_NAMES[_GaneralData._playerHoldData._pinfo._playingStageID],
					Color.BLACK, 12, _sysInfo, P_canvas);			
		} else {
			DrawUtility.drawText(new Point(pt.x + 56, pt.y + 20), _baseText.STAGE_ENDRESS_NAME,
					Color.BLACK, 12, _sysInfo, P_canvas);
		}
		
		FrameBase enemyText = new FrameBase(new Point(pt.x + 8, pt.y + 24), PartsBase.GetPartsSize(_battleParts.STAGE_ENEMY)
				, _battleParts.STAGE_ENEMY);
		enemyText.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
				);
		DrawUtility.drawText(new Point(pt.x + 16, pt.y + 52), _baseText.EnemyName(_GaneralData._playerHoldData._pinfo._battleEnemy._charNo),
				Color.BLACK, 12, _sysInfo, P_canvas);
		
		FrameBase battleText = new FrameBase(new Point(pt.x + 208, pt.y + 8), 
				PartsBase.GetPartsSize(_battleParts.STAGE_BATTLE), _battleParts.STAGE_BATTLE);
		battleText.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
				);
		// _BattleNo is zero-based, so the first battle shows as 1 next to the stage's battle
		// count.
		_bmpNumber.DrawBigNumber(new Point(pt.x + 264, pt.y + 24), 
				_GaneralData._playerHoldData._pinfo._BattleNo + 1
				, 0, _sysInfo, P_canvas, P_paint
				, true);
		FrameBase Textbar = new FrameBase(new Point(pt.x + 280, pt.y + 40), 
				PartsBase.GetPartsSize(_mainMenuParts.TEXT_BAR), _mainMenuParts.TEXT_BAR);
		Textbar.draw(_mainMenuParts._bmpUse, _sysInfo, P_canvas, P_paint
				);
		_bmpNumber.DrawSmallNumber(new Point(pt.x + 304, pt.y +40)
				, StageFactory.GetMaxStage(_GaneralData._playerHoldData._pinfo._playingStageID), 0, _sysInfo, P_canvas, P_paint
				, true);
		
		//ステータスの表示(自分).
		FrameBase basepos = new FrameBase(new Point(pt.x + 0, pt.y + 72), PartsBase.GetPartsSize(_battleParts.STAT_HERO_TEXT)
				, _battleParts.STAT_HERO_TEXT);
		basepos.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
				);
		
		//状態Y.
		int drawposy = 104;
			
		//表示
		if(_GaneralData._playerHoldData._pinfo._changeAttackElement != -1) {
			FrameBase changeAttack = new FrameBase(new Point(pt.x + 8, pt.y + drawposy), PartsBase.GetPartsSize(
					_mainMenuParts.ICON_STATUS_ELEMENT[_GaneralData._playerHoldData._pinfo._changeAttackElement]),
					_mainMenuParts.ICON_STATUS_ELEMENT[_GaneralData._playerHoldData._pinfo._changeAttackElement]);
			changeAttack.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
					);
			drawposy += 16;
		}
		if(_GaneralData._playerHoldData._pinfo._addAttackValue_Slash> 0) {
			FrameBase changeAttack = new FrameBase(new Point(pt.x + 8, pt.y + drawposy), PartsBase.GetPartsSize(
					_mainMenuParts.ICON_ATTACK_PLUS_SLASH), _mainMenuParts.ICON_ATTACK_PLUS_SLASH);
			changeAttack.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
					);
			_bmpNumber.DrawSmallNumber(new Point(pt.x + 40, pt.y + drawposy)
					, _GaneralData._playerHoldData._pinfo._addAttackValue_Slash, 0, _sysInfo, P_canvas, P_paint
					, true);
			drawposy += 16;
		}
		//表示
		if(_GaneralData._playerHoldData._pinfo._addAttackValue_Arrow > 0) {
			FrameBase changeAttack = new FrameBase(new Point(pt.x + 8, pt.y + drawposy), PartsBase.GetPartsSize(
					_mainMenuParts.ICON_ATTACK_PLUS_ARROW), _mainMenuParts.ICON_ATTACK_PLUS_ARROW);
			changeAttack.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
					);
			_bmpNumber.DrawSmallNumber(new Point(pt.x + 40, pt.y + drawposy)
					, _GaneralData._playerHoldData._pinfo._addAttackValue_Arrow, 0, _sysInfo, P_canvas, P_paint
					, true);
			drawposy += 16;
		}
		//表示
		if(_GaneralData._playerHoldData._pinfo._addAttackValue_Magic > 0) {
			FrameBase changeAttack = new FrameBase(new Point(pt.x + 8, pt.y + drawposy), PartsBase.GetPartsSize(
					_mainMenuParts.ICON_ATTACK_PLUS_MAGIC), _mainMenuParts.ICON_ATTACK_PLUS_MAGIC);
			changeAttack.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
					);
			_bmpNumber.DrawSmallNumber(new Point(pt.x + 40, pt.y + drawposy)
					, _GaneralData._playerHoldData._pinfo._addAttackValue_Magic, 0, _sysInfo, P_canvas, P_paint
					, true);
			drawposy += 16;
		}
		if(_GaneralData._playerHoldData._pinfo._isDoublePow) {
			//表示
			FrameBase changeAttack = new FrameBase(new Point(pt.x + 8, pt.y + drawposy), PartsBase.GetPartsSize(
					_mainMenuParts.TEXT_ATKX2), _mainMenuParts.TEXT_ATKX2);
			changeAttack.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
					);
			drawposy += 16;
		}
		// Only repeat skills of kind 1 and 2 get a row, each showing its remaining turns; other
		// kinds in the stack are not shown.
		if(_GaneralData._playerHoldData._pinfo._skillStack != null) {
			int skillStackSize = _GaneralData._playerHoldData._pinfo._skillStack.size();
			
			for(int ichk = 0; ichk < skillStackSize; ichk++) {
				SingleSkillInfo skill = _GaneralData._playerHoldData._pinfo._skillStack.get(ichk);
				//残りターンに合わせて表示する.
				if(skill._attackKind == 1) {
					//矢攻撃.
					//表示
					FrameBase changeAttack = new FrameBase(new Point(pt.x + 8, pt.y + drawposy), PartsBase.GetPartsSize(
							_mainMenuParts.ICON_ARROW_ATTACK[skill._element]), _mainMenuParts.ICON_ARROW_ATTACK[skill._element]);
					changeAttack.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
							);
					_bmpNumber.DrawSmallNumber(new Point(pt.x + 40, pt.y + drawposy)
							, skill._repeatTurn, 0, _sysInfo, P_canvas, P_paint
							, true);

					drawposy += 16;
				} else if(skill._attackKind == 2) {
					//魔法攻撃.
					FrameBase changeAttack = new FrameBase(new Point(pt.x + 8, pt.y + drawposy), PartsBase.GetPartsSize(
							_mainMenuParts.ICON_ARROW_ATTACK[skill._element]), _mainMenuParts.ICON_ARROW_ATTACK[skill._element]);
					changeAttack.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
							);
					_bmpNumber.DrawSmallNumber(new Point(pt.x + 40, pt.y + drawposy)
							, skill._repeatTurn, 0, _sysInfo, P_canvas, P_paint
							, true);
					
					drawposy += 16;					
				}
			} 
		}		

		//現在の状態の表示(敵).
		FrameBase basepos1 = new FrameBase(new Point(pt.x + 248, pt.y + 96), PartsBase.GetPartsSize(_battleParts.STAT_ENEMY_TEXT)
				, _battleParts.STAT_ENEMY_TEXT);
		basepos1.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
				);
		
		//実際に現在の状態を表示.
		drawposy = 128;
		EnemyData enemydata = _GaneralData._playerHoldData._pinfo._battleEnemy;
		if(enemydata._charNo != -1) {
			if(enemydata._defPoint > 0) {
				//各種表示.
				FrameBase basedraw = new FrameBase(new Point(pt.x + 256, pt.y + drawposy), PartsBase.GetPartsSize(_battleParts.ICON_DEF)
						, _battleParts.ICON_DEF);
				basedraw.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
						);
				_bmpNumber.DrawSmallNumber(new Point(pt.x + 296, pt.y + drawposy)
						, _GaneralData._playerHoldData._pinfo._battleEnemy._defPoint, 0, _sysInfo, P_canvas, P_paint
						, true);
				drawposy += 16;
			}
			if(enemydata._SuppriseCount > 0) {
				FrameBase basedraw = new FrameBase(new Point(pt.x + 256, pt.y + drawposy), PartsBase.GetPartsSize(_battleParts.ICON_SUP)
						, _battleParts.ICON_SUP);
				basedraw.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
						);
				_bmpNumber.DrawSmallNumber(new Point(pt.x + 296, pt.y + drawposy)
						, _GaneralData._playerHoldData._pinfo._battleEnemy._SuppriseCount, 0, _sysInfo, P_canvas, P_paint
						, true);
				
				drawposy += 16;
			}
			if(enemydata._registElement != -1) {
				FrameBase basedraw = new FrameBase(new Point(pt.x + 256, pt.y + drawposy), PartsBase.GetPartsSize(_battleParts.ICON_REG)
						, _battleParts.ICON_REG);
				basedraw.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
						);
				FrameBase baseIco = new FrameBase(new Point(pt.x + 288, pt.y + drawposy),
						PartsBase.GetPartsSize(_mainMenuParts.ICON_ATTACKELEMENT[enemydata._registElement]),
						_mainMenuParts.ICON_ATTACKELEMENT[enemydata._registElement]);
				baseIco.draw(_mainMenuParts._bmpUse, _sysInfo, P_canvas, P_paint
						);
				
				drawposy += 16;
			}
			if(enemydata._registKind != -1) {
				FrameBase basedraw = new FrameBase(new Point(pt.x + 256, pt.y + drawposy), PartsBase.GetPartsSize(_battleParts.ICON_REG)
						, _battleParts.ICON_REG);
				basedraw.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
						);
				FrameBase baseIco = new FrameBase(new Point(pt.x + 288, pt.y + drawposy),
						PartsBase.GetPartsSize(_mainMenuParts.ICON_ATTACKKIND[enemydata._registKind]),
						_mainMenuParts.ICON_ATTACKKIND[enemydata._registKind]);
				baseIco.draw(_mainMenuParts._bmpUse, _sysInfo, P_canvas, P_paint
						);
				
				drawposy += 16;
			}
			if(enemydata._weakElement != -1) {
				FrameBase basedraw = new FrameBase(new Point(pt.x + 256, pt.y + drawposy), PartsBase.GetPartsSize(_battleParts.ICON_WEAK)
						, _battleParts.ICON_WEAK);
				basedraw.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
						);
				FrameBase baseIco = new FrameBase(new Point(pt.x + 288, pt.y + drawposy),
						PartsBase.GetPartsSize(_mainMenuParts.ICON_ATTACKELEMENT[enemydata._weakElement]),
						_mainMenuParts.ICON_ATTACKELEMENT[enemydata._weakElement]);
				baseIco.draw(_mainMenuParts._bmpUse, _sysInfo, P_canvas, P_paint
						);
				
				drawposy += 16;
			}
			if(enemydata._weakKind != -1) {
				FrameBase basedraw = new FrameBase(new Point(pt.x + 256, pt.y + drawposy), PartsBase.GetPartsSize(_battleParts.ICON_WEAK)
						, _battleParts.ICON_WEAK);
				basedraw.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
						);
				FrameBase baseIco = new FrameBase(new Point(pt.x + 288, pt.y + drawposy),
						PartsBase.GetPartsSize(_mainMenuParts.ICON_ATTACKKIND[enemydata._weakKind]),
						_mainMenuParts.ICON_ATTACKKIND[enemydata._weakKind]);
				baseIco.draw(_mainMenuParts._bmpUse, _sysInfo, P_canvas, P_paint
						);
				
				drawposy += 16;
			}
			if(enemydata._regeneKind != -1) {
				FrameBase basedraw = new FrameBase(new Point(pt.x + 256, pt.y + drawposy), PartsBase.GetPartsSize(_battleParts.ICON_ABSO)
						, _battleParts.ICON_ABSO);
				basedraw.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
						);
				FrameBase baseIco = new FrameBase(new Point(pt.x + 288, pt.y + drawposy),
						PartsBase.GetPartsSize(_mainMenuParts.ICON_ATTACKKIND[enemydata._regeneKind]),
						_mainMenuParts.ICON_ATTACKKIND[enemydata._regeneKind]);
				baseIco.draw(_mainMenuParts._bmpUse, _sysInfo, P_canvas, P_paint
						);
				
				drawposy += 16;
			}
			if(enemydata._regeneEnement != -1) {
				FrameBase basedraw = new FrameBase(new Point(pt.x + 256, pt.y + drawposy), PartsBase.GetPartsSize(_battleParts.ICON_ABSO)
						, _battleParts.ICON_ABSO);
				basedraw.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
						);
				FrameBase baseIco = new FrameBase(new Point(pt.x + 288, pt.y + drawposy),
						PartsBase.GetPartsSize(_mainMenuParts.ICON_ATTACKELEMENT[enemydata._regeneEnement]),
						_mainMenuParts.ICON_ATTACKELEMENT[enemydata._regeneEnement]);
				baseIco.draw(_mainMenuParts._bmpUse, _sysInfo, P_canvas, P_paint
						);
				
				drawposy += 16;
			}
			if(enemydata._isCounter) {
				FrameBase basedraw = new FrameBase(new Point(pt.x + 256, pt.y + drawposy), PartsBase.GetPartsSize(_battleParts.ICON_COUNTER)
						, _battleParts.ICON_COUNTER);
				basedraw.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
						);
								
				drawposy += 16;
			}
			if(enemydata._isGhost) {
				FrameBase basedraw = new FrameBase(new Point(pt.x + 256, pt.y + drawposy), PartsBase.GetPartsSize(_battleParts.ICON_GHOST)
						, _battleParts.ICON_GHOST);
				basedraw.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
						);
								
				drawposy += 16;
			}
			if(enemydata._isGraviry) {
				FrameBase basedraw = new FrameBase(new Point(pt.x + 256, pt.y + drawposy), PartsBase.GetPartsSize(_battleParts.ICON_GRAVITY)
						, _battleParts.ICON_GRAVITY);
				basedraw.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
						);
								
				drawposy += 16;
			}
			if(enemydata._isRegeneration) {
				FrameBase basedraw = new FrameBase(new Point(pt.x + 256, pt.y + drawposy), PartsBase.GetPartsSize(_battleParts.ICON_REGENERATION)
						, _battleParts.ICON_REGENERATION);
				basedraw.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
						);
								
				drawposy += 16;
			}
			if(enemydata._isTough) {
				FrameBase basedraw = new FrameBase(new Point(pt.x + 256, pt.y + drawposy), PartsBase.GetPartsSize(_battleParts.ICON_TOUGH)
						, _battleParts.ICON_TOUGH);
				basedraw.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
						);
								
				drawposy += 16;
			}
			if(enemydata._isReverse) {
				FrameBase basedraw = new FrameBase(new Point(pt.x + 256, pt.y + drawposy), PartsBase.GetPartsSize(_battleParts.ICON_REVERSE)
						, _battleParts.ICON_REVERSE);
				basedraw.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
						);
								
				drawposy += 16;
			}
			if(enemydata._isLost) {
				FrameBase basedraw = new FrameBase(new Point(pt.x + 256, pt.y + drawposy), PartsBase.GetPartsSize(_battleParts.ICON_LOST)
						, _battleParts.ICON_LOST);
				basedraw.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
						);
								
				drawposy += 16;
			}
		}
		
		//ターン数.
		FrameBase basepos2 = new FrameBase(new Point(pt.x + 176, pt.y + 64), PartsBase.GetPartsSize(_battleParts.LAST_TEXT)
				, _battleParts.LAST_TEXT);
		basepos2.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
				);
		FrameBase baseturn = new FrameBase(new Point(pt.x + 256, pt.y + 80), PartsBase.GetPartsSize(_battleParts.ATTACKS_TEXT)
				, _battleParts.ATTACKS_TEXT);
		baseturn.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
				);
		// _Speed is the number of player attacks left before the enemy strikes; mode 2 lowers it
		// and attacks when it reaches 0.
		_bmpNumber.DrawBigNumber(new Point(pt.x + 240, pt.y + 64)
				, _GaneralData._playerHoldData._pinfo._battleEnemy._Speed, 0, _sysInfo, P_canvas, P_paint
				, true);		
		
		//情報ボタン.
		FrameBase baseturn1 = new FrameBase(new Point(pt.x + _InfoRect.left, pt.y + _InfoRect.top), PartsBase.GetPartsSize(_battleParts.INFO_BUTTON)
				, _battleParts.INFO_BUTTON);
		baseturn1.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
				);
		
		//戦闘中キャラの表示.
		DrawSingleCharPlate(new Point(pt.x + 0,pt.y + 232), _GaneralData._playerHoldData._pinfo._SelectingCharID, P_canvas, P_paint);
		
		baseturn1 = new FrameBase(new Point(pt.x + 0, pt.y + 216), PartsBase.GetPartsSize(_battleParts.TEXT_TURN)
				, _battleParts.TEXT_TURN);
		baseturn1.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
				);
		_bmpNumber.DrawSmallNumber(new Point(pt.x + 56, pt.y + 216), 
				_GaneralData._playerHoldData._pinfo._AttackTurns
				, 0, _sysInfo, P_canvas, P_paint
				, true);
		
		// Drawn at _CharSelectRect so the tap area that opens the skill list matches the picture.
		FrameBase baseTop1 = new FrameBase(new Point(pt.x + _CharSelectRect.left, pt.y + _CharSelectRect.top),
				PartsBase.GetPartsSize(_backFrameParts.SKILL_SELECT_FRM), _backFrameParts.SKILL_SELECT_FRM);
		baseTop1.draw(_backFrameParts._bmpUse, _sysInfo, P_canvas, P_paint
				);
		FrameBase selectText = new FrameBase(new Point(pt.x + _CharSelectRect.left + 12, pt.y + 8 + _CharSelectRect.top), 
				PartsBase.GetPartsSize(_battleParts.SELECTSKILL_TEXT), _battleParts.SELECTSKILL_TEXT);
		selectText.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
				);
		
		// Index 0 is the on picture and 1 the off picture; the size comes from entry 0 for both.
		FrameBase base = new FrameBase(new Point(_rectSE.left, _rectSE.top),
				PartsBase.GetPartsSize(_battleParts.SE_BUTTON[0]),
				_battleParts.SE_BUTTON[_GaneralData._playerHoldData._isplaySE ? 0 : 1]);
		base.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
				);
		base = new FrameBase(new Point(_rectBGM.left, _rectBGM.top),
				PartsBase.GetPartsSize(_battleParts.BGM_BUTTON[0]),
				_battleParts.BGM_BUTTON[_GaneralData._playerHoldData._isplayBGM ? 0 : 1]);
		base.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
				);
		
		//SCOREとPTS.
		base = new FrameBase(new Point(4, 336), PartsBase.GetPartsSize(_battleParts.TEXT_SCORE)
				, _battleParts.TEXT_SCORE);
		base.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
				);
		_bmpNumber.DrawSmallNumber(new Point(48, 352), 
				_GaneralData._playerHoldData._pinfo._NowScore
				, 0, _sysInfo, P_canvas, P_paint
				, true);
		base = new FrameBase(new Point(32, 364), PartsBase.GetPartsSize(_battleParts.TEXT_PTS)
				, _battleParts.TEXT_PTS);
		base.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
				);
	}
	
	/**
	 * Draws nothing while the enemy is gone (_charNo -1) or hidden (_isDisplay false); otherwise
	 * draws the enemy centred on (160, 160), its life gauge, element icon and life number.
	 */
	public void DrawEnemy(Canvas P_canvas, Paint P_paint) {
		
		if(_GaneralData._playerHoldData._pinfo._battleEnemy._charNo != -1 &&
				_GaneralData._playerHoldData._pinfo._battleEnemy._isDisplay == true) {
			EnemyData enemydata = _GaneralData._playerHoldData._pinfo._battleEnemy;
			
			//描画情報.
			int enemyID = _GaneralData._playerHoldData._pinfo._battleEnemy._charNo;

			Paint paintenm = new Paint();
			//ゴースト化.
			if(_GaneralData._playerHoldData._pinfo._AttackTurns % 2 == 0 && 
					enemydata._isGhost == true) {
				paintenm.setAlpha(200);				
			}
			
			//敵画像の作成.
			Point enemySize = EnemyFactory.GetEnemySizeforID(enemyID);
			Rect enemyRect = _enemyPartsPool.GetEnemyRect(enemyID);
			FrameBase baseEnemy = new FrameBase(new Point(160 - enemySize.x / 2, 160 - enemySize.y / 2),
					PartsBase.GetPartsSize(enemyRect), enemyRect);
			baseEnemy.draw(_enemyPartsPool.GetSrcPicture(enemyID), _sysInfo, P_canvas, paintenm				
					);
			
			//短形の表示.
			int gageWidth = (int)(104.0 * enemydata._nowLifePoint / enemydata._maxLifePoint);
			if(104 < gageWidth) {
				gageWidth = 104;
			}
			if(gageWidth < 0) {
				gageWidth = 0;
			}
			//ゲージ本体.
			//帯.
			FrameBase baseLifeGage = new FrameBase(new Point(108, 212), new Point(gageWidth, 8),
					_battleParts.ENEMY_LIFEGAGE_BAR[enemydata._element]);
			baseLifeGage.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
					);
			//枠.
			FrameBase baseLifeGageFrm = new FrameBase(new Point(104, 208), PartsBase.GetPartsSize(_battleParts.ENEMY_LIFEGAGE_FRM),
					_battleParts.ENEMY_LIFEGAGE_FRM);
			baseLifeGageFrm.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
					);
			//属性.
			FrameBase baseElementIcon = new FrameBase(new Point(76, 196)
					, PartsBase.GetPartsSize(_battleParts.ICON_ELEMENT[enemydata._element]),
					_battleParts.ICON_ELEMENT[enemydata._element]);
			baseElementIcon.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
				);
			_bmpNumber.DrawBigNumber(new Point(208, 176),
					enemydata._nowLifePoint, 0, _sysInfo, P_canvas, P_paint
					, true);
			
			//ゴースト位置アイコン.
			if(_GaneralData._playerHoldData._pinfo._AttackTurns % 2 == 0 && 
					enemydata._isGhost == true) {
				FrameBase baseGhostIcon = new FrameBase(new Point(76, 162)
						, PartsBase.GetPartsSize(_battleParts.ICON_INVISIBLE),
						_battleParts.ICON_INVISIBLE);
				baseGhostIcon.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
					);
			}
		}
		
	}
	
	//変数のpointposから指定したサイズでキャラ枠を作る.
	public void DrawSingleCharPlate(Point pointpos, int charkind, Canvas P_canvas, Paint P_paint) {
		//キャラ枠.
		FrameBase charFrm = new FrameBase(pointpos, PartsBase.GetPartsSize(_backFrameParts.ATTACK_HELP_FRM),
				_backFrameParts.ATTACK_HELP_FRM);
		charFrm.draw(_backFrameParts._bmpUse, _sysInfo, P_canvas, P_paint
				);
		
		if(charkind != -1) {			
			//キャラストック.
			FrameBase chback = new FrameBase(new Point(new Point(pointpos.x + 16, pointpos.y + 12)),
					PartsBase.GetPartsSize(_backFrameParts.CHAR_FRM_BACK),
					_backFrameParts.CHAR_FRM_BACK);
			chback.draw(_backFrameParts._bmpUse, _sysInfo, P_canvas, P_paint
					);
			Rect charRect = _charParts.CreateCharTip(charkind);
			FrameBase charTip = new FrameBase(new Point(pointpos.x + 32, pointpos.y + 24), 
					PartsBase.GetPartsSize(charRect), charRect);
			charTip.draw(_charParts._bmpUse, _sysInfo, P_canvas, P_paint
					);
			
			//スキルなし.
			int now = _GaneralData._playerHoldData._pinfo._forceSkillCounts.GetSkillCount(charkind);
			// The no-stock mark needs exactly 0, while DrawSwipetoAttack treats 0 or less as no
			// stock.
			if(now == 0) {
				FrameBase charNG = new FrameBase(new Point(pointpos.x + 28, pointpos.y + 20),
						PartsBase.GetPartsSize(_battleParts.CHAR_SKILL_NG), _battleParts.CHAR_SKILL_NG);
				charNG.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
						);
			}
			
			//キャラ名.
			DrawUtility.drawText(new Point(pointpos.x + 80, pointpos.y + 24), _baseText.GetCharName(charkind),
				Color.BLACK, 12, _sysInfo, P_canvas);

			//エフェクトテキスト.
			FrameBase effecttitle = new FrameBase(new Point(new Point(pointpos.x + 8, pointpos.y + 56)),
					PartsBase.GetPartsSize(_mainMenuParts.TEXT_EFFECT),
					_mainMenuParts.TEXT_EFFECT);
			effecttitle.draw(_mainMenuParts._bmpUse, _sysInfo, P_canvas, P_paint
					);
			DrawUtility.drawText(new Point(pointpos.x + 16, pointpos.y + 88), _baseText.GetSkillText(charkind),
					Color.BLACK, 12, _sysInfo, P_canvas);
			
			//レアリティ.
			FrameBase rareTitle = new FrameBase(new Point(new Point(pointpos.x + 224, pointpos.y + 8)),
					PartsBase.GetPartsSize(_mainMenuParts.TEXT_RARE),
					_mainMenuParts.TEXT_RARE);
			rareTitle.draw(_mainMenuParts._bmpUse, _sysInfo, P_canvas, P_paint
					);
			// Rarity is the id's thousands digit: id 3016 gives 3.
			int rarelity = charkind / 1000;
			Rect[] rareIcon = _mainMenuParts.GetRarelityIcon(rarelity);
			
			FrameBase rareicon = new FrameBase(new Point(new Point(pointpos.x + 280, pointpos.y + 8)),
					PartsBase.GetPartsSize(rareIcon[0]),
					//ゲームフレームから算出.
					rareIcon[_GameFrame % rareIcon.length]);
			rareicon.draw(_mainMenuParts._bmpUse, _sysInfo, P_canvas, P_paint
					);
			
			//ストック数.
			int max = _GaneralData._playerHoldData._pinfo._forceSkillCounts.GetMaxCount(charkind);
			FrameBase stockTitle = new FrameBase(new Point(new Point(pointpos.x + 80, pointpos.y + 32)),
					PartsBase.GetPartsSize(_mainMenuParts.TEXT_STOCK),
					_mainMenuParts.TEXT_STOCK);
			stockTitle.draw(_mainMenuParts._bmpUse, _sysInfo, P_canvas, P_paint
					);
			FrameBase Textbar = new FrameBase(new Point(new Point(pointpos.x + 112, pointpos.y + 48)),
					PartsBase.GetPartsSize(_mainMenuParts.TEXT_BAR), _mainMenuParts.TEXT_BAR);
			Textbar.draw(_mainMenuParts._bmpUse, _sysInfo, P_canvas, P_paint
					);
			_bmpNumber.DrawSmallNumber(new Point(pointpos.x + 104, pointpos.y +48)
					, now, 0, _sysInfo, P_canvas, P_paint
					, true);
			_bmpNumber.DrawSmallNumber(new Point(pointpos.x + 136, pointpos.y +48)
					, max, 0, _sysInfo, P_canvas, P_paint
					, true);

			//ステータス.
			SingleSkillInfo skilldata = CharSkillFactory.CreateSkill(charkind);
			//攻撃種別.
			FrameBase attackKind = new FrameBase(new Point(new Point(pointpos.x + 160, pointpos.y + 32)),
					PartsBase.GetPartsSize(_mainMenuParts.TEXT_ATTACKKIND), _mainMenuParts.TEXT_ATTACKKIND);
			attackKind.draw(_mainMenuParts._bmpUse, _sysInfo, P_canvas, P_paint
					);
			
			FrameBase attackKindico = new FrameBase(new Point(new Point(pointpos.x + 200, pointpos.y + 32))
					, PartsBase.GetPartsSize(_mainMenuParts.ICON_ATTACKKIND[skilldata._attackKind])
					, _mainMenuParts.ICON_ATTACKKIND[skilldata._attackKind]);
			attackKindico.draw(_mainMenuParts._bmpUse, _sysInfo, P_canvas, P_paint
					);
			
			// The element icon is only drawn for attack kinds 0, 1 and 2.
			if(skilldata._attackKind == 0 || skilldata._attackKind == 1 || skilldata._attackKind == 2) {
				//属性.
				FrameBase attackElement = new FrameBase(new Point(new Point(pointpos.x + 160, pointpos.y + 48)),
						PartsBase.GetPartsSize(_mainMenuParts.TEXT_ATTACKELEMENT), _mainMenuParts.TEXT_ATTACKELEMENT);
				attackElement.draw(_mainMenuParts._bmpUse, _sysInfo, P_canvas, P_paint
						);
				
				FrameBase attackElementico = new FrameBase(new Point(new Point(pointpos.x + 200, pointpos.y + 48)) 
						, PartsBase.GetPartsSize(_mainMenuParts.ICON_ATTACKELEMENT[skilldata._element])
						, _mainMenuParts.ICON_ATTACKELEMENT[skilldata._element]);
				attackElementico.draw(_mainMenuParts._bmpUse, _sysInfo, P_canvas, P_paint
						);
			}
		}
	}
	
	//スキル選択画面の表示.
	public void DrawSkill(Canvas P_canvas, Paint P_paint
			) {
		
		// Draws the skill list for mode 4: the background frame, the 15 character slots for the
		// current page, paging and sort buttons, and the detail plate with OK and Back when a slot
		// has been picked.
		Rect baserect = _backFrameParts.BARRACS_BACKFRM;
		FrameBase baseBack = new FrameBase(new Point(0, 64), PartsBase.GetPartsSize(baserect),
				baserect);
		baseBack.draw(_backFrameParts._bmpUse, _sysInfo, P_canvas, P_paint
				);
		
		//枠を表示.
		Rect charRect;
		
		// Slot positions come from _charSlotRect with the same index OnRelease tests, so a drawn
		// character and its tap area match.
		for(int ichk = 0; ichk < _selectlist.length; ichk++) {
			if(_selectlist[ichk] != -1) {			
				//キャラストック.
				FrameBase chback = new FrameBase(new Point(new Point(_charSlotRect[ichk].left, 
						_charSlotRect[ichk].top)),
						PartsBase.GetPartsSize(_backFrameParts.CHAR_FRM_BACK),
						_backFrameParts.CHAR_FRM_BACK);
				chback.draw(_backFrameParts._bmpUse, _sysInfo, P_canvas, P_paint
						);
				charRect = _charParts.CreateCharTip(_selectlist[ichk]);
				FrameBase charTip = new FrameBase(new Point(_charSlotRect[ichk].left + 16, _charSlotRect[ichk].top + 16), 
						PartsBase.GetPartsSize(charRect), charRect);
				charTip.draw(_charParts._bmpUse, _sysInfo, P_canvas, P_paint
						);
				
				//数表示.
				int level = _GaneralData._playerHoldData._pinfo._forceSkillCounts.GetSkillCount(_selectlist[ichk]);
				_bmpNumber.DrawSmallNumber(new Point(_charSlotRect[ichk].left + 44, _charSlotRect[ichk].top + 40)
						, level, 0, _sysInfo, P_canvas, P_paint
						, true);
				// A character with no stock left still shows in the list and can be chosen, but
				// gets the no-stock mark.
				if(level == 0) {
					//ダメしるし.
					FrameBase charNG = new FrameBase(new Point(_charSlotRect[ichk].left + 12, _charSlotRect[ichk].top + 12),
							PartsBase.GetPartsSize(_battleParts.CHAR_SKILL_NG), _battleParts.CHAR_SKILL_NG);
					charNG.draw(_battleParts._bmpUse, _sysInfo, P_canvas, P_paint
							);
				}
			}
		}
		
		//前のページへ.
		FrameBase basePrev = new FrameBase(new Point(_prevRect.left, _prevRect.top),
				PartsBase.GetPartsSize(_mainMenuParts.ICON_PREV), _mainMenuParts.ICON_PREV);		
		basePrev.draw(_mainMenuParts._bmpUse, _sysInfo, P_canvas, P_paint
				);
		
		//次ページへ.
		FrameBase baseNext = new FrameBase(new Point(_nextRect.left, _nextRect.top),
				PartsBase.GetPartsSize(_mainMenuParts.ICON_NEXT), _mainMenuParts.ICON_NEXT);
		baseNext.draw(_mainMenuParts._bmpUse, _sysInfo, P_canvas, P_paint
				);
		
		
		//ソート表示.
		for(int ichk = 0; ichk < _sortRect.length; ichk++) {
			FrameBase baseSort = new FrameBase(new Point(_sortRect[ichk].left, _sortRect[ichk].top),
					PartsBase.GetPartsSize(_mainMenuParts.ICON_SORTTIP[ichk]),
					_mainMenuParts.ICON_SORTTIP[ichk]);
			baseSort.draw(_mainMenuParts._bmpUse, _sysInfo, P_canvas, P_paint
					);
			// The selected sort gets a frame that switches between two pictures every 5 frames.
			if(_sortKind == ichk) {
				FrameBase baseSelFrm = new FrameBase(new Point(_sortRect[ichk].left, _sortRect[ichk].top),
						PartsBase.GetPartsSize(_mainMenuParts.ICON_SORT_SELECT[0]),
						_mainMenuParts.ICON_SORT_SELECT[(_GameFrame / 5) % 2]);
				baseSelFrm.draw(_mainMenuParts._bmpUse, _sysInfo, P_canvas, P_paint
						);
			}
		}
		
		// The plate is drawn over the grid, and OnRelease ignores grid taps while it is shown.
		if(_isShowDetail == true) {
			//アイコン表示.
			DrawSingleCharPlate(new Point(0, 128), _selectdetailchar, P_canvas, P_paint);
				
			//決定・戻るボタン.
			FrameBase baseOK = new FrameBase(new Point(_rectOK.left, _rectOK.top),
					PartsBase.GetPartsSize(_mainMenuParts.BUTTON_OK), _mainMenuParts.BUTTON_OK);
			baseOK.draw(_mainMenuParts._bmpUse, _sysInfo, P_canvas, P_paint
					);
				
			FrameBase baseBackBtn = new FrameBase(new Point(_rectBack.left, _rectBack.top),
					PartsBase.GetPartsSize(_mainMenuParts.BUTTON_BACK), _mainMenuParts.BUTTON_BACK);
			baseBackBtn.draw(_mainMenuParts._bmpUse, _sysInfo, P_canvas, P_paint
					);
		}
	}
	
	//サウンド変更ボタン.
	Rect _rectSE = new Rect(268, 340, 316, 364);
	/**
	 * Sound toggles are only tested on release in mode 1; DrawMenu draws them at these rectangles
	 * in every mode.
	 */
	Rect _rectBGM = new Rect(268, 372, 316, 496);
	
	/**
	 * Handles a finger lift in logical screen coordinates: in mode 1 either judges a swipe or
	 * tests the menu buttons, in mode 4 handles the list and detail plate, and in modes 6 and 7
	 * closes the overlay on any tap. Setting _playsoundID to 0 requests the click sound.
	 */
	@Override
	protected void OnRelease(MotionEvent action) {
		Point pt = _sysInfo.GetPosition(action.getX(), action.getY());
		
		if(_nowGameMode == 1) {
			//上方向へのスワイプで攻撃開始.
			if(_isStartSwipe == true) {
				// Screen y grows downward, so a positive difference means an upward swipe;
				// starting at y 300 and lifting at 280 gives 20, above 10, which starts the
				// attack.
				int swipeReg = _SwipestartPoint.y - pt.y;
				
				if(10 < swipeReg) {
					_isAttackStart = true;
				}
				
				// A short or downward swipe is simply dropped, and the release is not also treated
				// as a tap.
				_isStartSwipe = false;
			} else {
				// The button tests are separate ifs, so several could fire from one release if
				// their areas overlapped.
				if(RegionUtility.IsPointInRect(pt, _CharSelectRect)) {
					//スキル一覧に行く.
					_isSkillSelect = true;
					_GaneralData._playerHoldData._playsoundID = 0;
				} 			
				if(RegionUtility.IsPointInRect(pt, _InfoRect)) {
					//情報一覧に行く.
					_isShowInfo = true;
					//クリック音入れる.
					_GaneralData._playerHoldData._playsoundID = 0;
				} 
				if(RegionUtility.IsPointInRect(pt, _rectSE)) {
					_GaneralData._playerHoldData._isplaySE = !_GaneralData._playerHoldData._isplaySE;
				} 
				// Switching music on restarts the track suited to the current battle; switching it
				// off stops playback at once.
				if(RegionUtility.IsPointInRect(pt, _rectBGM)) {
					_GaneralData._playerHoldData._isplayBGM = !_GaneralData._playerHoldData._isplayBGM;
					if(_GaneralData._playerHoldData._isplayBGM == true) {
						PlayBGM();
					} else {
						_GaneralData._SoundBox.StopSound();
					}
				} 								
			}						
		} else if(_nowGameMode == 4) {
			// While the detail plate is open only OK and Back respond; grid, paging and sort
			// buttons are ignored.
			if(_isShowDetail == true) {
				if(RegionUtility.IsPointInRect(pt, _rectOK)) {
					//キャラを決定して画面に戻る.
					_isSkillSelect = false;
					_GaneralData._playerHoldData._playsoundID = 0;
				} else if(RegionUtility.IsPointInRect(pt, _rectBack)) {
					//キャラ一覧に戻る.
					_isShowDetail = false;
					//クリック音入れる.
					_GaneralData._playerHoldData._playsoundID = 0;
				}
			} else {
				
				//ソート状態決定.
				for(int ichk = 0; ichk < _sortRect.length; ichk++) {
					if(RegionUtility.IsPointInRect(pt, _sortRect[ichk])) {
						_changesortid = ichk;
						_GaneralData._playerHoldData._playsoundID = 0;
					}
				}
				
				//ページ移動確認.
				if(RegionUtility.IsPointInRect(pt, _prevRect)) {
					_pagechange = -1;
					_GaneralData._playerHoldData._playsoundID = 0;
				} 
				if(RegionUtility.IsPointInRect(pt, _nextRect)) {
					_pagechange = 1;
					_GaneralData._playerHoldData._playsoundID = 0;
				}
				
				//キャラ選択.
				for(int ichk = 0; ichk < _charSlotRect.length; ichk++) {
					if(RegionUtility.IsPointInRect(pt, _charSlotRect[ichk])) {
						if(_selectlist[ichk] != -1) {
							_selectdetailchar = _selectlist[ichk];
							_isShowDetail = true;

							//クリック音入れる.
							_GaneralData._playerHoldData._playsoundID = 0;
						}
					}
				}
			}
		} else if(_nowGameMode == 6) {
			//どこをタップしても戻る.
			_isShowInfo = false;
			//クリック音入れる.
			_GaneralData._playerHoldData._playsoundID = 0;
		} else if(_nowGameMode == 7) {
			_isShowHelp = false;
			//クリック音入れる.
			_GaneralData._playerHoldData._playsoundID = 0;
		}
	}

	/**
	 * Starts tracking a swipe only in mode 1, only when the selected character has stock left and
	 * only when the press lands inside _AttackRegion; the start point is kept for OnRelease.
	 */
	@Override
	protected void OnPush(MotionEvent action) {
		Point pt = _sysInfo.GetPosition(action.getX(), action.getY());
		
		if(_nowGameMode == 1) {
			int now = _GaneralData._playerHoldData._pinfo._forceSkillCounts.GetSkillCount(
					_GaneralData._playerHoldData._pinfo._SelectingCharID);
			//残りスキル数.
			if(0 < now ) {
				if(RegionUtility.IsPointInRect(pt, _AttackRegion) == true) {					
					//スワイプ開始オン.
					_SwipestartPoint = pt;
					_isStartSwipe = true;
				}
			}			
		} 		
	}

	/**
	 * The converted position is discarded, so moving the finger does nothing; the swipe is judged
	 * only from its start and release points.
	 */
	@Override
	protected void OnMove(MotionEvent action) {
		_sysInfo.GetPosition(action.getX(), action.getY());
	}
}
