package com.pelnemex.cat.ui.modules.minimain;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnemex.cat.R;
import com.pelnemex.cat.data.database.DB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    private static final long HOUR = 3600_000L;
    private final SQLiteDatabase db = DB.init(RuntimeEnvironment.getApplication()).getWritableDatabase();

    private void add(String title, long start, long end, boolean finished) {
        ContentValues row = new ContentValues();
        row.put("title", title);
        row.put("start_time", System.currentTimeMillis() + start);
        row.put("end_time", System.currentTimeMillis() + end);
        row.put("finished", finished ? 1 : 0);
        db.insert("schedules", null, row);
    }

    /** Waits for the list to have the given number of rows, then gives each row's text. */
    private List<String> rows(HistoryActivity activity, int count) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.mini_rv);
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() != count; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.measure(0, 0);
        list.layout(0, 0, 1000, 10000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(list.getChildAt(i) instanceof TextView ? ((TextView) list.getChildAt(i)).getText().toString() : "");
        }
        return texts;
    }

    @Test
    public void startShowsTheFourGroupsWithTheirTasks() throws Exception {
        add("write", -HOUR, HOUR, false);
        add("late", -2 * HOUR, -HOUR, false);
        add("later", HOUR, 2 * HOUR, false);
        add("done", -2 * HOUR, -HOUR, true);
        HistoryActivity activity = Robolectric.setupActivity(HistoryActivity.class);

        assertEquals(Arrays.asList("", "正在做", "write", "顺延，赶快做", "late", "将要开始", "later", "已完成", "done", ""),
                rows(activity, 10));
    }
}
