// Stand-in for SmartRefreshLayout's OnRefreshLoadmoreListener (not the library itself), written
// from the app's calls.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadmoreListener {
    /** The list was pulled down past the threshold at its top. */
    void onRefresh(RefreshLayout refreshlayout);

    /** The list was pulled up past the threshold at its end. */
    void onLoadmore(RefreshLayout refreshlayout);
}
