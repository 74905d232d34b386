/*
 * Starts the game under the default locale and under the ja qualifier, then checks which text
 * class the menu mode holds and one of its strings. Both follow DisplayTextFactory's choice by
 * device language, so the English set appears wherever the language is not Japanese.
 */
package jp.talvavio.SoftDevelopTeam.OnesideKill.GameMode;

import static org.junit.Assert.assertEquals;

import RenmeRix.DisplayTextBase;
import RenmeRix.DisplayTextEng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import jp.talvavio.SoftDevelopTeam.OnesideKill.GameDriver;

/** The screens speak Japanese on a Japanese device and English otherwise. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
	@Test
	public void EnglishByDefault() {
		GameDriver game = new GameDriver();
		game.ToMainMenu();
		assertEquals(DisplayTextEng.class, game.Mode()._baseText.getClass());
		assertEquals("Battle start.", game.Mode()._baseText.MENU_HELP_BATTLE);
	}

	@Test
	@Config(qualifiers = "ja")
	public void JapaneseOnAJapaneseDevice() {
		GameDriver game = new GameDriver();
		game.ToMainMenu();
		assertEquals(DisplayTextBase.class, game.Mode()._baseText.getClass());
		assertEquals("敵と戦います。", game.Mode()._baseText.MENU_HELP_BATTLE);
	}
}
