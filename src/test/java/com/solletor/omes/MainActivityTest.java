/*
 * Drives MainActivity under Robolectric against the real TimeZoneDAO database. Helpers store rows,
 * read them back, start the activity and build row views from its list adapter. The tests check
 * that stored zones become rows with labels and a TextClock zone, and that the delete control
 * removes a zone from both the list and the database. They also check that a recycled row acts on
 * its new position, that picking through TimezoneListing adds a zone only once, and that a loaded
 * interstitial is shown.
 */
package com.solletor.omes;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextClock;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Each helper opens and closes its own DAO on the application context, which is the database
     * the activity reads.
     */
    private static void store(String id, String gmt) {
        TimeZonify timeZonify = new TimeZonify();
        timeZonify.tz_id = id;
        timeZonify.tz_gmt = gmt;
        TimeZoneDAO dao = new TimeZoneDAO(RuntimeEnvironment.getApplication());
        dao.insertRow(timeZonify);
        dao.close();
    }

    private static List<TimeZonify> stored() {
        TimeZoneDAO dao = new TimeZoneDAO(RuntimeEnvironment.getApplication());
        List<TimeZonify> rows = dao.listAll();
        dao.close();
        return rows;
    }

    /**
     * Setup runs create, start and resume, so rows stored beforehand are already in the adapter.
     */
    private static ListView start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get().getWorld_listView();
    }

    private static View row(ListView listView, int position) {
        // A null convertView makes the adapter build a fresh row for this position.
        return listView.getAdapter().getView(position, null, listView);
    }

    @Test
    public void storedZonesShowAsRowsWithTheirClock() {
        store("Asia/Tokyo", "GMT+09:00");
        // TimeZone does not know this id, so the test expects its clock to fall back to GMT while
        // its text keeps the stored strings.
        store("Nowhere/Bogus", "GMT+01:00");

        ListView listView = start();

        assertEquals(2, listView.getAdapter().getCount());
        View tokyo = row(listView, 0);
        assertEquals("Asia/Tokyo", ((TextView) tokyo.findViewById(R.id.world_id)).getText().toString());
        assertEquals("GMT+09:00", ((TextView) tokyo.findViewById(R.id.world_diff)).getText().toString());
        assertEquals("Asia/Tokyo", ((TextClock) tokyo.findViewById(R.id.world_clock)).getTimeZone());
        assertEquals("GMT", ((TextClock) row(listView, 1).findViewById(R.id.world_clock)).getTimeZone());
    }

    @Test
    public void deleteRemovesTheRowFromListAndDatabase() {
        store("Asia/Tokyo", "GMT+09:00");
        store("Europe/Paris", "GMT+01:00");
        ListView listView = start();

        // tv_edit is the delete control of the row it belongs to.
        row(listView, 0).findViewById(R.id.tv_edit).performClick();

        // The zone must leave both the adapter and the database, which moves Paris to index 0.
        assertEquals(1, listView.getAdapter().getCount());
        assertEquals("Europe/Paris", stored().get(0).tz_id);
        assertEquals(1, stored().size());
    }

    @Test
    public void recycledRowDeletesTheZoneItShowsNow() {
        store("Europe/Berlin", "GMT+01:00");
        store("Europe/Paris", "GMT+01:00");
        store("America/Sao_Paulo", "GMT-03:00");
        ListView listView = start();

        // Passing row 1's view as convertView rebinds it to position 2, Sao Paulo. The click must
        // then delete Sao Paulo, not Paris, which the view showed first.
        View recycled = listView.getAdapter().getView(2, row(listView, 1), listView);
        recycled.findViewById(R.id.tv_edit).performClick();

        // Paris is still at index 1 and in the second stored row, which shows that only Sao Paulo
        // went.
        assertEquals("Europe/Paris", ((TimeZonify) listView.getAdapter().getItem(1)).tz_id);
        assertEquals(2, stored().size());
        assertEquals("Europe/Paris", stored().get(1).tz_id);
    }

    /**
     * Follows the user's path: the add button must start TimezoneListing, the listing is built
     * from that very intent, and a click on the id's position must finish it.
     */
    private static void pick(MainActivity activity, String id) {
        activity.findViewById(R.id.add_alarm).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TimezoneListing.class.getName(), started.getComponent().getClassName());
        TimezoneListing listing = Robolectric.buildActivity(TimezoneListing.class, started).setup().get();
        ListView zones = listing.findViewById(R.id.timezone_listView);
        // The position is the id's index in getAvailableIDs, the same array the listing's adapter
        // shows.
        int position = Arrays.asList(TimeZone.getAvailableIDs()).indexOf(id);
        // The view is null, but the listener reads only the position, so the click still picks the
        // id.
        zones.performItemClick(null, position, position);
        assertTrue(listing.isFinishing());
    }

    @Test
    public void pickedZoneIsAddedOnceAndCanComeBackAfterDelete() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();

        pick(activity, "Asia/Kolkata");
        // Pausing and resuming reloads MainActivity after the listing finishes, as returning to it
        // would.
        controller.pause().resume();
        // Kolkata stays at +330 minutes all year, so the stored label is always GMT+05:30.
        assertEquals("GMT+05:30", stored().get(0).tz_gmt);
        View kolkata = row(activity.getWorld_listView(), 0);
        assertEquals("Asia/Kolkata", ((TextView) kolkata.findViewById(R.id.world_id)).getText().toString());

        // A second pick of a zone that is already shown must finish without inserting a row.
        pick(activity, "Asia/Kolkata");
        controller.pause().resume();
        assertEquals(1, activity.getWorld_listView().getAdapter().getCount());

        // After the delete, the same zone can be picked again and ends as exactly one stored row.
        row(activity.getWorld_listView(), 0).findViewById(R.id.tv_edit).performClick();
        pick(activity, "Asia/Kolkata");
        controller.pause().resume();
        assertEquals(1, stored().size());
    }

    @Test
    public void loadedInterstitialIsShown() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clearing the log drops what setup logged, so only the call below counts.
        ShadowLog.clear();

        activity.firsttimeloadad();
        // The stub posts its load to the main looper, and idling runs it. One log entry naming the
        // intersial_id unit shows the ad was shown exactly once.
        shadowOf(activity.getMainLooper()).idle();

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("InterstitialAd");
        assertEquals(1, logs.size());
        assertTrue(logs.get(0).msg.contains(activity.getString(R.string.intersial_id)));
    }
}
