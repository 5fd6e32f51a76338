/*
 * Connects MiniDetailFragment's two view fields to views found in the inflated layout, and sets
 * them back to null on unbind so the fragment stops referring to those views.
 */
package com.pelnemex.cat.ui.modules.minimain;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnemex.cat.R;

public class MiniDetailFragment_ViewBinding implements Unbinder {
    private MiniDetailFragment target;

    @UiThread
    public MiniDetailFragment_ViewBinding(MiniDetailFragment target, View source) {
        this.target = target;

        // Throws if the id is absent or the view has another type; the quoted text names the field
        // in that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mini_rv, "field 'mRecyclerView'", RecyclerView.class);
        target.container_rl = Utils.findRequiredViewAsType(source, R.id.container_rl, "field 'container_rl'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MiniDetailFragment target = this.target;
        // Unbinding works once only; target is cleared before the fields, so a repeated call fails
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.container_rl = null;
    }
}
