/*
 * Holds one page of system messages as a records list of RecordsBean entries, each with id, title,
 * time, short description and a type code; no paging counters are kept here, only the records.
 */
package com.ixvera.synutrabusiness.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of system messages.
 */
public class SysMsgBean implements Serializable {

    /**
     * Null until set, so an empty page can come back as null rather than an empty list.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One message; type 1 system, 2 store, 3 tips.
     */
    public static class RecordsBean implements Serializable {

        private String id;
        private String title;
        private String createTime;
        private String description;
        /**
         * An unset type reads 0, outside the codes 1 to 3.
         */
        private int type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
