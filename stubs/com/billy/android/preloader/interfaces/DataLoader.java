// Stand-in for the pre-loader library.
package com.billy.android.preloader.interfaces;

public interface DataLoader<T> {
    T loadData();
}
