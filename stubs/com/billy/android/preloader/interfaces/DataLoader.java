// Stand-in: no registry serves the pre-loader library.
package com.billy.android.preloader.interfaces;

public interface DataLoader<DATA> {
    DATA loadData();
}
