/*
 * Implementers redraw one position's data or refresh their adapter by a flag.
 */
package com.zalmevan.view;

public interface ProductManageView {
    void refreshData(int position);

    void refreshAdapter(boolean isFlag);
}
