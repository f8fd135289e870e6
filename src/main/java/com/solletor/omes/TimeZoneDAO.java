/*
 * Keeps the chosen time zones in a one-table SQLite database, timezones.db, where each row holds a
 * zone id and its GMT offset label. Callers add a row with insertRow, remove rows by id with
 * deleteRow and read every row back with listAll. Each call opens the database through the helper,
 * and the caller closes the helper when done.
 */
package com.solletor.omes;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the picked zones in SQLite on the device.
 */
public class TimeZoneDAO extends SQLiteOpenHelper {

    public TimeZoneDAO(Context context) {
        super(context, "timezones.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // tz_id has no unique constraint, so the table accepts duplicate ids; TimezoneListing
        // checks MainActivity's list before it inserts.
        db.execSQL("CREATE TABLE timezones (_id INTEGER PRIMARY KEY AUTOINCREMENT, tz_id TEXT, tz_gmt TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insertRow(TimeZonify timeZonify) {
        ContentValues values = new ContentValues();
        values.put("tz_id", timeZonify.tz_id);
        values.put("tz_gmt", timeZonify.tz_gmt);
        getWritableDatabase().insert("timezones", null, values);
    }

    public void deleteRow(TimeZonify timeZonify) {
        // Removes every row with this id, so duplicate rows would all go together.
        getWritableDatabase().delete("timezones", "tz_id = ?", new String[]{timeZonify.tz_id});
    }

    public List<TimeZonify> listAll() {
        List<TimeZonify> timeZonifies = new ArrayList<>();
        // Ordering by the autoincrement _id returns the zones in the order they were inserted.
        Cursor cursor = getReadableDatabase().query("timezones", new String[]{"tz_id", "tz_gmt"},
                null, null, null, null, "_id");
        while (cursor.moveToNext()) {
            TimeZonify timeZonify = new TimeZonify();
            timeZonify.tz_id = cursor.getString(0);
            timeZonify.tz_gmt = cursor.getString(1);
            timeZonifies.add(timeZonify);
        }
        cursor.close();
        return timeZonifies;
    }
}
