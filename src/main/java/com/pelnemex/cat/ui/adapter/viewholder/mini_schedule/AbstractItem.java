package com.pelnemex.cat.ui.adapter.viewholder.mini_schedule;

import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.items.IFlexible;

/**
 * The common type of the mini schedule list's rows.
 */
public interface AbstractItem<VH extends RecyclerView.ViewHolder> extends IFlexible<VH> {
}
