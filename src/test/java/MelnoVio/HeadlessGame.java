/*
 * Starts the MIDlet inside MicroEmulator's headless host and gives tests helpers to press keys,
 * tap, wait for conditions and read painted pixels. start must run once per class before any
 * helper, since every helper reads the static midlet. Its message listener is registered first, so
 * platform requests made later land in messages.
 */
package MelnoVio;

import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

/** Starts the MIDlet in MicroEmulator's headless host, in this JVM, and drives it through the host as a user would */
public abstract class HeadlessGame {
	static ApplicationMidlet midlet;
	static Vector<String> messages = new Vector<String>(); // what the host told the user, platform requests among them

	static void start(String... props) throws Exception {
		Message.addListener(new MessageListener() {
			public void showMessage(int level, String title, String text, Throwable throwable) {
				messages.add(title + " " + text);
			}
		});
		// These are the host options, with the device set to 240 by 320 to match the game's
		// layout; the MIDlet class name goes last.
		Vector<String> args = new Vector<String>(Arrays.asList("--usesystemclassloader", "--resizableDevice", "240", "320"));
		args.addAll(Arrays.asList(props));
		args.add("MelnoVio.ApplicationMidlet");
		Headless.main(args.toArray(new String[0]));
		midlet = (ApplicationMidlet) MIDletBridge.getCurrentMIDlet();
		waitFor(() -> current() == midlet.menuCanvas);
	}

	static DisplayAccess display() {
		return MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
	}

	static Displayable current() {
		return midlet.display.getCurrent();
	}

	static void key(int keyCode) {
		display().keyPressed(keyCode);
		settle();
	}

	static void release(int keyCode) {
		display().keyReleased(keyCode);
		settle();
	}

	static void click(int x, int y) {
		display().pointerPressed(x, y);
		display().pointerReleased(x, y);
		settle();
	}

	/** waits until the host has handled every event sent before */
	static void settle() {
		CountDownLatch done = new CountDownLatch(1);
		// callSerially runs after the events already queued, so the countdown there means those
		// events have been handled.
		midlet.display.callSerially(done::countDown);
		try {
			done.await();
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// Polls every 5 ms for up to 5 seconds and then asserts, so a condition that is never met
		// fails the test instead of hanging it.
		long end = System.currentTimeMillis() + 5000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
			Thread.sleep(5);
		}
		assertTrue(condition.getAsBoolean());
	}

	/** the RGB that a screen paints at x, y */
	static int pixel(Displayable screen, int x, int y) {
		Image image = Image.createImage(240, 320);
		// Paints the screen into a fresh off-screen image instead of reading the display, then
		// masks off the alpha byte.
		if (screen instanceof MenuCanvas) {
			((MenuCanvas) screen).paint(image.getGraphics());
		} else {
			((GameCanvas) screen).paint(image.getGraphics());
		}
		int rgb[] = new int[1];
		image.getRGB(rgb, 0, 1, x, y, 1, 1);
		return rgb[0] & 0xffffff;
	}
}
