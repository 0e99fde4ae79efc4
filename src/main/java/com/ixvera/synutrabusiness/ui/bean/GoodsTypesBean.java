/*
 * A two-level category tree for picking a goods category; both levels carry an id and a name,
 * unlike the manager bean, where only the second level has an id.
 */
package com.ixvera.synutrabusiness.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A first-level category for the goods category picker.
 */
public class GoodsTypesBean implements Serializable {

    private String id;
    private String categoryName;
    /**
     * Null until set, so a first-level category with no sub-categories may read as null instead of
     * as an empty list.
     */
    private List<CategorysBean> categorys;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<CategorysBean> getCategorys() {
        return categorys;
    }

    public void setCategorys(List<CategorysBean> categorys) {
        this.categorys = categorys;
    }

    /**
     * A second-level category.
     */
    public static class CategorysBean implements Serializable {

        /**
         * This CategorysBean is a separate type from GoodsManagerBean.CategorysBean despite the
         * shared name: it has categoryName instead of shortName and no picture.
         */
        private String id;
        private String categoryName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }
    }
}
