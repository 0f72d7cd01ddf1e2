/*
 * Starts the game without the JAD, so the ad request fails, and checks the default banner and its
 * link. It then ends the MIDlet with the right soft key, and the name ordering makes that test run
 * last.
 */
package MelnoVio;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

/** The game started without the JAD's ad lines; the MIDlet ends in the last test */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class NoAdsTest extends HeadlessGame {

	@BeforeClass
	public static void startWithoutAds() throws Exception {
		start();
	}

	@Test
	public void adsErrorShowsTheDefaultBannerAndLink() throws Exception {
		assertEquals(0x787878, pixel(midlet.menuCanvas, 10, 10));
		assertEquals(0x787878, pixel(midlet.menuCanvas, 10, 275));
		// Down from Play selects the bottom banner.
		key(-2);
		key(-5);
		waitFor(() -> messages.toString().contains("http://www.adhost.example/"));
	}

	@Test
	public void rightSoftKeyOnTheMenuEndsTheMidlet() throws Exception {
		display().keyPressed(-7);
		waitFor(() -> MIDletBridge.getCurrentMIDlet() != midlet);
	}
}
