/*
 * Checks the Title screen's actions outside its own flow and its continue dialog, using GameDriver
 * taps at base-unit coordinates and Robolectric's record of started activities. The store buttons
 * must each start one view intent and leave the game on Title. A battle saved before a restart
 * must make the Title ask first: BACK closes the dialog, YES resumes the saved battle and NO
 * clears the save so that later starts go straight to the menu.
 */
package jp.talvavio.SoftDevelopTeam.OnesideKill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.talvavio.SoftDevelopTeam.OnesideKill.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.OnesideKill.GameMode.BattleSteps;

@RunWith(RobolectricTestRunner.class)
public class TitleTest {
	/** MORE and RATE open the store, once each. */
	@Test
	public void MoreAndRateOpenTheStore() {
		GameDriver game = new GameDriver();
		game.FramesTo(Gamemode.Title);
		// Buttons and pages pair by index: {264, 348} must open url_more and {56, 348} url_rate.
		int[][] buttons = { {264, 348}, {56, 348} };
		int[] pages = { R.string.url_more, R.string.url_rate };
		for(int ichk = 0; ichk < buttons.length; ichk++) {
			game.Tap(buttons[ichk][0], buttons[ichk][1]);
			Intent store = shadowOf(game._activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, store.getAction());
			assertEquals(game._activity.getString(pages[ichk]), store.getDataString());
			// After two more frames no other activity is queued, so one tap opened the store
			// exactly once.
			game.Frames(2);
			assertNull(shadowOf(game._activity).getNextStartedActivity());
			assertEquals(Gamemode.Title, game.Now());
		}
	}

	/** With a saved battle the Title asks: BACK closes, YES resumes it, NO clears it. */
	@Test
	public void ContinueDialogResumesOrClearsTheSavedBattle() {
		GameDriver game = new GameDriver();
		game.FramesTo(Gamemode.Title);
		game.Tap(160, 200);
		assertEquals("nothing saved: straight to the menu", Gamemode.MainMenu, game.Now());

		game = new GameDriver();
		game.StartEndless();
		BattleSteps.ToSwipe(game);
		BattleSteps.Attack(game);
		assertEquals(2, game.Player()._pinfo._battleEnemy._nowLifePoint);
		// The weakness is set by hand so the resumed enemy can be told apart from a new one.
		game.Player()._pinfo._battleEnemy._weakKind = 2;

		game = game.Restart();
		game.FramesTo(Gamemode.Title);
		game.Tap(160, 200);
		// With a save present, the same tap that led to MainMenu before now keeps the game on
		// Title because the dialog opens.
		assertEquals("the dialog opens", Gamemode.Title, game.Now());
		// First BACK, then the dialog is reopened, then YES. Only YES may leave Title.
		game.Tap(160, 260);
		game.Tap(160, 200);
		game.Tap(56, 260);
		assertEquals(Gamemode.GameMain, game.Now());
		assertEquals("the saved enemy", 2, game.Player()._pinfo._battleEnemy._nowLifePoint);
		assertEquals("its weakness", 2, game.Player()._pinfo._battleEnemy._weakKind);
		assertEquals(1, BattleSteps.Phase(game));

		game = game.Restart();
		game.FramesTo(Gamemode.Title);
		game.Tap(160, 200);
		// NO goes to MainMenu and clears _IsContinue. The restart after it confirms that the
		// clearing was saved.
		game.Tap(264, 260);
		assertEquals(Gamemode.MainMenu, game.Now());
		assertFalse(game.Player()._pinfo._IsContinue);
		game = game.Restart();
		game.FramesTo(Gamemode.Title);
		game.Tap(160, 200);
		assertEquals("the save is cleared", Gamemode.MainMenu, game.Now());
	}
}
