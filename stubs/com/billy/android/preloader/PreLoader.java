// Stand-in for the pre-loader library.
package com.billy.android.preloader;

import com.billy.android.preloader.interfaces.DataListener;
import com.billy.android.preloader.interfaces.DataLoader;

public class PreLoader {

    public static <T> PreLoaderWrapper<T> just(DataLoader<T> loader, DataListener<T> listener) {
        return new PreLoaderWrapper<>(loader, listener);
    }
}
