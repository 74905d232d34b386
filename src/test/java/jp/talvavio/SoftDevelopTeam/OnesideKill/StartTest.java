/*
 * Drives the whole game through GameDriver under Robolectric with native graphics and checks four
 * things: how long startup takes, that every mode builds and draws, how owned store products
 * change the ad and the daily unlock, and what survives a restart. Each test makes its own
 * GameDriver, moves it on by frames or by taps at base-unit coordinates, and reads results back
 * through Now, Mode, Player and Shot. Checks made after Restart repeat values gathered before it,
 * so they pass only when those values were saved.
 */
package jp.talvavio.SoftDevelopTeam.OnesideKill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import Utility.ShopItemUtlity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import jp.talvavio.SoftDevelopTeam.OnesideKill.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.OnesideKill.GameMode.BattleSteps;
import jp.talvavio.SoftDevelopTeam.OnesideKill.GameMode.ModeBase;
import jp.talvavio.SoftDevelopTeam.OnesideKill.GameMode.ModeFactory;
import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.GameSystemInfo;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
	/** The logo fades in and the title follows after 16 frames. */
	@Test
	public void LogoFadesInThenTitle() {
		GameDriver game = new GameDriver();
		assertEquals(Gamemode.Logo, game.Now());
		game.Frames(2);
		// The gap between the red and green channels at one pixel serves as the logo's strength. A
		// larger gap after five more frames shows the fade-in is still rising.
		int faint = Color.red(game.Shot().getPixel(20, 20)) - Color.green(game.Shot().getPixel(20, 20));
		game.Frames(5);
		int full = Color.red(game.Shot().getPixel(20, 20)) - Color.green(game.Shot().getPixel(20, 20));
		assertTrue("logo grows stronger: " + faint + " -> " + full, faint < full);
		// Frames so far are 2 + 5 + 8 = 15 and the mode is still Logo. The single frame after
		// that, the 16th, must switch to Title.
		game.Frames(8);
		assertEquals(Gamemode.Logo, game.Now());
		game.Frames(1);
		assertEquals(Gamemode.Title, game.Now());
	}

	/** Every mode ModeFactory makes is built from the real resources and draws a whole frame. */
	@Test
	public void EveryModeBuildsAndDraws() {
		GameDriver game = new GameDriver();
		GameSystemInfo info = game.Mode().GetGameInfomation();
		for(Gamemode mode : Gamemode.values()) {
			// Gamemode.None is the only value left out. Every other value must give a non-null
			// mode from ModeFactory.
			if(mode == Gamemode.None) {
				continue;
			}
			ModeBase built = ModeFactory.CreateMode(mode, game._activity.getResources(), game.General(), info);
			assertNotNull(mode.name(), built);
			// The bitmap takes the info's current size, so it must be at least 161 by 301 for the
			// middle probe. An alpha of 255 at both probes means the mode painted those pixels
			// opaque instead of leaving them blank.
			Bitmap frame = Bitmap.createBitmap(info.GetNowWidth(), info.GetNowHeight(), Bitmap.Config.ARGB_8888);
			built.Draw(new Canvas(frame));
			assertEquals(mode.name() + " draws its top-left", 255, Color.alpha(frame.getPixel(2, 2)));
			assertEquals(mode.name() + " draws its middle", 255, Color.alpha(frame.getPixel(160, 300)));
		}
	}

	/** The owned products stop the ad and open the days. */
	@Test
	public void OwnedProductsStopTheAdAndUnlockTheDays() {
		// With no products the ad is up by frame 20 and the days stay locked. Each product after
		// this gets a fresh driver that starts with only that product owned.
		GameDriver game = new GameDriver();
		game.Frames(20);
		assertTrue(game.AdShown());
		assertFalse(game.Mode().GetGameInfomation()._isUnlockDaily);

		// The ad-free cases are checked after just one frame.
		game = new GameDriver(ShopItemUtlity.REMOVE_ADOPTION);
		game.Frames(1);
		assertFalse(game.AdShown());
		assertFalse(game.Mode().GetGameInfomation()._isUnlockDaily);

		game = new GameDriver(ShopItemUtlity.UNLOCK_DAILY);
		game.Frames(20);
		assertTrue(game.AdShown());
		assertTrue(game.Mode().GetGameInfomation()._isUnlockDaily);

		game = new GameDriver(ShopItemUtlity.ALL_IN_ONE);
		game.Frames(1);
		assertFalse(game.AdShown());
		assertTrue(game.Mode().GetGameInfomation()._isUnlockDaily);
	}

	/** Soldiers, SP, records, switches and bonuses are back after a restart. */
	@Test
	public void SaveAndLoadAcrossRestart() {
		// Another package is registered as installed before the driver starts. The later taps
		// depend on it for _installInfo[0].isGetBouns to turn true.
		PackageInfo app = new PackageInfo();
		app.packageName = "jp.talvavio.SoftDevelopTeam.SlotKingdom";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
		GameDriver game = new GameDriver();
		game.FramesTo(Gamemode.Title);
		// This tap turns SE on (SoundTest shows the same tap flipping _isplaySE), and _isplaySE is
		// asserted again after the restart.
		game.Tap(40, 20);
		game.Tap(160, 200);
		game.Tap(80, 268);
		game.Tap(160, 244);
		// The card count is taken here so it can be compared after Restart.
		int cards = game.Player()._pinfo._forceData.GetForceList(0).length;
		game.Tap(160, 380);
		game.Tap(240, 236);
		game.Tap(260, 164);
		assertTrue(game.Player()._installInfo[0].isGetBouns);
		game.Tap(160, 380);

		game.EndlessFromMenu();
		BattleSteps.ToSwipe(game);
		// The enemy's _Speed is forced to 1 before the attack. After that the run must reach
		// GameResult with _endressStageMaxBattle still 0.
		game.Player()._pinfo._battleEnemy._Speed = 1;
		BattleSteps.Attack(game);
		game.FramesTo(Gamemode.GameResult);
		assertEquals(0, game.Player()._pinfo._stageData._endressStageMaxBattle);

		// From here on every value is read from the new driver. The last check expects
		// _isInitialBattle to be cleared, since a battle was played before the restart.
		game = game.Restart();
		assertEquals(9, game.Player()._pinfo._SummonPoint);
		assertEquals(cards, game.Player()._pinfo._forceData.GetForceList(0).length);
		assertEquals(0, game.Player()._pinfo._stageData._endressStageMaxBattle);
		assertTrue(game.Player()._isplaySE);
		assertTrue(game.Player()._installInfo[0].isGetBouns);
		assertFalse(game.Player()._isInitialBattle);
	}
}
