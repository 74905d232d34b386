package jp.talvavio.SoftDevelopTeam.OnesideKill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import jp.talvavio.SoftDevelopTeam.OnesideKill.Enums.Gamemode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
	/** Job 1: the logo fades in and the title follows after 16 frames. */
	@Test
	public void LogoFadesInThenTitle() {
		GameDriver game = new GameDriver();
		assertEquals(Gamemode.Logo, game.Now());
		game.Frames(2);
		int faint = Color.red(game.Shot().getPixel(20, 20)) - Color.green(game.Shot().getPixel(20, 20));
		game.Frames(5);
		int full = Color.red(game.Shot().getPixel(20, 20)) - Color.green(game.Shot().getPixel(20, 20));
		assertTrue("logo grows stronger: " + faint + " -> " + full, faint < full);
		game.Frames(8);
		assertEquals(Gamemode.Logo, game.Now());
		game.Frames(1);
		assertEquals(Gamemode.Title, game.Now());
	}
}
