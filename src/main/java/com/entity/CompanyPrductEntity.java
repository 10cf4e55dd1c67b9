/*
 * Holds a company's reply as plain nested objects: the outer object wraps one ListBean, which
 * pairs a CompanyInfoBean with a list of ProductListBean rows. No method converts, checks or
 * copies anything, and each getter hands back exactly the reference or text last stored, so a
 * field never set reads as null. Callers reach a product as getList().getProduct_list().get(i),
 * and each step can be null.
 */
package com.entity;

import java.util.List;

/**
 * Reply of apps/company/productList: the company header and a page of its products.
 */
public class CompanyPrductEntity {
    /**
     * The single wrapper for the reply; it is null until set, so callers must check it before
     * reading the header or the products.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        private CompanyInfoBean company_info;
        /**
         * Keeps the product rows in the order given; the getter returns this same list, so changes
         * made through it show up here.
         */
        private List<ProductListBean> product_list;

        public CompanyInfoBean getCompany_info() {
            return company_info;
        }

        public void setCompany_info(CompanyInfoBean company_info) {
            this.company_info = company_info;
        }

        public List<ProductListBean> getProduct_list() {
            return product_list;
        }

        public void setProduct_list(List<ProductListBean> product_list) {
            this.product_list = product_list;
        }

        public static class CompanyInfoBean {
            private String name;
            private String logo;
            private String bgimg;
            private String edit_code;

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

            public String getBgimg() {
                return bgimg;
            }

            public void setBgimg(String bgimg) {
                this.bgimg = bgimg;
            }

            public String getEdit_code() {
                return edit_code;
            }

            public void setEdit_code(String edit_code) {
                this.edit_code = edit_code;
            }
        }

        public static class ProductListBean {
            private String product_id;
            private String title;
            /**
             * Image and price stay as text; no number or URL parsing happens here, so a caller
             * formatting or summing prices must parse them itself.
             */
            private String img;
            private String price;

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
