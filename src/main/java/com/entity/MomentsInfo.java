/*
 * Carries a page of moments as a plain list of ListBean items, each a flat record of one post's
 * author, company, body, time, counts and codes. Nothing here converts or checks values: each
 * getter returns what was last stored, and unset fields read as null, or 0 for dynamicType. Counts
 * and codes are kept as text, so code that changes a praise count or compares a code must parse or
 * match the string itself.
 */
package com.entity;

import java.util.List;

/**
 * A page of moments; each ListBean is one item with its author, text, counts and praise/collect codes.
 */
public class MomentsInfo {
    /**
     * Items stay in the order given; the getter returns this list itself, not a copy, and it is
     * null until set.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String id;
        private String logo;
        private String username;
        private String company_name;
        private String company_id;
        private String share_model;
        private String data_id;
        private String cname;
        private String content;
        /**
         * The only numeric field of an item; as an int it reads 0 when never set, unlike the text
         * fields, which read null.
         */
        private int dynamicType;
        private String ctime;
        /**
         * comment_count and praise_count are strings, so a count shown after a like has to be
         * parsed, changed and written back as text through the setter.
         */
        private String comment_count;
        private String praise_count;
        /**
         * praise_code and collect_code are opaque text here; no method interprets them, so each
         * value's meaning rests with the code that reads them.
         */
        private String praise_code;
        private String collect_code;
        /**
         * Several strings per item, kept in the order given; null until set.
         */
        private List<String> mobile;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getShare_model() {
            return share_model;
        }

        public void setShare_model(String share_model) {
            this.share_model = share_model;
        }

        public String getData_id() {
            return data_id;
        }

        public void setData_id(String data_id) {
            this.data_id = data_id;
        }

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getDynamicType() {
            return dynamicType;
        }

        public void setDynamicType(int dynamicType) {
            this.dynamicType = dynamicType;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public String getComment_count() {
            return comment_count;
        }

        public void setComment_count(String comment_count) {
            this.comment_count = comment_count;
        }

        public String getPraise_count() {
            return praise_count;
        }

        public void setPraise_count(String praise_count) {
            this.praise_count = praise_count;
        }

        public String getPraise_code() {
            return praise_code;
        }

        public void setPraise_code(String praise_code) {
            this.praise_code = praise_code;
        }

        public String getCollect_code() {
            return collect_code;
        }

        public void setCollect_code(String collect_code) {
            this.collect_code = collect_code;
        }

        public List<String> getMobile() {
            return mobile;
        }

        public void setMobile(List<String> mobile) {
            this.mobile = mobile;
        }
    }
}
