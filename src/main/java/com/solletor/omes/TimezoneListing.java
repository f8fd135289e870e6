/*
 * Lists every id from TimeZone.getAvailableIDs. A tap hands that id to addTimeZone. If
 * MainActivity's static list already holds the id, addTimeZone finishes at once; otherwise it
 * works out the zone's current offset, stores the zone through TimeZoneDAO and finishes.
 */
package com.solletor.omes;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Lists every time zone id. A tap stores the zone with its offset from GMT, unless MainActivity
 * already shows it, and returns to MainActivity.
 */
public class TimezoneListing extends AppCompatActivity {

    String[] ids;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timezone_listing);

        // The adapter and the click handler index this same array, so a list position maps
        // straight to an id.
        ids = TimeZone.getAvailableIDs();

        ListView listView = findViewById(R.id.timezone_listView);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, ids));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                addTimeZone(ids[position]);
            }
        });
    }

    private void addTimeZone(String id) {

        // Comparing with the zones MainActivity shows stops a second pick of the same id from
        // adding another row.
        for (TimeZonify shown : MainActivity.timeZonifies) {
            if (shown.tz_id.equals(id)) {
                finish();
                return;
            }
        }

        // This is the offset now, daylight saving included, in whole minutes; for Asia/Kolkata,
        // 19800000 ms / 60000 gives 330.
        long minutes = TimeZone.getTimeZone(id).getOffset(System.currentTimeMillis())
                / DateUtils.MINUTE_IN_MILLIS;

        TimeZonify timeZonify = new TimeZonify();
        timeZonify.tz_id = id;
        // The sign is taken first and the digits come from the absolute value: 330 gives
        // GMT+05:30, -180 gives GMT-03:00 and -210 gives GMT-03:30.
        timeZonify.tz_gmt = String.format(Locale.US, "GMT%s%02d:%02d", minutes < 0 ? "-" : "+",
                Math.abs(minutes) / 60, Math.abs(minutes) % 60);

        TimeZoneDAO dao = new TimeZoneDAO(this);
        dao.insertRow(timeZonify);
        dao.close();

        finish();
    }
}
