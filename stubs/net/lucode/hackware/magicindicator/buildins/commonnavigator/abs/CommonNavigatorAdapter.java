// Stand-in for MagicIndicator's CommonNavigatorAdapter (not the library itself), written from the
// app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** May return null: no mark under the titles. */
    public abstract IPagerIndicator getIndicator(Context context);
}
