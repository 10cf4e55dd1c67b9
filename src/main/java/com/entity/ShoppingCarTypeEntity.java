/*
 * Holds a product's spec data as plain nested objects: one ListBean with the values of two spec
 * rows and a list of combination entries. Nothing links the lists, so a caller finding the stock
 * or price for a choice must scan spec_list for the entry whose spec1 and spec2 both match. For
 * example, choosing "red" and "L" means finding the SpecListBean with spec1 "red" and spec2 "L".
 */
package com.entity;

import java.util.List;

/**
 * A product's specs: the two spec rows and the stock and price of each combination.
 */
public class ShoppingCarTypeEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * The values of the first spec row in the order given; null until set.
         */
        private List<String> spec1;
        private List<String> spec2;
        private List<SpecListBean> spec_list;

        public List<String> getSpec1() {
            return spec1;
        }

        public void setSpec1(List<String> spec1) {
            this.spec1 = spec1;
        }

        public List<String> getSpec2() {
            return spec2;
        }

        public void setSpec2(List<String> spec2) {
            this.spec2 = spec2;
        }

        public List<SpecListBean> getSpec_list() {
            return spec_list;
        }

        public void setSpec_list(List<SpecListBean> spec_list) {
            this.spec_list = spec_list;
        }

        public static class SpecListBean {
            private String spec_id;
            private String spec1;
            private String spec2;
            /**
             * stock and price are text; a caller must parse them before comparing stock against a
             * wanted quantity.
             */
            private String stock;
            private String price;

            public String getSpec_id() {
                return spec_id;
            }

            public void setSpec_id(String spec_id) {
                this.spec_id = spec_id;
            }

            public String getSpec1() {
                return spec1;
            }

            public void setSpec1(String spec1) {
                this.spec1 = spec1;
            }

            public String getSpec2() {
                return spec2;
            }

            public void setSpec2(String spec2) {
                this.spec2 = spec2;
            }

            public String getStock() {
                return stock;
            }

            public void setStock(String stock) {
                this.stock = stock;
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
