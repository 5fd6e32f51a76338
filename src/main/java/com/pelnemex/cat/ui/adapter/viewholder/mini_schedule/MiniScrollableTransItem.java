package com.pelnemex.cat.ui.adapter.viewholder.mini_schedule;

import android.view.View;

import com.pelnemex.cat.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

/**
 * A transparent spacer row; tapping it calls its listener.
 */
public class MiniScrollableTransItem extends AbstractFlexibleItem<FlexibleViewHolder>
        implements AbstractItem<FlexibleViewHolder> {

    public interface OnClickListener {
        void onClick();
    }

    private final String id;
    private OnClickListener listener;

    public MiniScrollableTransItem(String id) {
        this.id = id;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MiniScrollableTransItem && id.equals(((MiniScrollableTransItem) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_mini_trans;
    }

    @Override
    public FlexibleViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new FlexibleViewHolder(view, adapter) {
        };
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, FlexibleViewHolder holder, int position, List<Object> payloads) {
        holder.itemView.setOnClickListener(v -> listener.onClick());
    }
}
