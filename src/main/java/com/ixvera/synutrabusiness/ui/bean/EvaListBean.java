/*
 * Holds one page of review records. RecordsBean is also the base type of the review-detail bean
 * and of the goods-detail review type, which inherit all of its fields. The records list is kept
 * and handed out by reference.
 */
package com.ixvera.synutrabusiness.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of goods reviews.
 */
public class EvaListBean implements Serializable {

    /**
     * Null until set, so a page that was never filled reads as null, not as an empty list.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One review; image holds comma-joined paths.
     */
    public static class RecordsBean implements Serializable {

        private String id;
        private String avatar;
        private String nickname;
        private String dateAgo;
        /**
         * Primitive ints, so scores, replyNum and praiseCount read as 0 when never set rather than
         * as null.
         */
        private int scores;
        private String content;
        private int replyNum;
        private int praiseCount;
        /**
         * A single string holding every picture path joined by commas; callers split it to get
         * each image, and it is null when never set.
         */
        private String image;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getDateAgo() {
            return dateAgo;
        }

        public void setDateAgo(String dateAgo) {
            this.dateAgo = dateAgo;
        }

        public int getScores() {
            return scores;
        }

        public void setScores(int scores) {
            this.scores = scores;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getReplyNum() {
            return replyNum;
        }

        public void setReplyNum(int replyNum) {
            this.replyNum = replyNum;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        public void setPraiseCount(int praiseCount) {
            this.praiseCount = praiseCount;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
