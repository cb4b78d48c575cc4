/*
 * Builds Smj2Activity and expects the first Ads log line to be its interstitial's show call. That
 * line is logged once the posted load runs and tells the listener.
 */
package modew.saadmjret;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Smj2ActivityTest {

    @Test
    public void showsItsInterstitialOnceLoaded() {
        Robolectric.buildActivity(Smj2Activity.class).setup();
        assertEquals("interstitial shown: ca-app-pub-0000000000000000/0000000004",
                ShadowLog.getLogsForTag("Ads").get(0).msg);
    }
}
