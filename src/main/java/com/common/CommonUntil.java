package com.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.MyApplication;
import com.base.http.OkHttpManage;

/**
 * Small shared helpers: toasts from any thread and sizing a ListView to all its rows.
 */
public class CommonUntil {

    public static void Toast(Context context, final String msg) {
        // A null context falls back to the context held by the shared OkHttpManage, so callers
        // without an activity can still toast.
        final Context c = context != null ? context : MyApplication.okHttpManage.getContext();
        // Posted to the main thread, so network callbacks and worker threads may call this.
        OkHttpManage.runOnMain(new Runnable() {
            @Override
            public void run() {
                android.widget.Toast.makeText(c, msg, android.widget.Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sets the list's height to the sum of its rows and dividers, so it does not scroll itself.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        int height = setListViewHeightBasedOnChildren1(listView);
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Before the list has layout params, the height is computed but not applied.
        if (params != null) {
            params.height = height;
            listView.setLayoutParams(params);
        }
    }

    /**
     * The height of all the list's rows (each measured) plus the dividers between them.
     */
    public static int setListViewHeightBasedOnChildren1(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null || adapter.getCount() == 0) {
            return 0;
        }
        // Before the first layout the width is 0, so rows are measured with no width limit and
        // wrapped text may come out shorter than it will be drawn.
        int widthSpec = listView.getWidth() > 0
                ? View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // No convertView is passed, so the adapter builds every row anew on each call.
            View item = adapter.getView(i, null, listView);
            item.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            height += item.getMeasuredHeight();
        }
        // Dividers come only between rows: 3 rows of 40px with a 2px divider give 120 + 2 * 2 =
        // 124.
        return height + listView.getDividerHeight() * (adapter.getCount() - 1);
    }
}
