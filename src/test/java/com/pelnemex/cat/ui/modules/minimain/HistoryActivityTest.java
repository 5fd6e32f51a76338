/*
 * Robolectric tests that seed the schedules table, start HistoryActivity and read back its
 * fragment's rows; one test checks ScheduleDao's bucketing directly. Each row is encoded as a bar,
 * its text, then its background color, so the header colors are checked too.
 */
package com.pelnemex.cat.ui.modules.minimain;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.pelnemex.cat.data.database.DB;
import com.pelnemex.cat.data.database.dao.ScheduleDao;
import com.pelnemex.cat.data.model.DBmodel.DBTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.locks.LockSupport;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    private ActivityController<HistoryActivity> controller;
    private MiniDetailFragment fragment;

    /**
     * start and end are hour offsets from now. The row goes into the same cat.db that the
     * activity's helper opens.
     */
    private void add(String title, long start, long end, int finished) {
        DB.init(RuntimeEnvironment.getApplication()).getWritableDatabase().execSQL("INSERT INTO schedules VALUES (NULL, ?, ?, ?, ?)",
                new Object[]{title, System.currentTimeMillis() + start * 3600_000, System.currentTimeMillis() + end * 3600_000, finished});
    }

    private String rows(boolean open, int count) {
        if (open) {
            controller = Robolectric.buildActivity(HistoryActivity.class).setup();
            fragment = (MiniDetailFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        }
        // Rows arrive later through the main looper. The loop idles it every 20 ms for at least 10
        // rounds, then until the adapter holds count items, and gives up after 200 rounds, about 4
        // s.
        for (int i = 0; i < 200 && (i < 10 || fragment.mAdapter.getItemCount() != count); i++) {
            LockSupport.parkNanos(20_000_000);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Lays out a tall area so all count rows exist as children to read.
        fragment.mRecyclerView.layout(0, 0, 900, 9000);
        String rows = "";
        for (int i = 0; i < count; i++) {
            View row = fragment.mRecyclerView.getChildAt(i);
            rows += "|" + (row instanceof TextView ? ((TextView) row).getText() : "")
                    + (row.getBackground() != null ? "" + ((ColorDrawable) row.getBackground()).getColor() : "");
        }
        return rows;
    }

    @Test
    public void start() {
        add("write", -1, 1, 0);
        add("late", -2, -1, 0);
        add("later", 1, 2, 0);
        add("done", -2, -1, 1);
        // Ten rows: an empty spacer at each end, and four colored headers each followed by its
        // task. The order is in progress, overdue, upcoming, finished; done has past times but
        // comes last because it is finished.
        assertEquals("||正在做" + 0xff03a9f4 + "|write|顺延，赶快做" + 0xffec7063 + "|late|将要开始" + 0xffd6eaf8
                + "|later|已完成" + 0xffbdc3c7 + "|done|", rows(true, 10));
    }

    @Test
    public void emptyThenReloaded() {
        // With no tasks only the two spacers show, so empty buckets get no header.
        assertEquals("||", rows(true, 2));
        add("write", -1, 1, 0);
        fragment.notifyDataChanged();
        assertEquals(true, rows(false, 7).contains("|write|"));
        add("read", -1, 1, 0);
        // Pause and resume also reload, which picks up the new task without notifyDataChanged.
        controller.pause().resume();
        assertEquals(true, rows(false, 8).contains("|read|"));
    }

    @Test
    public void spacersListAndTaskDialogClose() {
        add("write", -1, 1, 0);
        // Each pass opens a new activity and taps row 0, row 6, the list itself, or row 2, which
        // is the task. Every tap must end with the activity finishing.
        for (int row : new int[]{0, 6, -1, 2}) {
            rows(true, 7);
            (row < 0 ? fragment.mRecyclerView : fragment.mRecyclerView.getChildAt(row)).performClick();
            if (row == 2) {
                assertEquals("write", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
                ShadowAlertDialog.getLatestAlertDialog().dismiss();
                // Idles the looper so the dismiss callback runs before the finishing check.
                rows(false, 7);
            }
            assertEquals(true, controller.get().isFinishing());
        }
    }

    @Test
    public void sortingAtTheEdges() {
        // At now 10 ms, late ends at 9 and is overdue, and later starts at 11 and is upcoming.
        // doing spans 10 to 10 and meets neither strict bound. done would be overdue, but finished
        // is tested first.
        DBTask done = new DBTask(null, 0, 5, true), late = new DBTask(null, 0, 9, false),
                later = new DBTask(null, 11, 20, false), doing = new DBTask(null, 10, 10, false);
        assertEquals(Arrays.asList(Arrays.asList(doing), Arrays.asList(late), Arrays.asList(later), Arrays.asList(done)),
                ScheduleDao.DBTaskCategory(Arrays.asList(done, late, later, doing), new Date(10)));
    }
}
