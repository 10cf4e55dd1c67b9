/*
 * Holds an OrderManagerView given at construction and does nothing else.
 */
package com.zalmevan.model;

import com.zalmevan.view.OrderManagerView;

public class OrderManagerModel {
    private OrderManagerView mView;
    public OrderManagerModel(OrderManagerView mView){
        this.mView = mView;
    }
}
