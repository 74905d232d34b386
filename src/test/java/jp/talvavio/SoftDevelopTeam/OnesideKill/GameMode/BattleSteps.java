package jp.talvavio.SoftDevelopTeam.OnesideKill.GameMode;

import static org.junit.Assert.assertEquals;

import jp.talvavio.SoftDevelopTeam.OnesideKill.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.OnesideKill.GameDriver;

/** A user's steps in a battle (MainMode), for tests in any package. */
public class BattleSteps {
	public static int Phase(GameDriver game) {
		return ((MainMode)game.Mode())._nowGameMode;
	}

	/** Waits until the battle asks for the next attack, closing the first battle's help. */
	public static void ToSwipe(GameDriver game) {
		game.FramesUntil(() -> game.Now() != Gamemode.GameMain || Phase(game) == 1 || Phase(game) == 7);
		if(game.Now() == Gamemode.GameMain && Phase(game) == 7) {
			game.Tap(160, 200);
		}
	}

	/** Swipes up in the attack band and waits for the attack's effects. */
	public static void Attack(GameDriver game) {
		game.Swipe(160, 300, 160, 250);
		ToSwipe(game);
	}

	/** Chooses another soldier: the select panel, a sort tab, a slot, then OK. */
	public static void Choose(GameDriver game, int sortTab, int slot) {
		game.Tap(160, 360);
		assertEquals(4, Phase(game));
		game.Tap(30 + 64 * (sortTab % 5), sortTab < 5 ? 310 : 340);
		game.Tap(40 + 60 * (slot % 5), 100 + 60 * (slot / 5));
		game.Tap(70, 240);
		assertEquals(1, Phase(game));
	}
}
