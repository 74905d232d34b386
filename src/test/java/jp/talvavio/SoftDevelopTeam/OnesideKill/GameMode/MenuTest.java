/*
 * Drives the main menu and its screens through GameDriver: panels and back, summon, barracks, fan
 * bonus, premium purchases and owned-item greying. Assertions read mode fields, player data,
 * started intents, played sounds and screen pixels. Native graphics mode makes Shot() render real
 * pixels for the greying check. Each test makes its own GameDriver, and the fan bonus test
 * installs a package before its game starts so that the install check sees it.
 */
package jp.talvavio.SoftDevelopTeam.OnesideKill.GameMode;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;

import Data.ForceData;
import Data.PlayerInfomation;

import Utility.ShopItemUtlity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import jp.talvavio.SoftDevelopTeam.OnesideKill.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.OnesideKill.GameDriver;
import jp.talvavio.SoftDevelopTeam.OnesideKill.R;
import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.SoundTest;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuTest {
	PlayerInfomation Info(GameDriver game) {
		return game.Player()._pinfo;
	}

	/**
	 * Sums the copies of each ID in GetForceList(0), so summoning a soldier already held still
	 * raises the total by one.
	 */
	static int Cards(ForceData force) {
		int total = 0;
		for(int id : force.GetForceList(0)) {
			total += force.GetCardCount(id);
		}
		return total;
	}

	/** Each panel opens its screen and back returns; help opens the help page. */
	@Test
	public void PanelsOpenTheirScreens() {
		GameDriver game = new GameDriver();
		game.ToMainMenu();
		// Panels and screens pair by index; (160,380) is back on each of these screens.
		int[][] panels = { {80, 140}, {240, 140}, {80, 268}, {240, 236}, {240, 300} };
		Gamemode[] screens = { Gamemode.StageSelect, Gamemode.Barrack, Gamemode.Summon, Gamemode.Funbonus, Gamemode.Record };
		for(int ichk = 0; ichk < panels.length; ichk++) {
			game.Tap(panels[ichk][0], panels[ichk][1]);
			assertEquals(screens[ichk], game.Now());
			game.Tap(160, 380);
			assertEquals(Gamemode.MainMenu, game.Now());
		}
		// The help button opens url_help with ACTION_VIEW while staying on the menu; the flag is
		// cleared, so later frames open nothing.
		game.Tap(284, 36);
		Intent help = shadowOf(game._activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, help.getAction());
		assertEquals(game._activity.getString(R.string.url_help), help.getDataString());
		assertEquals(Gamemode.MainMenu, game.Now());
		game.Frames(2);
		assertNull("opened once", shadowOf(game._activity).getNextStartedActivity());
	}

	/** A summon spends a point and adds a soldier with its rarity's sound; no point, no summon. */
	@Test
	public void SummonSpendsPointsAndTheStripTakesOneSecond() {
		GameDriver game = new GameDriver();
		game.FramesTo(Gamemode.Title);
		game.Tap(40, 20);
		game.Tap(160, 200);
		game.Tap(80, 268);
		int cards = Cards(Info(game)._forceData);
		// The summon button spends one point, leaving 9.
		game.Tap(160, 244);
		assertEquals(9, Info(game)._SummonPoint);
		int soldier = ((SummonMode)game.Mode())._lastDropchar;
		assertEquals(cards + 1, Cards(Info(game)._forceData));
		assertTrue(0 < Info(game)._forceData.GetCardCount(soldier));
		// The sound follows the ID's thousands: under 1000 plays se01, the 1000s se02, the 2000s
		// se03 and the 3000s se04.
		int[] sounds = { R.raw.se01, R.raw.se02, R.raw.se03, R.raw.se04 };
		assertTrue(SoundTest.Played(game, sounds[soldier / 1000]));

		// With no points the button does nothing: points stay at 0 and the card total is
		// unchanged.
		Info(game)._SummonPoint = 0;
		game.Tap(160, 244);
		assertEquals(0, Info(game)._SummonPoint);
		assertEquals(cards + 1, Cards(Info(game)._forceData));

		game.Tap(160, 380);
		assertEquals(Gamemode.MainMenu, game.Now());
		// On the menu, a tap at (160,370) adds one second to _leaveUpdateTime; the upper bound
		// allows for test time.
		long left = Info(game)._leaveUpdateTime;
		game.Tap(160, 370);
		assertTrue("one second off the wait", left + 1000 <= Info(game)._leaveUpdateTime);
		assertTrue(Info(game)._leaveUpdateTime < left + 2000);
	}

	/** Sort tabs filter, pages wrap both ways, a slot shows its soldier until the next tap. */
	@Test
	public void BarracksSortPageAndDetails() {
		GameDriver game = new GameDriver();
		game.ToMainMenu();
		// Adding soldiers 5 and up to COMMON_CARDKINDS_REAL fills more than one page of 15.
		for(int ichk = 5; ichk < ForceData.COMMON_CARDKINDS_REAL; ichk++) {
			Info(game)._forceData.AddCard(ichk);
		}
		game.Tap(240, 140);
		BarracsMode barracks = (BarracsMode)game.Mode();
		assertEquals(0, barracks._selectlist[0]);
		game.Tap(270, 268);
		// Page 2 holds soldiers from the 16th on, ending with 1004 at index 10, so slots 11-14
		// hold -1.
		assertEquals("page 2 starts at the 16th soldier", 15, barracks._selectlist[0]);
		assertEquals(1004, barracks._selectlist[10]);
		assertEquals(-1, barracks._selectlist[11]);
		game.Tap(270, 268);
		assertEquals("next wraps to the first page", 0, barracks._selectlist[0]);
		game.Tap(40, 268);
		assertEquals("prev wraps to the last page", 15, barracks._selectlist[0]);

		// This sort tab keeps only the 1000s and returns to page 1; the slot at x 160 in the first
		// row is index 2, soldier 1002.
		game.Tap(158, 310);
		assertArrayEquals("UC only, from page 1",
				new int[] {1000, 1001, 1002, 1003, 1004, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1}, barracks._selectlist);
		game.Tap(160, 100);
		assertTrue(barracks._isShowDetail);
		assertEquals(1002, barracks._selectdetailchar);
		game.Tap(160, 380);
		assertFalse("a tap closes the details only", barracks._isShowDetail);
		assertEquals(Gamemode.Barrack, game.Now());
	}

	/** GET works once on an installed app and speeds recovery; not installed, nothing. */
	@Test
	public void FunBonusOnlyForInstalledAppsAndOnce() {
		// Installed before the game starts, so UpdateInstalled in Resume finds it.
		PackageInfo app = new PackageInfo();
		app.packageName = "jp.talvavio.SoftDevelopTeam.Power100k";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
		GameDriver game = new GameDriver();
		game.ToMainMenu();
		game.Tap(240, 236);
		// The app at (100,88) is not installed, so no bonus is counted.
		game.Tap(100, 88);
		assertEquals("Flood Tower is not installed", 0, game.Player().InstallNums());
		// The first tap marks app 5's bonus as taken, and a second tap still leaves the count at
		// 1.
		game.Tap(260, 236);
		assertTrue(game.Player()._installInfo[5].isGetBouns);
		game.Tap(260, 236);
		assertEquals(1, game.Player().InstallNums());
		// One bonus takes 10 s off the 300000 ms recovery, giving 290000.
		assertEquals(290000, Info(game).GetRecoverTime(game.Player().InstallNums()));
	}

	/** Record opens Premium; a purchase through the stand-in unlocks nothing. */
	@Test
	public void PremiumPurchaseStaysUnpaid() {
		GameDriver game = new GameDriver();
		game.ToMainMenu();
		game.Tap(240, 300);
		game.Tap(160, 260);
		assertEquals(Gamemode.PayinmentMode, game.Now());
		// Each purchase leaves the ad visible and both flags false, since no product becomes
		// owned.
		int[] buttons = { 64, 120, 176 };
		for(int ichk = 0; ichk < buttons.length; ichk++) {
			game.Tap(50, buttons[ichk]);
			assertFalse("the shop request is answered once", game.Mode().IsShowShop());
			assertTrue(game.AdShown());
		}
		assertFalse(game.Mode().GetGameInfomation()._isStopAd);
		assertFalse(game.Mode().GetGameInfomation()._isUnlockDaily);
		game.Tap(160, 380);
		assertEquals(Gamemode.Record, game.Now());
	}

	/** Owned items are greyed and refuse a second purchase. */
	@Test
	public void OwnedItemsAreGreyed() {
		GameDriver game = new GameDriver(ShopItemUtlity.UNLOCK_DAILY);
		game.ToMainMenu();
		game.Tap(240, 300);
		game.Tap(160, 260);
		// Samples one pixel in the owned item's button, which is grey with equal channels, and one
		// in an unowned button, which is coloured.
		int owned = game.Shot().getPixel(12, 140);
		int open = game.Shot().getPixel(12, 84);
		assertTrue("grey", Color.red(owned) == Color.green(owned) && Color.green(owned) == Color.blue(owned));
		assertFalse(Color.red(open) == Color.blue(open));
		// Tapping the owned item raises no shop request.
		game.Tap(50, 120);
		assertFalse(((PainmentMode)game.Mode()).IsShowShop());
	}
}
