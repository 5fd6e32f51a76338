/*
 * Shows the header and task items in a RecyclerView through FlexibleAdapter and adds no behaviour
 * of its own.
 */
package com.pelnemex.cat.ui.adapter;

import com.pelnemex.cat.ui.adapter.viewholder.mini_schedule.AbstractItem;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

public class MiniSchedulesAdapter extends FlexibleAdapter<AbstractItem> {

    public MiniSchedulesAdapter(List<AbstractItem> items) {
        super(items);
    }
}
