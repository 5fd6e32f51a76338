// Stand-in for the pre-loader library, which no registry serves.
package com.billy.android.preloader.interfaces;

public interface DataListener<DATA> {
    void onDataArrived(DATA data);
}
