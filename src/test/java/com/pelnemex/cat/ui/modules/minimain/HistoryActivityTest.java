package com.pelnemex.cat.ui.modules.minimain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnemex.cat.R;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    private ActivityController<HistoryActivity> controller;
    private RecyclerView list;

    private void add(String title, long start, long end, int finished) {
        long now = System.currentTimeMillis();
        DB.init(RuntimeEnvironment.getApplication()).getWritableDatabase().execSQL("INSERT INTO schedules"
                + " (title, start_time, end_time, finished) VALUES (?, ?, ?, ?)", new Object[]{title, now + start * 3600_000, now + end * 3600_000, finished});
    }

    /** Opens the screen if asked, idles until the list holds count rows, then gives their texts and colours. */
    private List<String> rows(boolean open, int count) throws InterruptedException {
        if (open) {
            controller = Robolectric.buildActivity(HistoryActivity.class).setup();
            list = controller.get().findViewById(R.id.mini_rv);
        }
        for (int i = 0; i < 200 && (i < 10 || list.getAdapter().getItemCount() != count); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.layout(0, 0, 900, 9000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            rows.add((list.getChildAt(i) instanceof TextView ? ((TextView) list.getChildAt(i)).getText() : "")
                    + (list.getChildAt(i).getBackground() instanceof ColorDrawable ? " " + ((ColorDrawable) list.getChildAt(i).getBackground()).getColor() : ""));
        }
        return rows;
    }

    @Test
    public void start() throws Exception {
        add("write", -1, 1, 0);
        add("late", -2, -1, 0);
        add("later", 1, 2, 0);
        add("done", -2, -1, 1);
        assertEquals(Arrays.asList("", "正在做 " + 0xff03a9f4, "write", "顺延，赶快做 " + 0xffec7063, "late",
                "将要开始 " + 0xffd6eaf8, "later", "已完成 " + 0xffbdc3c7, "done", ""), rows(true, 10));
    }

    @Test
    public void emptyDatabaseShowsOnlyTheSpacers() throws Exception {
        assertEquals(Arrays.asList("", ""), rows(true, 2));
    }

    @Test
    public void rowsWrittenLaterShowOnNotifyAndOnResume() throws Exception {
        rows(true, 2);
        add("write", -1, 1, 0);
        ((MiniDetailFragment) controller.get().getSupportFragmentManager().getFragments().get(0)).notifyDataChanged();
        assertEquals("write", rows(false, 7).get(2));
        add("read", -1, 1, 0);
        controller.pause().resume();
        assertEquals("read", rows(false, 8).get(3));
    }

    @Test
    public void tappingEitherSpacerOrTheListFinishes() throws Exception {
        add("write", -1, 1, 0);
        for (int row : new int[]{0, 6, -1}) {
            rows(true, 7);
            (row < 0 ? list : list.getChildAt(row)).performClick();
            assertTrue(controller.get().isFinishing());
        }
    }

    @Test
    public void tappingATaskShowsItAndClosingItFinishes() throws Exception {
        add("write", -1, 1, 0);
        rows(true, 7);
        list.getChildAt(2).performClick();
        assertEquals("write", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void tasksAreSortedByStateAndTimes() {
        DBTask done = new DBTask("done", 0, 5, true), late = new DBTask("late", 0, 9, false);
        DBTask later = new DBTask("later", 11, 20, false), doing = new DBTask("doing", 10, 10, false);
        assertEquals(Arrays.asList(Arrays.asList(doing), Arrays.asList(late), Arrays.asList(later), Arrays.asList(done)),
                ScheduleDao.DBTaskCategory(Arrays.asList(done, late, later, doing), new Date(10)));
        assertEquals(Collections.nCopies(4, Collections.emptyList()), ScheduleDao.DBTaskCategory(Collections.emptyList(), new Date()));
    }
}
