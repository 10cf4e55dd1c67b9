package com.huisou.alertview;

/**
 * Told which item of an AlertView was tapped; o is the AlertView.
 */
public interface OnItemClickListener {
    /**
     * position counts from 0 in AlertView's item order. AlertView passes itself as o.
     */
    void onItemClick(Object o, int position);
}
