/*
 * Requests one full-screen ad when the activity is created, and a nested listener that holds the
 * activity shows that ad once it loads.
 */
package modew.saadmjret;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows an interstitial as soon as it has loaded, through its listener ShowWhenLoadedListener.
 */
public class Smj2Activity extends ActionBarActivity {

    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interstitial = new InterstitialAd(Smj2Activity.this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000004");
        interstitial.loadAd(new AdRequest.Builder().build());
        // The listener is attached after loadAd and still hears the load, since loadAd finishes on
        // a later pass of the main looper, after onCreate returns.
        interstitial.setAdListener(new ShowWhenLoadedListener(this));
    }

    static class ShowWhenLoadedListener extends AdListener
    {

        final Smj2Activity activity;

        ShowWhenLoadedListener(Smj2Activity smj2activity)
        {
            super();
            activity = smj2activity;
        }

        @Override
        public void onAdLoaded()
        {
            // The ad sets its loaded flag before calling onAdLoaded, so this check passes here.
            if(activity.interstitial.isLoaded())
            {
                activity.interstitial.show();
            }
        }
    }
}
