/*
 * Holds a coupon reply as plain nested objects: one ListBean with the coupon rows and a
 * will_expire value. Getters return the stored references unchanged, so an unset part reads as
 * null and each level of getList().getCoupon_list() needs a null check.
 */
package com.entity;

import java.util.List;

/**
 * Reply of apps/member/couponList: a page of coupons and the count about to expire.
 */
public class MyCouponEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Rows keep the order given; the getter returns this list itself.
         */
        private List<CouponListBean> coupon_list;
        /**
         * Kept as text, not a number; a caller showing or comparing it must parse it first.
         */
        private String will_expire;

        public List<CouponListBean> getCoupon_list() {
            return coupon_list;
        }

        public void setCoupon_list(List<CouponListBean> coupon_list) {
            this.coupon_list = coupon_list;
        }

        public String getWill_expire() {
            return will_expire;
        }

        public void setWill_expire(String will_expire) {
            this.will_expire = will_expire;
        }

        public static class CouponListBean {
            private String coupon_id;
            private String title;
            /**
             * money and end_time are raw strings; no formatting, currency handling or date parsing
             * happens in this class.
             */
            private String money;
            private String end_time;

            public String getCoupon_id() {
                return coupon_id;
            }

            public void setCoupon_id(String coupon_id) {
                this.coupon_id = coupon_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }
        }
    }
}
