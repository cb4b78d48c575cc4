/*
 * Checks the seven track screens under Robolectric: each streams its own song and starts it once
 * prepared, and each shows a banner and an interstitial. A screen shows a toast and stays open
 * when it has no connection, and it pauses, resumes and stops on back. ShadowMediaPlayer decides
 * how a data source behaves through its media info provider, so online() must come before a screen
 * is built for that screen's stream to prepare. idleFor advances the main looper's clock, which is
 * what lets a preparing stream finish and queued ad loads run.
 */
package modew.hamodsmh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class TrackActivityTest {

    /** Makes every stream playable after a second's loading, as when the phone is online. */
    private static void online() {
        // Each source gets a 600,000 ms duration and a 1,000 ms prepare delay, so a stream is
        // prepared after idleFor(1).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(600_000, 1_000));
    }

    private static void idleFor(int seconds) {
        // The paused main looper runs posted and delayed work only as far as this advances its
        // clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void tap(Hm1Activity activity, int textId) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView()
                .findViewsWithText(found, activity.getString(textId), View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches case-insensitive contained text, and the first match is
        // clicked. If there is no match, get(0) throws IndexOutOfBoundsException.
        found.get(0).performClick();
    }

    @Test
    public void eachTrackScreenStreamsItsSongWithItsAds() throws Exception {
        online();
        Set<DataSource> songs = new HashSet<>();
        for (Class<? extends Activity> screen : List.of(Hm1Activity.class, Hm2Activity.class,
                Hm3Activity.class, Hm4Activity.class, Hm5Activity.class, Hm6Activity.class,
                Hm7Activity.class)) {
            ShadowLog.clear();
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(screen).setup();
            // Reflection is used because the screen is known only as a class. getDeclaredField
            // finds mp3 only if each screen class declares that field itself.
            ShadowMediaPlayer player =
                    shadowOf((MediaPlayer) screen.getDeclaredField("mp3").get(controller.get()));
            // the screen is up while the song loads, and the song starts once loaded
            assertEquals(screen.getName(), State.PREPARING, player.getState());
            // One second equals the prepare delay from online(), so by now the stream is prepared
            // and the screen should have started it.
            idleFor(1);
            assertEquals(screen.getName(), State.STARTED, player.getState());
            assertEquals(AudioManager.STREAM_MUSIC, player.getTheAudioStreamType());
            // Sources go into a set, so the final count of 7 means no two screens stream the same
            // source.
            songs.add(player.getDataSource());
            List<String> ads = new ArrayList<>();
            // Keeping the text before the first colon, for example "banner loaded" from "banner
            // loaded: id", checks the kind and order of ad events but not their unit ids.
            ShadowLog.getLogsForTag("Ads").forEach(log -> ads.add(log.msg.split(":")[0]));
            assertEquals(List.of("banner loaded", "interstitial shown"), ads);
            // rotating releases the old player instead of playing it beside the new one
            controller.recreate();
            assertEquals(screen.getName(), State.END, player.getState());
        }
        assertEquals(7, songs.size());
    }

    @Test
    public void withoutAConnectionTheScreenToastsAndStaysOpen() {
        // No media info provider is set in this test, so the stream cannot load. The screen is
        // expected to show the toast instead of crashing or finishing.
        Hm1Activity activity = Robolectric.buildActivity(Hm1Activity.class).setup().get();
        assertEquals("تأكد من اتصالك بالأنترنت", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // a stream that fails while it loads is told the same way
        online();
        // Clearing the first toast means the next check can pass only on a toast from the error
        // listener.
        ShadowToast.reset();
        activity = Robolectric.buildActivity(Hm1Activity.class).setup().get();
        // This calls the player's OnErrorListener directly with these what and extra codes, as
        // when a stream fails while loading.
        shadowOf(activity.mp3).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN,
                MediaPlayer.MEDIA_ERROR_IO);
        assertEquals("تأكد من اتصالك بالأنترنت", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void pauseHoldsThePositionAndPlayResumes() {
        online();
        Hm1Activity activity = Robolectric.buildActivity(Hm1Activity.class).setup().get();
        // One second prepares the stream and one plays it, so the position is past zero at the
        // pause.
        idleFor(2);
        tap(activity, R.string.pause);
        int position = activity.mp3.getCurrentPosition();
        assertFalse(activity.mp3.isPlaying());
        // Three idle seconds while paused must leave the position unchanged.
        idleFor(3);
        assertEquals(position, activity.mp3.getCurrentPosition());
        tap(activity, R.string.play);
        idleFor(1);
        assertTrue(activity.mp3.isPlaying());
        assertTrue(activity.mp3.getCurrentPosition() > position);
    }

    @Test
    public void backStopsTheSongAndClosesTheScreen() {
        online();
        Hm1Activity activity = Robolectric.buildActivity(Hm1Activity.class).setup().get();
        idleFor(1);
        // Back arrives as a down and up pair. The player is expected to end STOPPED, not released,
        // while the screen finishes.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(State.STOPPED, shadowOf(activity.mp3).getState());
        assertTrue(activity.isFinishing());
    }
}
