/*
 * Draws the menu over the game's background: a top and a bottom ad banner, a centred Play box and
 * a back icon in the bottom-right corner, with a yellow highlight behind the selected item. Keys
 * and taps move selectedMenu among 0, 1 and 2, and OK opens a banner's link or starts the game.
 * The static banner images and links must be set before the first paint.
 */
package MelnoVio;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class MenuCanvas extends Canvas {
	// the top and bottom ad banners and their links
	static Image addImg, addImg1;
	static String addURL, addURL1;

	ApplicationMidlet AppMidlet;
	int screenH = Constants.CANVAS_HEIGHT;
	int screenW = Constants.CANVAS_WIDTH;
	/**
	 * This is the index of Play; the bottom banner is MaxMenuItem+1, so the selection runs from 0
	 * to 2.
	 */
	int MaxMenuItem = 1;
	int selectedMenu = 1; // 0 top ad, 1 Play, 2 bottom ad
	int PlayW = 100, PlayH = 30; // box of Play, centred on the screen
	Image BackGround;
	Font MenuFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_LARGE);

	public MenuCanvas(ApplicationMidlet appMidlet) {
		setFullScreenMode(true);
		AppMidlet = appMidlet;
		BackGround = appMidlet.gameCanvas.backgroundImg; // /res/background.png, already scaled to the screen
	}

	protected void paint(Graphics g) {
		g.drawImage(BackGround, 0, 0, Graphics.TOP|Graphics.LEFT);
		g.setColor(246, 234, 46);
		// The banners are drawn after the highlight and cover it, so for a banner only a 2-pixel
		// yellow strip on its inner edge shows.
		if(selectedMenu == 0){
			g.fillRect(0, 0, addImg.getWidth(), addImg.getHeight()+2);
		}else if(selectedMenu == MaxMenuItem){
			g.fillRect((screenW-PlayW)/2, (screenH-PlayH)/2, PlayW, PlayH);
		}else{
			g.fillRect(0, screenH-addImg1.getHeight()-2, addImg1.getWidth(), addImg1.getHeight());
		}
		g.drawImage(addImg1, 0, screenH-addImg1.getHeight(), 0);
		g.drawImage(addImg, 0, 0, 0);
		g.setFont(MenuFont);
		g.setColor(selectedMenu == MaxMenuItem ? 0x000000 : 0xffffff);
		g.drawString("Play", screenW/2, (screenH-MenuFont.getHeight())/2, Graphics.HCENTER|Graphics.TOP);
		g.drawImage(LoadingCanvas.back, screenW-LoadingCanvas.back.getWidth(), screenH-LoadingCanvas.back.getHeight(), Graphics.TOP|Graphics.LEFT);
	}

	protected void keyPressed(int keyCode) {
		switch (keyCode)
		{
			case -1: // up
			case -3: // left
				// Up from the top banner wraps to the bottom banner, and down from the bottom
				// banner wraps back to 0.
				selectedMenu--;
				if(selectedMenu < 0)
					selectedMenu = MaxMenuItem+1;
				break;
			case -2: // down
			case -4: // right
				selectedMenu++;
				if(selectedMenu > MaxMenuItem+1)
					selectedMenu = 0;
				break;
			case -5: // ok
				HandleOKKey();
				break;
			case -7: // RIGHT COMMAND BUTTON
				AppMidlet.destroyApp(true);
				AppMidlet.notifyDestroyed();
				break;
		}
		repaint();
	}

	private void HandleOKKey() {
		try {
			if(selectedMenu == 0){
				AppMidlet.platformRequest(addURL);
			}else if(selectedMenu == MaxMenuItem+1){
				AppMidlet.platformRequest(addURL1);
			}else{
				AppMidlet.StartGameScreen();
			}
		} catch (Exception ee) {
		}
	}

	protected void pointerPressed(int x, int y) {
		// The back icon is tested first, so a tap on it acts as the right soft key even inside the
		// bottom banner's rows.
		if(x > screenW-LoadingCanvas.back.getWidth() && y > screenH-LoadingCanvas.back.getHeight()){
			keyPressed(-7);
			return;
		}
		if(y < addImg.getHeight()){
			selectedMenu = 0;// top ad
		}else if(y > screenH-addImg1.getHeight()){
			selectedMenu = MaxMenuItem+1;// bottom ad
		}else if(Math.abs(x-screenW/2) < PlayW/2 && Math.abs(y-screenH/2) < PlayH/2){
			selectedMenu = MaxMenuItem;
		}else{
			return;
		}
		keyPressed(-5);
	}
}
