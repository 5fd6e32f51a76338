// Stand-in: no registry serves the pre-loader library.
package com.billy.android.preloader;

import com.billy.android.preloader.interfaces.DataListener;
import com.billy.android.preloader.interfaces.DataLoader;

public class PreLoader {

    public static <DATA> PreLoaderWrapper<DATA> just(DataLoader<DATA> loader, DataListener<DATA> listener) {
        return new PreLoaderWrapper<>(loader, listener);
    }
}
