package modew.saadmjret;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows an interstitial as soon as it has loaded, through its listener Smj2Activity$1. It has
 * no anonymous class, so that javac's name for one does not clash with that listener.
 */
public class Smj2Activity extends ActionBarActivity {

    private InterstitialAd interstitial;

    static InterstitialAd _access$000(Smj2Activity activity) {
        return activity.interstitial;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interstitial = new InterstitialAd(Smj2Activity.this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000004");
        interstitial.loadAd(new AdRequest.Builder().build());
        interstitial.setAdListener(new Smj2Activity$1(this));
    }
}
