package jp.talvavio.SoftDevelopTeam.OnesideKill;

import android.graphics.Bitmap;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the game by hand: mvn -q test -Dtest=PlayGame -Dplay="wait 40; tap 160 300; shot".
 * Steps are "wait N" (frames), "tap X Y", "swipe X1 Y1 X2 Y2" (base units) and "shot"; after
 * each one the screen is printed and saved as target/play-N.png. Left out of the normal run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayGame {
	@Test
	public void Play() throws Exception {
		GameDriver game = new GameDriver();
		String[] steps = System.getProperty("play", "wait 40; shot").split(";");
		for(int ichk = 0; ichk < steps.length; ichk++) {
			String[] word = steps[ichk].trim().split("\\s+");
			if(word[0].equals("wait")) {
				game.Frames(Integer.parseInt(word[1]));
			} else if(word[0].equals("tap")) {
				game.Tap(Integer.parseInt(word[1]), Integer.parseInt(word[2]));
			} else if(word[0].equals("swipe")) {
				game.Swipe(Integer.parseInt(word[1]), Integer.parseInt(word[2]),
						Integer.parseInt(word[3]), Integer.parseInt(word[4]));
			}
			String file = "target/play-" + (ichk + 1) + ".png";
			try(FileOutputStream out = new FileOutputStream(file)) {
				game.Shot().compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("step " + (ichk + 1) + " [" + steps[ichk].trim() + "]: " + game.Now() + " -> " + file);
		}
	}
}
