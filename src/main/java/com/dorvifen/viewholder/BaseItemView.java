package com.dorvifen.viewholder;

import android.app.Activity;
import android.view.View;

import com.dorvifen.mvp.presenter.DynamicPresenterImpl;

/**
 * Binds one item of a moment list; T is the item's data.
 */
public interface BaseItemView<T> {

    /**
     * Called for each item shown; itemView is that item's view.
     */
    void onBindData(int position, View itemView, T data, int dynamicType);

    Activity getActivityContext();

    void setActivityContext(Activity context);

    /**
     * The presenter sends the item's praise and collect requests.
     */
    void setPresenter(DynamicPresenterImpl presenter);

    DynamicPresenterImpl getPresenter();
}
