/*
 * Models report each load's reply or error to the listener passed in.
 */
package com.zalmevan.model;

import com.zalmevan.OnLoadCompleteListener;

public interface BaseModel {
    void loadData(OnLoadCompleteListener onListener);

    void LoadAllOrder(OnLoadCompleteListener onListener);
}
