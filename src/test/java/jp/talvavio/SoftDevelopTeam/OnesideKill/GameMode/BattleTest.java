/*
 * Plays battles through GameDriver as a user would: taps and swipes reach the stage select and
 * MainMode through the real window, and assertions read PlayerInfomation and mode fields. Some
 * tests set fields directly, such as enemy life, speed or battle number, to reach a case in a few
 * frames. Each test gets its own GameDriver, so each one starts from a newly launched game.
 */
package jp.talvavio.SoftDevelopTeam.OnesideKill.GameMode;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import Data.ForceData;
import Data.PlayerInfomation;

import Effect.Effect_Noskill;
import Effect.Enemy_AttackEffect;

import Utility.ShopItemUtlity;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.talvavio.SoftDevelopTeam.OnesideKill.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.OnesideKill.GameDriver;

@RunWith(RobolectricTestRunner.class)
public class BattleTest {
	/**
	 * JUnit makes a new instance for each test, so this launches a fresh activity every time.
	 */
	GameDriver _game = new GameDriver();

	int Phase() {
		return BattleSteps.Phase(_game);
	}

	PlayerInfomation Info() {
		return _game.Player()._pinfo;
	}

	void ToSwipe() {
		BattleSteps.ToSwipe(_game);
	}

	void Attack() {
		BattleSteps.Attack(_game);
	}

	void Choose(int sortTab, int slot) {
		BattleSteps.Choose(_game, sortTab, slot);
	}

	/** Today's stages by weekday, a locked one refused; unlock daily opens every day. */
	@Test
	public void StageSelectOffersTodayAndRefusesLocked() {
		// Indexed by Calendar.DAY_OF_WEEK, where 1 is Sunday: Sunday offers 24-27, Monday 0-3, and
		// so on up to Saturday's 20-23.
		int[] firstByWeekday = { -1, 24, 0, 4, 8, 12, 16, 20 };
		int today = firstByWeekday[Calendar.getInstance().get(Calendar.DAY_OF_WEEK)];
		_game.ToMainMenu();
		_game.Tap(80, 140);
		StageSelectMode select = (StageSelectMode)_game.Mode();
		assertArrayEquals(new int[] {today, today + 1, today + 2, today + 3}, select._displaystages);
		// The second row is still locked with no records, so the screen stays; the first row at y
		// 84 starts today's first stage.
		_game.Tap(160, 132);
		assertEquals("the second stage waits for the first's clear", Gamemode.StageSelect, _game.Now());
		_game.Tap(160, 84);
		assertEquals(Gamemode.GameMain, _game.Now());
		assertEquals(today, Info()._playingStageID);

		// A game that owns UNLOCK_DAILY lists stages from 0 on any day, and each tap at x 40
		// changes the page: 0-3, then 28-31, then the endless page with 46 and two empty slots.
		GameDriver unlocked = new GameDriver(ShopItemUtlity.UNLOCK_DAILY);
		unlocked.ToMainMenu();
		unlocked.Tap(80, 140);
		select = (StageSelectMode)unlocked.Mode();
		assertArrayEquals("Monday first, whatever the day", new int[] {0, 1, 2, 3}, select._displaystages);
		unlocked.Tap(40, 270);
		assertArrayEquals(new int[] {28, 29, 30, 31}, select._displaystages);
		unlocked.Tap(40, 270);
		assertArrayEquals(new int[] {999, 46, -1, -1}, select._displaystages);
	}

	/** The endless stage: help, enemy info, swipes, the next enemy. */
	@Test
	public void EndlessBattleSwipesDamageAndMovesOn() {
		_game.StartEndless();
		assertEquals(999, Info()._playingStageID);
		assertEquals("the table's first enemy", 0, Info()._battleEnemy._charNo);
		// Phase 7 is the first battle's help; a tap closes it and phase 1 waits for a swipe.
		_game.FramesUntil(() -> Phase() == 7);
		_game.Tap(160, 200);
		assertEquals(1, Phase());

		// Tapping the enemy opens phase 6, and a tap elsewhere returns to 1.
		_game.Tap(280, 208);
		assertEquals("enemy info", 6, Phase());
		_game.Tap(160, 100);
		assertEquals(1, Phase());

		// A 5-unit swipe changes nothing, while the 50-unit swipe in Attack hits.
		_game.Swipe(160, 300, 160, 295);
		assertEquals("a short swipe is no attack", 5, Info()._battleEnemy._nowLifePoint);
		Attack();
		// Soldier 0 deals 3, so life goes from 5 to 2 and the score from 0 to 1.
		assertEquals(2, Info()._battleEnemy._nowLifePoint);
		assertEquals(4, Info()._battleEnemy._Speed);
		assertEquals(1, Info()._NowScore);
		Attack();
		assertEquals(1, Info()._BattleNo);
		// The second attack kills, and battle 1 brings kind 6, the table's second entry.
		assertEquals("winning goes on to the next enemy", 6, Info()._battleEnemy._charNo);
		assertTrue("progress is kept for a restart", Info()._IsContinue);
	}

	/** The counter reaches 0, game over, the endless best is recorded. */
	@Test
	public void EndlessGameOverRecordsBestAndUnlocksBeyondHundred() {
		_game.StartEndless();
		ToSwipe();
		// Setting battle 101 directly makes 101 the recorded best, enough for the soldier unlock.
		Info()._BattleNo = 101;
		Info()._battleEnemy._Speed = 1;
		Attack();
		_game.FramesTo(Gamemode.GameResult);
		assertEquals(Gamemode.GameResult, _game.Now());
		assertFalse(Info()._IsContinue);
		assertEquals(101, Info()._stageData._endressStageMaxBattle);
		assertTrue(((GameResult)_game.Mode())._isUnlockChar);

		// The tweet button starts ACTION_SEND with the game's tweet text; GameView then clears the
		// flag, so the next two frames start nothing.
		_game.Tap(240, 260);
		Intent tweet = shadowOf(_game._activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, tweet.getAction());
		assertEquals(_game.General()._tweetText, tweet.getStringExtra(Intent.EXTRA_TEXT));
		_game.Frames(2);
		assertNull("the tweet is sent once", shadowOf(_game._activity).getNextStartedActivity());
		// Back on the result screen leads to the title, not the menu.
		_game.Tap(160, 380);
		assertEquals(Gamemode.Title, _game.Now());
	}

	/** The force's last stock kills a non-final enemy; the next one attacks, game over. */
	@Test
	public void LastStockKillEndsInGameOver() {
		_game.StartEndless();
		ToSwipe();
		ForceData lastUse = new ForceData();
		lastUse.AddCard(0);
		// Skill counts rebuilt from a single card 0, so this swipe spends the last stock.
		Info()._forceSkillCounts.Initialize(lastUse);
		// Life 1 makes the swipe a kill, so enemy 6 appears while the force has nothing left.
		Info()._battleEnemy._nowLifePoint = 1;
		_game.Swipe(160, 300, 160, 250);
		_game.FramesUntil(() -> Phase() == 3);
		assertEquals("no swipe is awaited", 3, Phase());
		MainMode battle = (MainMode)_game.Mode();
		assertEquals("the next enemy is on", 6, Info()._battleEnemy._charNo);
		// The effects queue in order: the no-skill effect first, then the enemy's attack.
		assertTrue(battle._mainEffect.get(0) instanceof Effect_Noskill);
		assertTrue(battle._mainEffect.get(1) instanceof Enemy_AttackEffect);
		_game.FramesTo(Gamemode.GameResult);
		assertFalse(Info()._IsContinue);
		// One battle was won before the run ended, so the best is 1.
		assertEquals(1, Info()._stageData._endressStageMaxBattle);
	}

	/**
	 * Plays stage 28 (always open) to its clear, each enemy one hit from death: three attacks of
	 * soldier 0 (score 1 each), then soldiers 1000 and 1001 (score 2 each), so 5 turns, score 7.
	 */
	void ClearStage28() {
		_game.ToMainMenu();
		_game.Tap(80, 140);
		// The page after today's starts with stage 28, and its first row is at y 84.
		_game.Tap(270, 270);
		_game.Tap(160, 84);
		_game.FramesTo(Gamemode.GameMain);
		assertEquals(28, Info()._playingStageID);
		ToSwipe();
		// Turns 0-2 use soldier 0; turns 3 and 4 choose slots 0 and 1 of sort tab 2, soldiers 1000
		// and 1001.
		for(int ichk = 0; ichk < 5; ichk++) {
			if(3 <= ichk) {
				Choose(2, ichk - 3);
				assertEquals("another soldier is chosen", 1000 + ichk - 3, Info()._SelectingCharID);
			}
			// Life 0 lets any hit win, so five swipes clear the five battles.
			Info()._battleEnemy._nowLifePoint = 0;
			Attack();
		}
		_game.FramesTo(Gamemode.GameResult);
	}

	/** A clear records max battle, clear turns and score, unlocks a soldier, adds SP max. */
	@Test
	public void StageClearUpdatesRecords() {
		ClearStage28();
		GameResult result = (GameResult)_game.Mode();
		assertTrue(result._isStageClear);
		assertTrue(result._isUnlockChar);
		assertEquals(5, Info()._stageData._maxBattle[28]);
		assertEquals(5, Info()._stageData._maxClearTrun[28]);
		assertEquals(7, Info()._stageData._minScore[28]);
		// A first clear raises SP max from 10 to 11.
		assertEquals(11, Info()._SummonPoint_max);
	}

	/** Lower scores are better: a better clear replaces the best, a worse one does not. */
	@Test
	public void BestScoreKeepsTheLowest() {
		_game.FramesTo(Gamemode.Title);
		// A best of 9 is worse than this run's 7, so it is replaced; a best of 6 is better and
		// stays.
		Info()._stageData._minScore[28] = 9;
		ClearStage28();
		assertEquals(7, Info()._stageData._minScore[28]);

		// Back returns to the title, and ClearStage28 goes through the menu again.
		_game.Tap(160, 380);
		Info()._stageData._minScore[28] = 6;
		ClearStage28();
		assertEquals(6, Info()._stageData._minScore[28]);
	}

	/** Soldier 3016 repeats the last attack, or soldier 14's as the first attack. */
	@Test
	public void UseLastAttackRepeatsTheLastSkill() {
		// Adds soldier 3016 to the force so that sort tab 4, slot 0 holds it.
		Info()._forceData.AddCard(3016);
		Info()._forceData.AddCard(3016);
		_game.StartEndless();
		ToSwipe();
		Choose(4, 0);
		assertEquals(3016, Info()._SelectingCharID);
		Attack();
		// With no earlier attack it uses soldier 14's attack, taking life from 5 to 4.
		assertEquals("soldier 14 hits for 1", 4, Info()._battleEnemy._nowLifePoint);

		// Soldier 0 takes the enemy from 4 to 1, kills it, then leaves enemy 6 at 2.
		Choose(1, 0);
		Attack();
		Attack();
		Attack();
		assertEquals(6, Info()._battleEnemy._charNo);
		assertEquals(2, Info()._battleEnemy._nowLifePoint);
		Choose(4, 0);
		// 3016 repeats soldier 0's hit of 3, killing enemy 6 and moving to battle 2, and
		// _LastAttackCharID stays 0.
		Attack();
		assertEquals("soldier 0's 3 again", 2, Info()._BattleNo);
		assertEquals(0, Info()._LastAttackCharID);
	}
}
