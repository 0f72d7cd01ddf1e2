/*
 * Stand-in for the ad library's ad service: it asks no ad server. It serves the one ad named by the
 * MIDlet's app properties Ads-Image (the resource path of a banner image) and Ads-URL (its link).
 */
package src.com.moonglabs.adslib;

import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class AdsService {
	public static final int NO_AD = 1;

	/** answers the observer at once, in the caller's thread */
	public static void requestAds(MIDlet midlet, AdsObserver observer) {
		Image banner;
		try {
			banner = Image.createImage(midlet.getAppProperty("Ads-Image"));
		} catch (Exception e) { // absent or can't be loaded
			observer.adsReceivedError(NO_AD);
			return;
		}
		Vector ad = new Vector();
		ad.addElement(banner);
		ad.addElement(midlet.getAppProperty("Ads-URL"));
		observer.adsReceived(ad);
	}
}
