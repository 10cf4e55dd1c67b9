/*
 * Holds a company list reply as plain nested objects: one ListBean wrapping the company rows of
 * one category page. Getters return stored references unchanged, so unset levels read as null.
 */
package com.entity;

import java.util.List;

/**
 * Reply of apps/company/index: a page of companies of a category.
 */
public class ShopClassifyEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Company rows in the order given; the getter returns this list itself, not a copy, and it
         * is null until set.
         */
        private List<CompanyListBean> company_list;

        public List<CompanyListBean> getCompany_list() {
            return company_list;
        }

        public void setCompany_list(List<CompanyListBean> company_list) {
            this.company_list = company_list;
        }

        public static class CompanyListBean {
            /**
             * Every field of a row is text, including the id; nothing here checks that it is
             * present or well formed.
             */
            private String company_id;
            private String name;
            private String logo;
            private String address;

            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }
    }
}
