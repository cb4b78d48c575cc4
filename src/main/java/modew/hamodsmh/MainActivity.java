/*
 * Shows the home list of tracks and sends each tapped row to a player screen. onCreate requests a
 * full-screen ad that appears as soon as it loads, and gives the floating button a toast. It adds
 * a header to the list and moves the sticky title and hero image as the list scrolls. Rows come
 * from a fixed string array through an ArrayAdapter, and the click listener maps list positions to
 * player activities or to the store page.
 */
package modew.hamodsmh;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends ActionBarActivity {

    private InterstitialAd interstitial;
private int MAX_ROWS = 15;
    private ListView listView;
    private View stickyViewSpacer, heroImageView;
    private TextView stickyView;
    ImageButton floatButton;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The interstitial is shown from onAdLoaded, so it appears over this screen as soon as the
        // request completes, with no user action.
        interstitial = new InterstitialAd(MainActivity.this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
        interstitial.loadAd(new AdRequest.Builder().build());
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (interstitial.isLoaded()) {
                    interstitial.show();

                }
            }
        });

        floatButton = (ImageButton) findViewById(R.id.imageButton);
        // The button only shows a long toast; it does not reload or change the list.
        floatButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(), "القائمة محدثة الى اخر الالبومات", Toast.LENGTH_LONG).show();
            }
        });




        listView = (ListView) findViewById(R.id.listView);
        heroImageView = findViewById(R.id.heroImageView);
        stickyView = (TextView) findViewById(R.id.stickyView);

        // Placeholder header view for the ListView
        View listHeader = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.list_header, null);
        // The placeholder inside the header marks where the sticky title rests. Its top, plus the
        // header's scroll offset, gives the title's position below.
        stickyViewSpacer = listHeader.findViewById(R.id.stickyViewPlaceholder);
        // Because the header is added, it takes list position 0, so the first song row is position
        // 1 in onItemClick.
        listView.addHeaderView(listHeader);

        // Scroll listener to handle the client pane scrolling and updating the sticky title
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {

                // Scroll the header at kind of half the rate of the scrolling if visible
                if (listView.getFirstVisiblePosition() == 0) {
                    // This runs only while the header is the first visible item. Child 0 is then
                    // the header, and its top goes negative as it scrolls up. topY stays 0 if no
                    // child is laid out yet.
                    View firstChild = listView.getChildAt(0);
                    int topY = 0;
                    if (firstChild != null) {
                        topY = firstChild.getTop();
                    }

                    int headerTop = stickyViewSpacer.getTop();
                    // The title follows its placeholder and pins at the top. With a placeholder
                    // top of 300 and a topY of -120, it sits at 180. At a topY of -400, the sum of
                    // -100 is clamped to 0.
                    stickyView.setY(Math.max(0, headerTop + topY));

                    // Moving the hero image by half the offset gives the parallax; a topY of -120
                    // places it at -60.
                    heroImageView.setY(topY * 0.5F);
                }
            }
        });


        listView = (ListView) findViewById(R.id.listView);

        // Defined Array values to show in ListView
        String[] modelList = new String[]{
                "أغنية 1",
                "أغنية 2",
                "أغنية 3",
                "أغنية 4",
                "أغنية 5",
                "أغنية 6",
                "أغنية 7",
                "أغنية 8",
                "أغنية 9",
                "أغنية 10",
                "يجب تقييم التطبيق 5نجوم لسماع المزيد",


        };

        // Define a new Adapter
        // First parameter - Context
        // Second parameter - Layout for the row
        // Third parameter - the Array of data
        ArrayAdapter adapter = new ArrayAdapter<>(this,
                R.layout.list_row, modelList);

        // Assign adapter to ListView
        listView.setAdapter(adapter);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // Positions 1 to 7 open Hm1Activity through Hm7Activity in order, and each of
                // those screens streams its own track. The header at position 0 matches no branch,
                // so tapping it does nothing.
                if (position == 1) {
                    Intent i = new Intent(MainActivity.this, Hm1Activity.class);
                    startActivity(i);
                }

                if (position == 2) {
                    Intent i = new Intent(MainActivity.this, Hm2Activity.class);
                    startActivity(i);
                }

                if (position == 3) {
                    Intent i = new Intent(MainActivity.this, Hm3Activity.class);
                    startActivity(i);
                }

                if (position == 4) {
                    Intent i = new Intent(MainActivity.this, Hm4Activity.class);
                    startActivity(i);
                }

                if (position == 5) {
                    Intent i = new Intent(MainActivity.this, Hm5Activity.class);
                    startActivity(i);
                }

                if (position == 6) {
                    Intent i = new Intent(MainActivity.this, Hm6Activity.class);
                    startActivity(i);
                }

                if (position == 7) {
                    Intent i = new Intent(MainActivity.this, Hm7Activity.class);
                    startActivity(i);
                }

                // Positions 8, 9 and 10 reuse Hm2Activity, Hm6Activity and Hm3Activity, so those
                // rows play the same tracks as rows 2, 6 and 3.
                if (position == 8) {
                    Intent i = new Intent(MainActivity.this, Hm2Activity.class);
                    startActivity(i);
                }

                if (position == 9) {
                    Intent i = new Intent(MainActivity.this, Hm6Activity.class);
                    startActivity(i);
                }

                if (position == 10) {
                    Intent i = new Intent(MainActivity.this, Hm3Activity.class);
                    startActivity(i);
                }
                // Position 11 is the last array entry. It opens this app's store listing through
                // the market scheme. If no installed app handles that scheme, the
                // ActivityNotFoundException falls back to the web page for the same package id.
                if (position == 11) {
                    final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                }





            }
        });



    }







}
