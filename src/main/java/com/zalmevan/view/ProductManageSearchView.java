/*
 * Implementers redraw their data for the given position when asked.
 */
package com.zalmevan.view;

public interface ProductManageSearchView {
    void refreshData(int position);
}
