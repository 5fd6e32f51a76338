/*
 * Opens the database helper, then hosts one MiniDetailFragment as the window content. Its
 * ActionMode callbacks start any mode, leave its menu unchanged and handle no item.
 */
package com.pelnemex.cat.ui.modules.minimain;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.FragmentActivity;

import com.pelnemex.cat.data.database.DB;

public class HistoryActivity extends FragmentActivity implements ActionMode.Callback {

    public interface onExtendListener {
        boolean onExtend();

        void notifyDataChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every creation and replaces the static helper before the fragment is attached.
        DB.init(this);
        // On recreation the fragment manager restores the existing fragment, so adding one again
        // would show two.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new MiniDetailFragment()).commit();
        }
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }
}
