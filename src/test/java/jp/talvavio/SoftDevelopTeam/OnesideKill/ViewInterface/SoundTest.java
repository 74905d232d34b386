/*
 * Tests music and sound effects by registering the three BGM resources with ShadowMediaPlayer and
 * then inspecting the players inside the game's SoundBox. Playing maps the live media player's
 * data source back to an index in MUSIC, and Played asks the shadow SoundPool whether an effect
 * resource was played. The tests cover the Title's SE and BGM switches, their persistence across
 * Restart, and which track plays on each screen, in battle and while the app is paused.
 */
package jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import Stage.StageFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import jp.talvavio.SoftDevelopTeam.OnesideKill.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.OnesideKill.GameDriver;
import jp.talvavio.SoftDevelopTeam.OnesideKill.GameMode.BattleSteps;
import jp.talvavio.SoftDevelopTeam.OnesideKill.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SoundTest {
	/**
	 * The index in this array is the number Playing returns, so the order sets which track counts
	 * as 0, 1 or 2.
	 */
	static int[] MUSIC = { R.raw.bgm00, R.raw.bgm01, R.raw.bgm02 };

	/**
	 * Builds an android.resource URI from the package name and the resource id. Playing compares
	 * it with the player's data source, so it must match the form the player was given.
	 */
	static DataSource Music(int id) {
		return DataSource.toDataSource("android.resource://"
				+ RuntimeEnvironment.getApplication().getPackageName() + "/" + MUSIC[id]);
	}

	/**
	 * Before each test, every track is registered with a 2000 ms duration and no preparation
	 * delay. The shadow player needs this info for each source it is asked to play.
	 */
	@Before
	public void RegisterMusic() {
		for(int ichk = 0; ichk < MUSIC.length; ichk++) {
			ShadowMediaPlayer.addMediaInfo(Music(ichk), new ShadowMediaPlayer.MediaInfo(2000, 0));
		}
	}

	/** The music that loops now, or -1 for none. */
	int Playing(GameDriver game) {
		MediaPlayer player = game.General()._SoundBox._bgmPlayer;
		if(player == null || !player.isPlaying()) {
			return -1;
		}
		// Any music that is playing must also be looping, and this is checked on every call.
		assertTrue(player.isLooping());
		for(int ichk = 0; ichk < MUSIC.length; ichk++) {
			if(Music(ichk).equals(shadowOf(player).getDataSource())) {
				return ichk;
			}
		}
		// -2 means something plays but it is none of the three tracks. This is kept apart from -1,
		// which means silence.
		return -2;
	}

	public static boolean Played(GameDriver game, int resID) {
		return shadowOf(game.General()._SoundBox._soundPool).wasResourcePlayed(resID);
	}

	/** The Title's switches flip their icons, SE 0 plays only when on, both survive a restart. */
	@Test
	public void TitleSwitchesFlipPlayAndSurviveRestart() {
		GameDriver game = new GameDriver();
		game.FramesTo(Gamemode.Title);
		game.Frames(1);
		// One extra frame makes sure the Title has been drawn before the SE icon pixel is captured
		// in its off state.
		int seOff = game.Shot().getPixel(12, 12);
		game.Tap(40, 20);
		assertTrue(game.Player()._isplaySE);
		assertTrue("SE 0 on switching on", Played(game, R.raw.se00));
		// _playsoundID returning to -1 shows the request was used up after one play.
		assertEquals("the request is played once", -1, game.Player()._playsoundID);
		assertNotEquals("the SE icon flips", seOff, game.Shot().getPixel(12, 12));

		// Three more taps make four in all (on, off, on, off), so SE ends off. clearPlayed then
		// makes sure only sounds from the next tap are counted.
		game.Tap(40, 20);
		game.Tap(40, 20);
		game.Tap(40, 20);
		shadowOf(game.General()._SoundBox._soundPool).clearPlayed();
		game.Tap(160, 200);
		assertFalse("SE off: nothing plays", Played(game, R.raw.se00));
		assertEquals(-1, game.Player()._playsoundID);

		game = game.Restart();
		game.FramesTo(Gamemode.Title);
		// BGM and SE are both switched on here, and only the restart's copy of the player data is
		// checked.
		game.Tap(40, 52);
		assertTrue(game.Player()._isplayBGM);
		game.Tap(40, 20);
		game = game.Restart();
		assertTrue("switches saved", game.Player()._isplayBGM && game.Player()._isplaySE);
	}

	/** Music 0 on menus, 1 in battle, 2 for the boss, none on the result; paused with the app. */
	@Test
	public void MusicFollowsTheScreens() {
		// A fresh driver starts with BGM off, so reaching the menu plays nothing.
		GameDriver silent = new GameDriver();
		silent.ToMainMenu();
		assertEquals("BGM off: no music", -1, Playing(silent));

		GameDriver game = new GameDriver();
		game.FramesTo(Gamemode.Title);
		game.Tap(40, 52);
		assertEquals("the Title starts no music", -1, Playing(game));
		game.Tap(160, 200);
		assertEquals(0, Playing(game));
		game._controller.pause();
		assertEquals(-1, Playing(game));
		game._controller.resume();
		assertEquals(0, Playing(game));

		game.EndlessFromMenu();
		assertEquals(1, Playing(game));
		BattleSteps.ToSwipe(game);
		// In battle, the tap at 290, 380 toggles BGM and the tap at 290, 350 toggles SE. SE was
		// never on for this driver, so one tap turns it on.
		game.Tap(290, 380);
		assertFalse("the battle's BGM switch", game.Player()._isplayBGM);
		assertEquals(-1, Playing(game));
		game.Tap(290, 380);
		assertEquals(1, Playing(game));
		game.Tap(290, 350);
		assertTrue("the battle's SE switch", game.Player()._isplaySE);

		// _BattleNo is placed two below the maximum stage and the enemy has no life left, so this
		// attack ends the battle. The next battle is the boss, with track 2.
		game.Player()._pinfo._BattleNo = StageFactory.GetMaxStage(999) - 2;
		game.Player()._pinfo._battleEnemy._nowLifePoint = 0;
		BattleSteps.Attack(game);
		assertEquals("the boss", 2, Playing(game));

		// With the enemy's _Speed at 1 the next attack leads to GameResult, where no music plays.
		game.Player()._pinfo._battleEnemy._Speed = 1;
		BattleSteps.Attack(game);
		game.FramesTo(Gamemode.GameResult);
		assertEquals(-1, Playing(game));
	}
}
