/*
 * Builds the screens once, on the first start, and switches the display between the menu and the
 * game. destroyApp stops the game's animation timer if one is running.
 */
package MelnoVio;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import src.com.moonglabs.adslib.AdsService;

public class ApplicationMidlet extends MIDlet {
	Display display;
	GameCanvas gameCanvas;
	MenuCanvas menuCanvas;

	protected void startApp() {
		if(display == null){
			display = Display.getDisplay(this);
			display.setCurrent(new LoadingCanvas());
			gameCanvas = new GameCanvas(this);
			AdsService.requestAds(this, gameCanvas);
			// This must follow the game canvas, because the menu constructor takes its background
			// image from it.
			menuCanvas = new MenuCanvas(this);
			StartMenuScreen();
		}
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
		if(gameCanvas.AnimationTimer != null){
			gameCanvas.endTimer();
		}
	}

	void StartMenuScreen() {
		display.setCurrent(menuCanvas);
	}

	void StartGameScreen() {
		gameCanvas.SetInitialValues();
		display.setCurrent(gameCanvas);
	}
}
