/*
 * Shows a dark screen with a centred Loading... message and loads the back icon into a static
 * field that the menu reads. It also provides a nearest-neighbour image scaler.
 */
package MelnoVio;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/* THE SCREEN SHOWN WHILE THE GAME LOADS ITS IMAGES */
public class LoadingCanvas extends Canvas {
	static Image back;

	public LoadingCanvas() {
		setFullScreenMode(true);
		try {
			back = Image.createImage("/res/back.png");
		} catch (Exception e) {
			System.out.println("Exception in the back image");
		}
	}

	protected void paint(Graphics g) {
		g.setColor(25, 25, 25);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(255, 255, 255);
		g.drawString("Loading...", getWidth()/2, getHeight()/2, Graphics.HCENTER|Graphics.TOP);
	}

	/**
	 * Resizes an image to exactly the given size, nearest neighbour, keeping its alpha
	 */
	static Image scaleImage(Image src, int width, int height) {
		int srcW = src.getWidth();
		int srcH = src.getHeight();
		int srcRGB[] = new int[srcW*srcH];
		src.getRGB(srcRGB, 0, srcW, 0, 0, srcW, srcH);
		int RGB[] = new int[width*height];
		for(int y = 0; y < height; y++){
			for(int x = 0; x < width; x++){
				// Each target pixel takes source row y*srcH/height and column x*srcW/width.
				// Scaling a 120-wide image to 240, x = 5 takes source column 5*120/240 = 2.
				RGB[y*width+x] = srcRGB[(y*srcH/height)*srcW+x*srcW/width];
			}
		}
		return Image.createRGBImage(RGB, width, height, true);
	}
}
