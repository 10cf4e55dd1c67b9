// Stands in for the Android Support Library (recyclerview-v7): GridLayoutManager, rows of spanCount
// equal columns.
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    private final int mSpanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        mSpanCount = Math.max(1, spanCount);
    }

    @Override
    int spans() {
        return mSpanCount;
    }
}
