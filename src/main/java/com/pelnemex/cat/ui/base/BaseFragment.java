/*
 * Base fragment that inflates the layout from getLayoutId and binds ButterKnife views to it. It
 * then runs initView, initData and initEvent in that order, and releases the binding with the
 * view.
 */
package com.pelnemex.cat.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public abstract void initEvent();

    protected void FragmentConfig(boolean hasOptionsMenu, boolean retainInstance) {
        setHasOptionsMenu(hasOptionsMenu);
        // A retained fragment still reruns onCreateView and all three hooks for each new view.
        setRetainInstance(retainInstance);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding before the hooks lets them use the injected views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        initEvent();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
