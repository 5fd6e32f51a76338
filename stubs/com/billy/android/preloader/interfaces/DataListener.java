// Stand-in for the pre-loader library, which no registry serves: only what the app calls.
package com.billy.android.preloader.interfaces;

public interface DataListener<DATA> {
    void onDataArrived(DATA data);
}
