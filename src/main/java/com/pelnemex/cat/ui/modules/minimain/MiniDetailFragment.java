/*
 * Shows the user's schedule tasks as four collapsible, coloured sections in a RecyclerView, and
 * closes the host activity when the user taps outside the list or dismisses a section. initView
 * builds the FlexibleAdapter and RecyclerView, then starts a PreLoader. In that PreLoader,
 * scheduleListLoader reads every task from DB and groups it with ScheduleDao.DBTaskCategory for
 * the current date, and Listener pushes the resulting section items into mAdapter. onResume and
 * notifyDataChanged re-run the loader through refreshData, which needs preLoaderWrapper to exist
 * already. onDestroy releases the preloader.
 */
package com.pelnemex.cat.ui.modules.minimain;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.billy.android.preloader.PreLoader;
import com.billy.android.preloader.PreLoaderWrapper;
import com.billy.android.preloader.interfaces.DataListener;
import com.billy.android.preloader.interfaces.DataLoader;
import com.pelnemex.cat.R;
import com.pelnemex.cat.data.database.DB;
import com.pelnemex.cat.data.database.dao.ScheduleDao;
import com.pelnemex.cat.data.model.DBmodel.DBTask;
import com.pelnemex.cat.ui.adapter.MiniSchedulesAdapter;
import com.pelnemex.cat.ui.adapter.viewholder.mini_schedule.AbstractItem;
import com.pelnemex.cat.ui.adapter.viewholder.mini_schedule.MiniScheduleExpandableHeaderItem;
import com.pelnemex.cat.ui.adapter.viewholder.mini_schedule.MiniScrollableTransItem;
import com.pelnemex.cat.ui.base.BaseFragment;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.SelectableAdapter.Mode;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;
import eu.davidea.flexibleadapter.helpers.ActionModeHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

@SuppressLint("SetTextI18n")
public class MiniDetailFragment extends BaseFragment implements HistoryActivity.onExtendListener {

    /**
     * Shared between initView, which configures it, and Listener, which replaces its contents each
     * time a load finishes.
     */
    MiniSchedulesAdapter mAdapter;
    private ActionModeHelper mActionModeHelper;
    private Context context;
    @BindView(R.id.mini_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.container_rl)
    RelativeLayout container_rl;

    /**
     * Null until initView runs; refreshed on resume and on data-change callbacks, and destroyed in
     * onDestroy.
     */
    PreLoaderWrapper<List<AbstractItem>> preLoaderWrapper;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_mini_history;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentConfig(false, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment returns to the foreground, so edits made elsewhere show
        // up; this dereferences preLoaderWrapper, so initView must already have run.
        refreshData();
    }

    @Override
    public void onDestroy() {
        // Guards the case where the fragment is destroyed before initView ever created the
        // preloader.
        if (preLoaderWrapper != null) {
            preLoaderWrapper.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void initView() {

        // The load starts here, but results are only delivered after listenData at the end of this
        // method, once the adapter is ready to receive them.
        preLoaderWrapper = preLoad();
        context = getContext();
        // The suffix is the hash of the current time, so separate instances usually log under
        // different tags.
        FlexibleAdapter.useTag("MiniHistoryFragment_" + new Date().hashCode());
        // Starts empty; the section items arrive later through Listener.
        mAdapter = new MiniSchedulesAdapter(null);
        mAdapter.addListener(this);
        // Sections open expanded at start-up, and opening one leaves the others open because
        // auto-collapse is off.
        mAdapter
                .expandItemsAtStartUp()
                .setAutoCollapseOnExpand(false)
                .setAutoScrollOnExpand(true)
                .setAnimateToLimit(Integer.MAX_VALUE)
                .setNotifyMoveOfFilteredItems(true)
                .setAnimationOnForwardScrolling(true)
                .setAnimationOnReverseScrolling(true);
        mRecyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(context));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setHasFixedSize(true);//Size of RV will not change
        mRecyclerView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Objects.requireNonNull(getActivity()).finish();
            }
        });

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mRecyclerView.addItemDecoration(new FlexibleItemDecoration(context).withOffset(4));
        mAdapter.setLongPressDragEnabled(true).setHandleDragEnabled(true).setSwipeEnabled(true);
        // One transparent item is added as both scrollable header and footer, so tapping above or
        // below the sections finishes the activity.
        MiniScrollableTransItem item = new MiniScrollableTransItem("0");
        item.setOnClickListener(new MiniScrollableTransItem.OnClickListener() {
            @Override
            public void onClick() {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        mAdapter.addScrollableHeader(item);
        mAdapter.addScrollableFooter(item);
        //Initialize ActionMode
        initializeActionModeHelper(Mode.IDLE);
        // Called last so that onDataArrived never runs before mAdapter and its header and footer
        // exist.
        preLoaderWrapper.listenData();

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    private void initializeActionModeHelper(int mode) {
        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // HistoryActivity.
        mActionModeHelper = new ActionModeHelper(mAdapter, R.menu.menu_habit, (HistoryActivity) getActivity()) {
            @Override
            public void updateContextTitle(int count) {
                // A count of 1 uses the singular string and any other count the plural one; for
                // example, 3 gives action_selected_many with "3".
                if (mActionMode != null) {
                    mActionMode.setTitle(count == 1 ?
                            getString(R.string.action_selected_one, Integer.toString(count)) :
                            getString(R.string.action_selected_many, Integer.toString(count)));
                }
            }
        };
        mActionModeHelper.withDefaultMode(mode)
                .disableDragOnActionMode(true)
                .disableSwipeOnActionMode(true);

    }


    public void refreshData() {
        preLoaderWrapper.refresh();
    }


    @Override
    public boolean onExtend() {
        // Always reports that nothing was handled.
        return false;
    }

    @Override
    public void notifyDataChanged() {
        // Lets HistoryActivity force a reload after it changes task data.
        refreshData();
    }


    private PreLoaderWrapper<List<AbstractItem>> preLoad() {
        return PreLoader.just(new scheduleListLoader(), new Listener());
    }

    class scheduleListLoader implements DataLoader<List<AbstractItem>> {
        @Override
        public List<AbstractItem> loadData() {
            List<DBTask> mList = DB.schedules().findAll();
            // A null or empty task list makes the method return null, which Listener then hands to
            // updateDataSet.
            if (mList != null && mList.size() > 0) {
                // Needs at least four category lists. Indexes 0 to 3 line up with titles and
                // colors, and a shorter result throws IndexOutOfBoundsException.
                ArrayList<ArrayList<DBTask>> mRankList = ScheduleDao.DBTaskCategory(mList, new Date());
                List<AbstractItem> mAbList = new ArrayList<>();
                String[] titles = {"正在做", "顺延，赶快做", "将要开始", "已完成"};
                String[] colors = {"#03a9f4", "#EC7063", "#D6EAF8", "#BDC3C7"};
                // Each index selects one title, one colour and one category list together; for
                // example, i = 1 pairs the second title with "#EC7063" and mRankList.get(1).
                for (int i = 0; i < 4; i++) {
                    MiniScheduleExpandableHeaderItem ex = new MiniScheduleExpandableHeaderItem(titles[i], Color.parseColor(colors[i]));
                    ex.addDBTasks(mRankList.get(i));
                    // Passed as a method reference, so each section reads the activity at the
                    // moment it needs it rather than at load time.
                    ex.setOnActivityListener(MiniDetailFragment.this::getActivity);
                    ex.setOnDisMissListener(() -> {
                        Activity activity = getActivity();
                        // The fragment may already be detached when the dismiss fires, in which
                        // case there is nothing to finish.
                        if (activity == null) return;
                        activity.finish();
                    });
                    mAbList.add(ex);
                }
                return mAbList;
            }
            return null;
        }
    }

    class Listener implements DataListener<List<AbstractItem>> {

        @Override
        public void onDataArrived(List<AbstractItem> ListData) {
            // Replaces the whole list with animation, so each reload discards the previous
            // sections.
            mAdapter.updateDataSet(ListData, true);
        }
    }
}
