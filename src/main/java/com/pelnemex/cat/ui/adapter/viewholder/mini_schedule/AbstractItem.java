package com.pelnemex.cat.ui.adapter.viewholder.mini_schedule;

import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.ExpandableViewHolder;

public abstract class AbstractItem extends AbstractFlexibleItem<ExpandableViewHolder> {

    @Override
    public boolean equals(Object o) {
        return this == o;
    }

    @Override
    public ExpandableViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ExpandableViewHolder(view, adapter) {
        };
    }
}
