/*
 * Loads every schedules row as a DBTask, then splits tasks into four lists by state and by time
 * against a given moment.
 */
package com.pelnemex.cat.data.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelnemex.cat.data.model.DBmodel.DBTask;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ScheduleDao {

    private SQLiteDatabase db;

    public ScheduleDao(SQLiteDatabase db) {
        this.db = db;
    }

    public List<DBTask> findAll() {
        List<DBTask> tasks = new ArrayList<>();
        try (Cursor c = db.query("schedules", null, null, null, null, null, null)) {
            while (c.moveToNext()) {
                // Index 0 is _id and is skipped; any non-zero finished value counts as true.
                tasks.add(new DBTask(c.getString(1), c.getLong(2), c.getLong(3), c.getInt(4) != 0));
            }
        }
        return tasks;
    }

    public static ArrayList<ArrayList<DBTask>> DBTaskCategory(List<DBTask> tasks, Date now) {
        ArrayList<ArrayList<DBTask>> lists = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            lists.add(new ArrayList<>());
        }
        for (DBTask task : tasks) {
            // The slots are 3 for finished, 1 for ended before now, 2 for starting after now, and
            // 0 otherwise. Finished is tested first, and the bounds are strict, so at now 10 a
            // task from 10 to 10 lands in 0.
            lists.get(task.finished ? 3 : task.endTime < now.getTime() ? 1 : task.startTime > now.getTime() ? 2 : 0).add(task);
        }
        return lists;
    }
}
