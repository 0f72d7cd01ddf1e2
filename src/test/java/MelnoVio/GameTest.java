/*
 * Runs the game in the headless host with the ad properties from MelnoVio.jad. It checks the menu
 * drawing, menu navigation, the flight under a held OK, crashes, the kept best score, pausing and
 * the record-store helper. Each test starts at the menu once any running crash animation has
 * ended, and newGame taps Play and expects the score to reset to 1.
 */
package MelnoVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The game as MelnoVio.jad starts it, with the ad stand-in serving its banner */
public class GameTest extends HeadlessGame {
	/**
	 * These are the expected RGB values of the ad banner, the highlight, the back icon, the copter
	 * and the tunnel, with alpha dropped as pixel() returns them.
	 */
	static final int BANNER = 0xc832c8, YELLOW = 0xf6ea2e, BACK = 0xe6e6e6, COPTER = 0xdc2828, TUNNEL = 0x1e286e;
	GameCanvas game;

	@BeforeClass
	public static void startWithTheJad() throws Exception {
		start("--propertiesjad", "MelnoVio.jad");
	}

	@Before
	public void toTheMenu() throws Exception {
		game = midlet.gameCanvas;
		midlet.StartMenuScreen();
		// a crash that is still booming would end the next game
		waitFor(() -> current() == midlet.menuCanvas && (!game.boom_Flag || game.gameOver));
	}

	void newGame() throws Exception {
		midlet.StartMenuScreen();
		waitFor(() -> current() == midlet.menuCanvas);
		click(120, 160); // Play
		waitFor(() -> current() == game);
		assertEquals(1, GameCanvas.score);
	}

	/**
	 * The flight counts as stopped when the score stays the same over 100 ms.
	 */
	void assertFlightStopped() throws Exception {
		int score = GameCanvas.score;
		Thread.sleep(100);
		assertEquals(score, GameCanvas.score);
	}

	@Test
	public void startShowsTheMenuWithBothBannersPlayAndBack() {
		MenuCanvas menu = midlet.menuCanvas;
		assertSame(menu, current());
		assertEquals(BANNER, pixel(menu, 10, 10));
		assertEquals(BANNER, pixel(menu, 10, 300));
		assertEquals(YELLOW, pixel(menu, 80, 150));
		assertEquals(BACK, pixel(menu, 235, 315));
	}

	@Test
	public void menuKeysMoveTheHighlightAndOkOnPlayOpensTheGame() throws Exception {
		MenuCanvas menu = midlet.menuCanvas;
		// From Play (1), down goes to 2, down wraps to 0, up wraps to 2 and up returns to 1.
		int keys[] = {-2, -2, -1, -1}, selected[] = {2, 0, 2, 1};
		for (int i = 0; i < keys.length; i++) {
			key(keys[i]);
			assertEquals(selected[i], menu.selectedMenu);
		}
		key(-5);
		waitFor(() -> current() == game);
		assertEquals(1, GameCanvas.score);
		assertEquals(COPTER, pixel(game, 5, 165));
		assertEquals(TUNNEL, pixel(game, 120, 100));
		assertEquals(BANNER, pixel(game, 10, 10));
		assertEquals(BACK, pixel(game, 235, 315));
	}

	@Test
	public void backFromTheGameReturnsToTheMenuAndPlayStartsAfresh() throws Exception {
		newGame();
		key(-5);
		waitFor(() -> GameCanvas.score > 5);
		key(-7);
		waitFor(() -> current() == midlet.menuCanvas);
		newGame();
		assertFalse(game.beginGame);
		click(230, 310); // the back icon
		waitFor(() -> current() == midlet.menuCanvas);
	}

	@Test
	public void anotherScreenSizeShowsTheMessageAndIgnoresKeys() throws Exception {
		newGame();
		// A 320 by 240 size is not the laid-out one, so the game ignores keys and selectedMenu
		// stays at 1; back at 240 by 320, up moves it to 0.
		game.sizeChanged(320, 240);
		key(-1);
		assertEquals(1, game.selectedMenu);
		assertEquals(0x191919, pixel(game, 5, 5));
		game.sizeChanged(240, 320);
		key(-1);
		assertEquals(0, game.selectedMenu);
		key(-2);
	}

	@Test
	public void holdingOkLiftsTheCopterAndReleasingLetsItFall() throws Exception {
		newGame();
		int blockX = game.hurdleX[0];
		key(-5);
		waitFor(() -> game.VariedY < game.StartY - 10);
		// Frame 1 of the copter sprite is expected while it climbs, and frame 0 while it falls.
		assertEquals(1, game.copter_Sprite.getFrame());
		release(-5);
		int top = game.VariedY;
		waitFor(() -> game.VariedY > top + 10);
		assertEquals(0, game.copter_Sprite.getFrame());
		assertTrue(game.hurdleX[0] < blockX);
		assertTrue(GameCanvas.score > 10);
	}

	@Test
	public void aCrashAtTheBottomShowsTheBoomThenTheResult() throws Exception {
		newGame();
		// A press followed at once by a release lets the copter fall until it hits the bottom.
		key(-5);
		release(-5);
		waitFor(() -> game.boom_Flag);
		assertFalse(game.beginGame);
		assertEquals(game.GScreen, game.CurrentScreen);
		waitFor(() -> game.CurrentScreen == game.RScreen);
		key(-5);
		assertFalse(game.beginGame);
		key(-7);
		waitFor(() -> current() == midlet.menuCanvas);
		newGame();
		assertEquals(game.GScreen, game.CurrentScreen);
	}

	@Test
	public void theTopBannerAndABlockAlsoEndTheFlight() throws Exception {
		newGame();
		// OK held without a release lifts the copter into the top banner, which ends the flight.
		key(-5);
		waitFor(() -> game.boom_Flag);
		assertTrue(game.VariedY < MenuCanvas.addImg.getHeight());
		waitFor(() -> game.gameOver);
		newGame();
		game.hurdleX[0] = 0;
		// Moves the first block just under the copter so that a fall hits it.
		game.hurdleY[0] = game.VariedY + 35; // a block just below the copter
		key(-5);
		release(-5);
		waitFor(() -> game.boom_Flag);
		assertTrue(game.VariedY < game.hurdleY[0]);
		waitFor(() -> game.gameOver);
	}

	@Test
	public void aScoreAboveTheBestIsKeptAndShownInTheNextGame() throws Exception {
		String before = rms_counter.Get("MAXscore");
		int best = before.length() == 0 ? 0 : Integer.parseInt(before);
		newGame();
		key(-5);
		release(-5);
		waitFor(() -> game.gameOver);
		// The stored best is the larger of the earlier stored value and this game's score, with an
		// empty record counting as 0.
		best = Math.max(best, GameCanvas.score);
		assertEquals(best + "", rms_counter.Get("MAXscore"));
		key(-7);
		newGame();
		assertEquals(best, GameCanvas.MAXscore);
	}

	@Test
	public void hidingTheGameStopsTheFlightAndOkResumesIt() throws Exception {
		newGame();
		key(-5);
		waitFor(() -> GameCanvas.score > 5);
		midlet.StartMenuScreen();
		waitFor(() -> !game.beginGame);
		assertFlightStopped();
		midlet.display.setCurrent(game);
		waitFor(() -> current() == game);
		int score = GameCanvas.score;
		key(-5);
		waitFor(() -> GameCanvas.score > score);
	}

	@Test
	public void okOnABannerOpensTheAdsLink() throws Exception {
		// Up from Play selects the top banner, and OK opens its link, which the host reports as a
		// message.
		key(-1);
		key(-5);
		waitFor(() -> messages.toString().contains("http://localhost/melnovio/ad"));
		key(-2);
	}

	@Test
	public void aBannerSelectedInTheGamePausesTheFlight() throws Exception {
		newGame();
		key(-5);
		// Down during the flight selects the bottom banner, which pauses the flight; up reselects
		// Play and the flight goes on.
		key(-2);
		assertEquals(2, game.selectedMenu);
		assertFlightStopped();
		key(-1);
		int score = GameCanvas.score;
		waitFor(() -> GameCanvas.score > score);
	}

	@Test
	public void aKeyNeverSetReadsEmptyAndSetReplacesTheValue() {
		// A key never set reads as the empty string, and a second Set overwrites the first record
		// instead of adding one.
		assertEquals("", rms_counter.Get("neverSet"));
		rms_counter.Set("replaced", "100");
		rms_counter.Set("replaced", "7");
		assertEquals("7", rms_counter.Get("replaced"));
	}
}
