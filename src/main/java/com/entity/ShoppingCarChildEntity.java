package com.entity;

/**
 * A cart item: its spec text and spec id.
 */
public class ShoppingCarChildEntity {
    private String spec_info;
    /**
     * Spelt without the underscore that spec_info has. Keep both names exactly as they are
     * written.
     */
    private String specid;

    public String getSpec_info() {
        return spec_info;
    }

    public void setSpec_info(String spec_info) {
        this.spec_info = spec_info;
    }

    public String getSpecid() {
        return specid;
    }

    public void setSpecid(String specid) {
        this.specid = specid;
    }
}
