/*
 * A row drawn from the item_mini_trans layout; its whole view forwards each tap to one no-argument
 * listener.
 */
package com.pelnemex.cat.ui.adapter.viewholder.mini_schedule;

import com.pelnemex.cat.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.ExpandableViewHolder;

import java.util.List;

public class MiniScrollableTransItem extends AbstractItem {

    public interface OnClickListener {
        void onClick();
    }

    private OnClickListener listener;

    public MiniScrollableTransItem(String id) {
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_mini_trans;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ExpandableViewHolder holder, int position, List<Object> payloads) {
        // The listener is read at tap time. It must be set before the first tap, and a later
        // replacement takes effect without a rebind.
        holder.itemView.setOnClickListener(v -> listener.onClick());
    }
}
