/*
 * Holds one page of city-alliance entries as a records list; each RecordsBean carries an id, a
 * state code, creation time, logo, name, telephone and address. Everything is plain stored data
 * behind getters and setters, and nothing is derived.
 */
package com.ixvera.synutrabusiness.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of city-alliance entries.
 */
public class UnionBean implements Serializable {

    /**
     * Null until set; getRecords returns the list that was set, not a copy.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One entry; state 1 = listed.
     */
    public static class RecordsBean implements Serializable {

        private String id;
        /**
         * Only 1 has a meaning given in the class comment; an unset state reads 0, so an entry
         * missing it does not count as listed.
         */
        private int state;
        private String createTime;
        private String logo;
        private String name;
        private String telephone;
        private String address;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
