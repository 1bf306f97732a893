// Stand-in for BaseRecyclerViewAdapterHelper's MultiItemEntity (not the library itself), written
// from the app's calls.
package com.chad.library.adapter.base.entity;

/** An item that says which layout type it is drawn with (see BaseMultiItemQuickAdapter). */
public interface MultiItemEntity {
    int getItemType();
}
