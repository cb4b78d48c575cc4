package modew.hamodsmh;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Same as the other track screens, with its own URL and ad unit id.
 */
public class Hm2Activity extends ActionBarActivity {

    MediaPlayer mp3 = new MediaPlayer();

    private InterstitialAd interstitial;

    /**
     * Silences deprecation warnings for calls in onCreate, setAudioStreamType among them.
     */
    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hm1);
        AdView mAdView = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        interstitial = new InterstitialAd(Hm2Activity.this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
        interstitial.loadAd(new AdRequest.Builder().build());
        // The interstitial is shown the moment it finishes loading.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (interstitial.isLoaded()) {
                    interstitial.show();

                }
            }
        });


        // Add data source
        try {

            // The stream type is set before prepareAsync(). The remote file loads off the UI
            // thread, and start() runs once it can play.
            mp3.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mp3.setDataSource("http://www.asmreekasounds.com/upfiles/up_down/d4650a15aeb74aaa171815e4a4941ae0.mp3");
            StreamListener listener = new StreamListener(this);
            mp3.setOnPreparedListener(listener);
            mp3.setOnErrorListener(listener);
            mp3.prepareAsync();

        } catch (Exception e) {
            // A failure from setDataSource or prepareAsync ends here, one while loading in
            // onError. The player stays unprepared and only a toast is shown.
            Toast.makeText(this, "تأكد من اتصالك بالأنترنت", Toast.LENGTH_LONG).show();

        }


    }

    /**
     * This is the click handler shape: public, taking one View. It resumes from the paused
     * position.
     */
    public void ply(View view) {
        mp3.start();
    }
    public void pau(View view) {
        mp3.pause();
    }

@Override
public void onBackPressed() {
    super.onBackPressed();

    // Halts playback so audio does not go on after leaving this screen.
    mp3.stop();
    finish();
}

    @Override
    protected void onDestroy() {
        // Frees the player however the screen goes: back, rotation or a system finish.
        mp3.release();
        super.onDestroy();
    }



}
