/*
 * Builds a colored section header that starts expanded and holds one sub-item per task. Tapping a
 * task opens a dialog with its start and end times. The dialog gets its Activity from a supplier
 * and reports closing through a runnable. Both must be set before any task is tapped, because the
 * click handler calls them directly.
 */
package com.pelnemex.cat.ui.adapter.viewholder.mini_schedule;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.TextView;

import com.pelnemex.cat.data.model.DBmodel.DBTask;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.ExpandableViewHolder;

import java.util.Date;
import java.util.List;
import java.util.function.Supplier;

public class MiniScheduleExpandableHeaderItem extends AbstractItem {

    private String title;
    private int color;
    private Supplier<Activity> activityListener;
    private Runnable disMissListener;

    public MiniScheduleExpandableHeaderItem(String title, int color) {
        this.title = title;
        this.color = color;
        setExpanded(true);
    }

    /**
     * Appends one TaskItem per task in list order; an empty list adds none.
     */
    public void addDBTasks(List<DBTask> list) {
        for (DBTask task : list) {
            addSubItem(new TaskItem(task));
        }
    }

    public void setOnActivityListener(Supplier<Activity> listener) {
        activityListener = listener;
    }

    public void setOnDisMissListener(Runnable listener) {
        disMissListener = listener;
    }

    @Override
    public int getLayoutRes() {
        // This platform layout's root is a TextView, and the cast in bindViewHolder relies on
        // that.
        return android.R.layout.simple_expandable_list_item_1;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ExpandableViewHolder holder, int position, List<Object> payloads) {
        holder.itemView.setBackgroundColor(color);
        ((TextView) holder.itemView).setText(title);
    }

    /**
     * Inner class, so its click handler reads the header's current listeners at tap time.
     */
    class TaskItem extends AbstractItem {

        private DBTask task;

        TaskItem(DBTask task) {
            this.task = task;
        }

        @Override
        public int getLayoutRes() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ExpandableViewHolder holder, int position, List<Object> payloads) {
            ((TextView) holder.itemView).setText(task.title);
            holder.itemView.setOnClickListener(v -> {
                Activity activity = activityListener.get();
                if (activity == null) return;
                // Date.toString shows the times in the default time zone. Any dismissal, including
                // cancel, runs disMissListener.
                new AlertDialog.Builder(activity).setTitle(task.title)
                        .setMessage(new Date(task.startTime) + " - " + new Date(task.endTime))
                        .setOnDismissListener(dialog -> disMissListener.run()).show();
            });
        }
    }
}
