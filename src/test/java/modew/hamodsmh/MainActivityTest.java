/*
 * Runs the app's launcher screen under Robolectric and checks what it shows and where each tap
 * leads. Every test starts the screen through launch(), which finds the launcher activity from the
 * manifest instead of naming a class, so these tests also confirm that the manifest points at
 * MainActivity. tapRow clicks a list row and returns the intent that the click started, or null
 * when the click started nothing. The expected list is one header, ten song rows and a last row
 * that opens the store listing.
 */
package modew.hamodsmh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the launcher activity of the manifest, as Android's launcher would. */
    private MainActivity launch() throws Exception {
        // The package filter limits the match to this app's own launcher entry.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("modew.hamodsmh");
        // If the manifest declared no launcher activity, this would be null and the next line
        // would throw NullPointerException, failing every test.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0);
        Class<?> activityClass = Class.forName(launcher.activityInfo.name);
        // setup() takes the activity through create, start, resume and visible. The interstitial
        // test relies on the posted ad load having run by the time setup() returns.
        Activity activity = Robolectric.buildActivity(activityClass.asSubclass(Activity.class),
                intent).setup().get();
        // The cast throws ClassCastException if the launcher entry is any other activity.
        return (MainActivity) activity;
    }

    private Intent tapRow(MainActivity activity, int position) {
        ListView list = (ListView) activity.findViewById(R.id.listView);
        // The view is null and the row id is just the position, so the header at position 0 can be
        // clicked like any row.
        list.performItemClick(null, position, position);
        // getNextStartedActivity removes the intent it returns, so each call sees only what this
        // click started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void opensTheSongList() throws Exception {
        MainActivity activity = launch();
        assertEquals(activity.getString(R.string.app_name),
                activity.getSupportActionBar().getTitle());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.heroImageView).getVisibility());
        assertEquals(activity.getString(R.string.sticky_title),
                ((TextView) activity.findViewById(R.id.stickyView)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imageButton).getVisibility());
        ListView list = (ListView) activity.findViewById(R.id.listView);
        // With one header, the adapter's 12 entries are the header at position 0, songs at 1 to 10
        // and the rating row at 11.
        assertEquals(1, list.getHeaderViewsCount());
        assertEquals(12, list.getAdapter().getCount());
        assertEquals("أغنية 1", list.getAdapter().getItem(1));
        assertEquals("أغنية 10", list.getAdapter().getItem(10));
        assertEquals("يجب تقييم التطبيق 5نجوم لسماع المزيد", list.getAdapter().getItem(11));
    }

    @Test
    public void showsTheInterstitialOnceLoaded() throws Exception {
        launch();
        // anyMatch is used because other ad lines, such as a banner's, may share the Ads tag.
        // show() logs its unit id after the colon.
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(log ->
                log.msg.equals("interstitial shown: ca-app-pub-0000000000000000/0000000002")));
    }

    @Test
    public void floatingButtonToastsThatTheListIsUpToDate() throws Exception {
        // The floating button is expected to give a toast and start nothing.
        launch().findViewById(R.id.imageButton).performClick();
        assertEquals("القائمة محدثة الى اخر الالبومات", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scrollingMovesTheTitleAndTheHeroImage() throws Exception {
        MainActivity activity = launch();
        ListView list = (ListView) activity.findViewById(R.id.listView);
        View title = activity.findViewById(R.id.stickyView);
        View hero = activity.findViewById(R.id.heroImageView);
        View spacer = list.getChildAt(0).findViewById(R.id.stickyViewPlaceholder);

        // This moves the first row, which holds the spacer, 120 pixels above the list's top.
        list.scrollListBy(120);
        int top = list.getChildAt(0).getTop();
        assertEquals(-120, top);
        // The title is expected to follow the spacer's on-screen top, spacer.getTop() plus -120.
        // The hero image is expected to move at half the speed, -120 * 0.5 = -60.
        assertEquals(spacer.getTop() + top, title.getY(), 0);
        assertEquals(top * 0.5F, hero.getY(), 0);

        // After 230 pixels in all, the spacer has gone above the list. The title is then expected
        // to stop at 0 instead of leaving the screen with it.
        list.scrollListBy(110);
        assertTrue(spacer.getTop() + list.getChildAt(0).getTop() < 0);
        assertEquals(0, title.getY(), 0);
    }

    @Test
    public void rowsOpenTheirTracks() throws Exception {
        MainActivity activity = launch();
        // tracks[position - 1] is the screen that row should open. Rows 8, 9 and 10 open the
        // second, sixth and third screens again, so position 8 maps to tracks[7], Hm2Activity.
        Class<?>[] tracks = {Hm1Activity.class, Hm2Activity.class, Hm3Activity.class,
                Hm4Activity.class, Hm5Activity.class, Hm6Activity.class, Hm7Activity.class,
                Hm2Activity.class, Hm6Activity.class, Hm3Activity.class};
        assertNull(tapRow(activity, 0));
        for (int position = 1; position <= 10; position++) {
            assertEquals(tracks[position - 1].getName(),
                    tapRow(activity, position).getComponent().getClassName());
        }
    }

    @Test
    public void lastRowOpensTheStorePage() throws Exception {
        MainActivity activity = launch();
        // Row 11 is expected to ask for this package's store page through a market: URI.
        Intent market = tapRow(activity, 11);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(Uri.parse("market://details?id=modew.hamodsmh"), market.getData());

        // With no store app, the market: link is refused and the web page opens instead.
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=modew.hamodsmh");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        // Only the http URL has a resolving activity. With checkActivities on, startActivity
        // throws for the market: intent, so the row must catch that and start the web intent for
        // this to pass.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertEquals(web, tapRow(activity, 11).getData());
    }
}
