// Stand-in for the pre-loader library, which no registry serves: only what the app calls.
package com.billy.android.preloader;

import android.os.Handler;
import android.os.Looper;

import com.billy.android.preloader.interfaces.DataListener;
import com.billy.android.preloader.interfaces.DataLoader;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Loads on one worker thread in call order; the listener gets each result on the main thread. */
public class PreLoaderWrapper<DATA> {

    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final DataLoader<DATA> loader;
    private final DataListener<DATA> listener;
    private boolean loaded, listening;
    private DATA data;

    PreLoaderWrapper(DataLoader<DATA> loader, DataListener<DATA> listener) {
        this.loader = loader;
        this.listener = listener;
        refresh();
    }

    public void listenData() {
        listening = true;
        if (loaded) listener.onDataArrived(data);
    }

    public void refresh() {
        worker.execute(() -> {
            DATA result = loader.loadData();
            main.post(() -> {
                data = result;
                loaded = true;
                if (listening) listener.onDataArrived(data);
            });
        });
    }

    public void destroy() {
        listening = false;
        worker.shutdownNow();
        main.removeCallbacksAndMessages(null);
    }
}
