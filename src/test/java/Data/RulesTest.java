/*
 * Checks the rules of StageData, PlayerInfomation, ForceData, StageFactory and DamageUtility
 * without starting the activity. Each test calls them on fresh objects and asserts on their
 * results and fields. Every test builds its own data, so the tests can run in any order.
 */
package Data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Stage.StageFactory;

import java.util.Arrays;

import org.junit.Test;

/** The rules the jobs rest on: stage unlocking, SP recovery, card levels, the endless table, elements. */
public class RulesTest {
	/** Stage records as a save without them loads: -1 everywhere. */
	static StageData NoRecords() {
		StageData data = new StageData();
		Arrays.fill(data._maxClearTrun, -1);
		Arrays.fill(data._maxBattle, -1);
		Arrays.fill(data._minScore, -1);
		return data;
	}

	@Test
	public void StagesOpenByClearsAndBestScores() {
		StageData data = NoRecords();
		// Stages 0-31 come in groups of four; each group's first stage is open and its second is
		// closed.
		for(int first = 0; first < 32; first += 4) {
			assertTrue(data.IsChallengeable(first));
			assertFalse(data.IsChallengeable(first + 1));
		}
		// A clear turn count on stage 0 opens stage 1, but not stage 2.
		data._maxClearTrun[0] = 9;
		assertTrue(data.IsChallengeable(1));
		assertFalse(data.IsChallengeable(2));

		// Secret stage 32 follows stage 2's best score: -1 and 0 keep it closed, 74 opens it and
		// 75 closes it again.
		int[] scores = { -1, 0, 74, 75 };
		boolean[] opens = { false, false, true, false };
		for(int ichk = 0; ichk < scores.length; ichk++) {
			data._minScore[2] = scores[ichk];
			assertEquals("secret 32 with best score " + scores[ichk], opens[ichk], data.IsChallengeable(32));
		}
		// Stage 33 follows stage 3's best score: 119 opens it, 120 does not.
		data._minScore[3] = 119;
		assertTrue(data.IsChallengeable(33));
		data._minScore[3] = 120;
		assertFalse(data.IsChallengeable(33));

		// Stage 46 needs every odd stage from 33 to 45 under 120, so raising stage 41 alone closes
		// it.
		for(int odd = 33; odd <= 45; odd += 2) {
			data._minScore[odd] = 119;
		}
		assertTrue(data.IsChallengeable(46));
		data._minScore[41] = 120;
		assertFalse(data.IsChallengeable(46));

		// The endless stage is open with no records, while 47 and -1 are refused.
		assertTrue(data.IsChallengeable(StageData.ENDRESS_STAGEID));
		assertFalse(data.IsChallengeable(47));
		assertFalse(data.IsChallengeable(-1));
	}

	@Test
	public void SummonPointsRecoverWithTheClock() {
		PlayerInfomation info = new PlayerInfomation();
		info._SummonPoint = 8;
		assertFalse("the first call only stamps the clock", info.UpdateTime(0));
		assertEquals(8, info._SummonPoint);

		// Moves the stamp back 305 s: one point recovers, and the 5 s left over carries into
		// _leaveUpdateTime.
		info._lastUpdateTime -= 300000 + 5000;
		assertTrue(info.UpdateTime(0));
		assertEquals(9, info._SummonPoint);
		// The upper bound leaves room for the time the test itself takes.
		assertTrue("the rest is kept", 5000 <= info._leaveUpdateTime && info._leaveUpdateTime < 15000);

		// Three more intervals would give 12, but the total stops at 10.
		info._lastUpdateTime -= 3 * 300000;
		info.UpdateTime(0);
		assertEquals("never above the max", 10, info._SummonPoint);

		info._SummonPoint = 9;
		info._leaveUpdateTime = 0;
		// 295 s have passed, short of 300 s with no bonus but past the 290 s that one bonus needs.
		info._lastUpdateTime = System.currentTimeMillis() - 295000;
		info.UpdateTime(0);
		assertEquals("five minutes without bonus", 9, info._SummonPoint);
		info.UpdateTime(1);
		assertEquals("each bonus takes 10 s off", 10, info._SummonPoint);
	}

	@Test
	public void CardsRaiseLevelsUpToTheCap() {
		ForceData force = new ForceData();
		// AddCard returns the new level, or -1 when the card raises none: copies one to four give
		// 1, 2, -1, 3.
		assertEquals("a first card is new", 1, force.AddCard(7));
		assertEquals("a level up", 2, force.AddCard(7));
		assertEquals("no level change", -1, force.AddCard(7));
		assertEquals(3, force.AddCard(7));
		// Sixty copies go past MAX_CARD_COUNT, showing that the count is capped and the level
		// stops at 10.
		for(int ichk = 0; ichk < 60; ichk++) {
			force.AddCard(2003);
		}
		assertEquals(ForceData.MAX_CARD_COUNT, force.GetCardCount(2003));
		assertEquals(10, force.GetLevel(2003));
		// Each held ID is listed once, here 7 then 2003.
		assertTrue(Arrays.equals(new int[] {7, 2003}, force.GetForceList(0)));
	}

	@Test
	public void EndlessStageHasAnEnemyForEveryBattle() {
		int max = StageFactory.GetMaxStage(StageData.ENDRESS_STAGEID);
		assertTrue("a run can pass 101 battles", 101 < max && max <= 999);
		// Checks the first battle, one well past the first pass through the table, and the last
		// battle allowed.
		int[] battles = { 0, 150, max - 1 };
		for(int battle : battles) {
			EnemyData enemy = StageFactory.CreateStage(StageData.ENDRESS_STAGEID, battle);
			assertTrue("battle " + battle, 0 < enemy._nowLifePoint && 0 < enemy._Speed);
		}
		assertEquals(0, StageFactory.CreateStage(StageData.ENDRESS_STAGEID, 0)._charNo);
	}

	@Test
	public void ElementsBeatEachOtherInACycle() {
		// 1 beats 3, 3 beats 2 and 2 beats 1, giving 1; the reverse gives -1, and equal elements
		// or element 0 give 0.
		assertEquals(1, DamageUtility.IsCheckElement(1, 3));
		assertEquals(1, DamageUtility.IsCheckElement(3, 2));
		assertEquals(1, DamageUtility.IsCheckElement(2, 1));
		assertEquals(-1, DamageUtility.IsCheckElement(3, 1));
		assertEquals(0, DamageUtility.IsCheckElement(2, 2));
		assertEquals(0, DamageUtility.IsCheckElement(0, 1));
	}
}
