/*
 * Shows the user's saved time zones as a list and offers a toolbar button that opens
 * TimezoneListing. onCreate sets the layout, creates the static tz_id list, registers the list
 * view for a context menu, wires the toolbar and, on a random draw, loads an interstitial ad. Each
 * onResume reads every stored TimeZonify through TimeZoneDAO, binds the rows with a new
 * WorldClockAdapter and refills the static list with their tz_id values. The public static fields
 * timeZonifies and list are replaced or refilled on these calls.
 */
package com.solletor.omes;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.solletor.omes.swipview.SwipListView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MainActivity extends AppCompatActivity {

    private InterstitialAd interstitialAds;
    TimeZoneDAO dao;
    /**
     * The adapter receives this same list object, so rows it removes also disappear from here.
     */
    public static List<TimeZonify> timeZonifies;
    ImageView addIcon;
    public static ArrayList list;
    SwipListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // This static list is replaced on each onCreate. Every resume refills it with the stored
        // tz_id values.
        list = new ArrayList();

        // The layout must be set before this lookup; loadWorldTimeZones finds the same view again
        // by id to attach the adapter.
        registerForContextMenu(getWorld_listView());

        initToolbar();

        Random ran = new Random();
        int chance = ran.nextInt(2); // shows the interstitial on about half of the launches

        if (chance == 1) {
            firsttimeloadad();
        }

    }

    private void initToolbar() {

        Toolbar toolbar = findViewById(R.id.main_toolbar);
        addIcon = toolbar.findViewById(R.id.add_alarm);

        addIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent timeIntent = new Intent(MainActivity.this, TimezoneListing.class);
                startActivity(timeIntent);

            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume, not only in onCreate, means rows stored while another screen
        // was in front show up when this one returns.
        loadWorldTimeZones();
    }

    private void loadWorldTimeZones() {

        dao = new TimeZoneDAO(this);

        // A new DAO is opened on each load and closed at the end of this method.
        timeZonifies = dao.listAll();

        WorldClockAdapter myWorldClockAdapter = new WorldClockAdapter(timeZonifies, getApplicationContext());

        listView = findViewById(R.id.world_listView);
        listView.setAdapter(myWorldClockAdapter);

        // Clearing first keeps entries from piling up across resumes: two stored zones give two
        // tz_id entries no matter how many times the screen resumes.
        list.clear();
        for (int i = 0; i < timeZonifies.size(); i++) {

            list.add(timeZonifies.get(i).tz_id);

        }

        // Closing here is allowed because the adapter opens its own TimeZoneDAO when it deletes a
        // row.
        dao.close();

    }

    public ListView getWorld_listView() {
        return findViewById(R.id.world_listView);
    }

    /**
     * The ad unit id comes from a string resource. The listener shows the ad from onAdLoaded only
     * if isLoaded still reports true; a failed load reaches ToastAdListener's handler, which does
     * nothing.
     */
    public void firsttimeloadad() {
        interstitialAds = new InterstitialAd(getApplicationContext());
        interstitialAds.setAdUnitId(getResources().getString(R.string.intersial_id));
        interstitialAds.loadAd(new AdRequest.Builder().build());
        interstitialAds.setAdListener(new ToastAdListener(this.getApplicationContext()) {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (interstitialAds.isLoaded()) {
                    interstitialAds.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }
        });
    }

}
