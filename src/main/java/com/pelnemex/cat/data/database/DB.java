/*
 * Opens the cat.db SQLite file and creates the schedules table on first open. schedules() reads
 * the helper that init stored, so init must run first.
 */
package com.pelnemex.cat.data.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pelnemex.cat.data.database.dao.ScheduleDao;

public class DB extends SQLiteOpenHelper {

    private static DB db;

    private DB(Context context) {
        super(context, "cat.db", null, 1);
    }

    public static DB init(Context context) {
        return db = new DB(context.getApplicationContext());
    }

    public static ScheduleDao schedules() {
        return new ScheduleDao(db.getReadableDatabase());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // ScheduleDao reads columns by position, so this order of title, start_time, end_time and
        // finished must be kept.
        db.execSQL("CREATE TABLE schedules (_id INTEGER PRIMARY KEY, title TEXT, start_time INTEGER, end_time INTEGER, finished INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
