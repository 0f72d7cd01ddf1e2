package MelnoVio;

import java.util.TimerTask;

public class GameAnimation extends TimerTask {
	GameCanvas gameCanvas;

	public GameAnimation(GameCanvas gameCanvas) {
		this.gameCanvas = gameCanvas;
	}

	/* ONE TICK OF THE GAME: MOVE WHILE THE FLIGHT IS ON, THEN PAINT */
	public void run() {
		try {
			// Before the first OK and after a crash, a tick only paints.
			if(gameCanvas.beginGame){
				gameCanvas.startFalling();
			}
		} catch (IllegalArgumentException e) {
			// MicroEmulator's pixel-level Sprite.collidesWith fails on the copter's second frame: the tick is lost, not the timer
		}
		// Outside the try, so a tick whose movement failed still repaints.
		gameCanvas.mypaint();
	}
}
