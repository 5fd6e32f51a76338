package com.pelnemex.cat.ui.adapter.viewholder.mini_schedule;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.pelnemex.cat.R;
import com.pelnemex.cat.data.model.DBmodel.DBTask;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractExpandableItem;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.ExpandableViewHolder;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.Date;
import java.util.List;
import java.util.function.Supplier;

/**
 * A group's title on its colour, with a row per task under it; tapping a task shows it in a dialog.
 */
public class MiniScheduleExpandableHeaderItem
        extends AbstractExpandableItem<ExpandableViewHolder, MiniScheduleExpandableHeaderItem.TaskItem>
        implements AbstractItem<ExpandableViewHolder> {

    private final String title;
    private final int color;
    private Supplier<Activity> activityListener;
    private Runnable disMissListener;

    public MiniScheduleExpandableHeaderItem(String title, int color) {
        this.title = title;
        this.color = color;
        setExpanded(true);
    }

    public void addDBTasks(List<DBTask> tasks) {
        for (DBTask task : tasks) {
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
    public boolean equals(Object o) {
        return this == o;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_mini_header;
    }

    @Override
    public ExpandableViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ExpandableViewHolder(view, adapter) {
        };
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ExpandableViewHolder holder, int position, List<Object> payloads) {
        holder.itemView.setBackgroundColor(color);
        ((TextView) holder.itemView).setText(title);
    }

    public class TaskItem extends AbstractFlexibleItem<FlexibleViewHolder> implements AbstractItem<FlexibleViewHolder> {

        private final DBTask task;

        TaskItem(DBTask task) {
            this.task = task;
        }

        @Override
        public boolean equals(Object o) {
            return this == o;
        }

        @Override
        public int getLayoutRes() {
            return R.layout.item_mini_task;
        }

        @Override
        public FlexibleViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
            return new FlexibleViewHolder(view, adapter) {
            };
        }

        @Override
        public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, FlexibleViewHolder holder, int position, List<Object> payloads) {
            ((TextView) holder.itemView).setText(task.title);
            holder.itemView.setOnClickListener(v -> {
                Activity activity = activityListener.get();
                if (activity == null) return;
                new AlertDialog.Builder(activity).setTitle(task.title)
                        .setMessage(new Date(task.startTime) + " - " + new Date(task.endTime))
                        .setOnDismissListener(dialog -> disMissListener.run()).show();
            });
        }
    }
}
