// Stands in for BaseRecyclerViewAdapterHelper: BaseQuickAdapter, rows of one layout filled by convert,
// then the footer views. With a load-more listener, more is asked once the last row is shown, once
// per page (until addData or setNewData), until loadComplete ends it; setNewData turns it on again.
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int FOOTER_VIEW = 0x00000333;

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    protected List<T> mData;
    protected int mLayoutResId;
    private LinearLayout mFooterLayout;
    private RequestLoadMoreListener mLoadMoreListener;
    private boolean mLoadMoreEnable;
    private boolean mLoading;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(BaseViewHolder helper, T item);

    /** Whether item animations run only on a row's first showing: there are no animations here. */
    public void isFirstOnly(boolean firstOnly) {
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mLoadMoreEnable = mLoadMoreListener != null;
        mLoading = false;
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        mData.addAll(data);
        mLoading = false;
        notifyDataSetChanged();
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mLoadMoreEnable = listener != null;
    }

    public void loadComplete() {
        mLoadMoreEnable = false;
        mLoading = false;
    }

    public void addFooterView(View footer) {
        if (mFooterLayout == null) {
            mFooterLayout = new LinearLayout(footer.getContext());
            mFooterLayout.setOrientation(LinearLayout.VERTICAL);
            mFooterLayout.setLayoutParams(new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mFooterLayout.addView(footer);
        notifyDataSetChanged();
    }

    public void removeAllFooterView() {
        if (mFooterLayout != null) {
            mFooterLayout.removeAllViews();
        }
        notifyDataSetChanged();
    }

    private boolean hasFooter() {
        return mFooterLayout != null && mFooterLayout.getChildCount() > 0;
    }

    @Override
    public int getItemCount() {
        return mData.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < mData.size() ? 0 : FOOTER_VIEW;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == FOOTER_VIEW) {
            if (mFooterLayout.getParent() instanceof ViewGroup) {
                ((ViewGroup) mFooterLayout.getParent()).removeView(mFooterLayout);
            }
            return new BaseViewHolder(mFooterLayout);
        }
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(mLayoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder.getItemViewType() != FOOTER_VIEW) {
            convert(holder, mData.get(position));
        }
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        if (mLoadMoreEnable && !mLoading && mLoadMoreListener != null
                && holder.getLayoutPosition() == mData.size() - 1) {
            mLoading = true;
            mLoadMoreListener.onLoadMoreRequested();
        }
    }
}
