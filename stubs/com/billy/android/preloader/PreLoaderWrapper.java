// Stand-in for the pre-loader library.
package com.billy.android.preloader;

import android.os.Handler;
import android.os.Looper;

import com.billy.android.preloader.interfaces.DataListener;
import com.billy.android.preloader.interfaces.DataLoader;

public class PreLoaderWrapper<T> {

    private DataLoader<T> loader;
    private DataListener<T> listener;
    private boolean listening;
    private int loads;

    PreLoaderWrapper(DataLoader<T> loader, DataListener<T> listener) {
        this.loader = loader;
        this.listener = listener;
        refresh();
    }

    /**
     * Only sets a flag, so data that arrived earlier is lost. The library instead delivers already
     * loaded data when listening starts.
     */
    public void listenData() {
        listening = true;
    }

    public void refresh() {
        int load = ++loads;
        new Thread(() -> {
            T data = loader.loadData();
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listening && load == loads) listener.onDataArrived(data);
            });
        }).start();
    }

    public void destroy() {
        listening = false;
    }
}
