// Stands in for the Android Support Library (recyclerview-v7): LinearLayoutManager, a vertical list.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
    }
}
