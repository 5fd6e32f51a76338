// Stand-in for the pre-loader library, which no registry serves.
package com.billy.android.preloader;

import android.os.Handler;
import android.os.Looper;

import com.billy.android.preloader.interfaces.DataListener;
import com.billy.android.preloader.interfaces.DataLoader;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PreLoaderWrapper<DATA> {

    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final DataLoader<DATA> loader;
    private final DataListener<DATA> listener;
    private boolean listening;

    PreLoaderWrapper(DataLoader<DATA> loader, DataListener<DATA> listener) {
        this.loader = loader;
        this.listener = listener;
        refresh();
    }

    public void listenData() {
        listening = true;
    }

    public void refresh() {
        worker.execute(() -> {
            DATA data = loader.loadData();
            main.post(() -> {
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
