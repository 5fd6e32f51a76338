// Stand-in: no registry serves the pre-loader library.
package com.billy.android.preloader;

import android.os.Handler;
import android.os.Looper;

import com.billy.android.preloader.interfaces.DataListener;
import com.billy.android.preloader.interfaces.DataLoader;

public class PreLoaderWrapper<DATA> {

    private final DataLoader<DATA> loader;
    private final DataListener<DATA> listener;
    private boolean listening;
    private int loads;

    PreLoaderWrapper(DataLoader<DATA> loader, DataListener<DATA> listener) {
        this.loader = loader;
        this.listener = listener;
        refresh();
    }

    public void listenData() {
        listening = true;
    }

    public void refresh() {
        int load = ++loads;
        new Thread(() -> {
            DATA data = loader.loadData();
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listening && load == loads) listener.onDataArrived(data);
            });
        }).start();
    }

    public void destroy() {
        listening = false;
    }
}
