/*
 * Stand-in for the ad library's observer: what an ad request answers to.
 */
package src.com.moonglabs.adslib;

import java.util.Vector;

public interface AdsObserver {
	/** the ads came: a Vector of the banner Image and its link String */
	void adsReceived(Vector vector);

	/** no ads came: the reason as a code */
	void adsReceivedError(int i);
}
