package MelnoVio;

/**
 * MenuCanvas lays itself out with these fixed values, not the canvas's real size.
 */
public class Constants {
	// the screen size the game is laid out for
	public static final int CANVAS_WIDTH = 240;
	public static final int CANVAS_HEIGHT = 320;
}
