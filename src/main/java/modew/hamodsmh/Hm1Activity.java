package modew.hamodsmh;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Plays one remote track in the shared hm1 layout. The player is created with the activity,
 * prepared from onCreate without blocking, and started once prepared.
 */
public class Hm1Activity extends ActionBarActivity {

    SeekBar seek_bar;
    Handler seekHandler = new Handler();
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

        interstitial = new InterstitialAd(Hm1Activity.this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
        interstitial.loadAd(new AdRequest.Builder().build());
        // The interstitial is shown as soon as it finishes loading, with no user action.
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

            // The stream type is set before prepareAsync(). The order is type, source, listeners,
            // then prepareAsync(); the song starts once enough of the remote file is ready.
            mp3.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mp3.setDataSource("http://www.asmreekasounds.com/upfiles/up_down/2e1f97fc1dbe326ab4ce62a77fe0d463.mp3");
            StreamListener listener = new StreamListener(this);
            mp3.setOnPreparedListener(listener);
            mp3.setOnErrorListener(listener);
            mp3.prepareAsync();

        } catch (Exception e) {
            // A failure in any of these calls lands here; one while the stream loads reaches
            // onError. Only a long toast is shown, and the player is left unprepared.
            Toast.makeText(this, "تأكد من اتصالك بالأنترنت", Toast.LENGTH_LONG).show();

        }


    }

    /**
     * Public, with a single View parameter: the shape android:onClick needs. After pause(),
     * start() resumes from the paused position.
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

    // Stops the audio so it does not keep playing after the screen closes.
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
