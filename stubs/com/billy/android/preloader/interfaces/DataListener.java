// Stand-in for the pre-loader library.
package com.billy.android.preloader.interfaces;

public interface DataListener<T> {
    void onDataArrived(T data);
}
