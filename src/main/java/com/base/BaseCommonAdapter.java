/*
 * Base ListView adapter. getView inflates mLayoutId once per row view, tags it with a
 * CommonViewolder, and hands recycled views back to convert with that same holder. The holder
 * caches each child view after its first lookup. Subclasses supply only convert, which fills a row
 * from its bean.
 */
package com.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.common.ImageLoad;

import java.util.List;

/**
 * ListView adapter over a list of beans, one layout per row; subclasses fill a row in convert.
 */
public abstract class BaseCommonAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mDatas;
    protected int mLayoutId;

    public BaseCommonAdapter(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        this.mDatas = datas;
        this.mLayoutId = layoutId;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getItem is never reached for it.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommonViewolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
            holder = new CommonViewolder(convertView);
            // Storing the holder in the tag lets a recycled view skip both inflation and the view
            // lookups.
            convertView.setTag(holder);
        } else {
            holder = (CommonViewolder) convertView.getTag();
        }
        convert(holder, getItem(position), position);
        return convertView;
    }

    protected abstract void convert(CommonViewolder holder, T bean, int position);

    protected void LoadImage(ImageView imageView, String url) {
        new ImageLoad(mContext).displayImage(imageView, url);
    }

    /**
     * A row's views, each looked up once.
     */
    public static class CommonViewolder {
        private final View convertView;
        private final SparseArray<View> views = new SparseArray<>();

        public CommonViewolder(View convertView) {
            this.convertView = convertView;
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int viewId) {
            // Each view is found once per id and row. A second getView(R.id.tv_name) on the same
            // row, for example, comes from the array.
            View view = views.get(viewId);
            if (view == null) {
                view = convertView.findViewById(viewId);
                views.put(viewId, view);
            }
            return (V) view;
        }
    }
}
