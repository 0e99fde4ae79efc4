/*
 * Extends a review-list record with an order-goods id and the list of replies under it. One object
 * therefore holds the review itself, through the inherited fields (id, nickname, content, scores
 * and the rest), and its whole thread. The reply list is stored and returned as the same
 * reference, with no copying.
 */
package com.ixvera.synutrabusiness.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A review with its reply thread (evaluateList). orderGoodsId and id are what a reply is sent against.
 */
public class EvaDetailBean extends EvaListBean.RecordsBean {

    private String orderGoodsId;
    /**
     * Null until set, not an empty list, so code that walks the replies has to check for null
     * first.
     */
    private List<EvaluateListBean> evaluateList;

    public String getOrderGoodsId() {
        return orderGoodsId;
    }

    public void setOrderGoodsId(String orderGoodsId) {
        this.orderGoodsId = orderGoodsId;
    }

    public List<EvaluateListBean> getEvaluateList() {
        return evaluateList;
    }

    public void setEvaluateList(List<EvaluateListBean> evaluateList) {
        this.evaluateList = evaluateList;
    }

    /**
     * One reply in the thread.
     */
    public static class EvaluateListBean implements Serializable {

        /**
         * A reply has the same identity and text fields as a top-level review but has no scores,
         * replyNum, praiseCount or image, so it carries no rating or pictures.
         */
        private String id;
        private String avatar;
        private String nickname;
        private String dateAgo;
        private String content;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
