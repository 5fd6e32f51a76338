/*
 * Base for the list's items: subclasses supply only a layout and a binding, over one shared
 * expandable view holder type.
 */
package com.pelnemex.cat.ui.adapter.viewholder.mini_schedule;

import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractExpandableItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.ExpandableViewHolder;

public abstract class AbstractItem extends AbstractExpandableItem<ExpandableViewHolder, AbstractItem> {

    @Override
    public boolean equals(Object o) {
        // Identity equality keeps items with equal content distinct for the adapter.
        return this == o;
    }

    @Override
    public ExpandableViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ExpandableViewHolder(view, adapter) {
        };
    }
}
