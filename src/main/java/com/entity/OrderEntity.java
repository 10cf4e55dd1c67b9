/*
 * Holds an order reply as plain nested objects: one ListBean wrapping the list of order rows.
 * Getters return stored references as they are, so unset levels read as null and
 * getList().getOrder_list() needs a check at each step.
 */
package com.entity;

import java.util.List;

/**
 * Reply of apps/order/index: a page of orders.
 */
public class OrderEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Order rows in the order given; the getter returns this list itself, not a copy.
         */
        private List<OrderListBean> order_list;

        public List<OrderListBean> getOrder_list() {
            return order_list;
        }

        public void setOrder_list(List<OrderListBean> order_list) {
            this.order_list = order_list;
        }

        public static class OrderListBean {
            private String order_id;
            private String order_sn;
            /**
             * state is kept as text; no method maps it to a status, so code branching on it
             * compares strings.
             */
            private String state;
            /**
             * The total stays a string, so any sum or display formatting parses it at the use
             * site.
             */
            private String total_price;
            private String title;

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getTotal_price() {
                return total_price;
            }

            public void setTotal_price(String total_price) {
                this.total_price = total_price;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
