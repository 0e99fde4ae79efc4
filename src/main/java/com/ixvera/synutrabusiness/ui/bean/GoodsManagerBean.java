/*
 * A two-level category tree for the goods manager. Each first-level entry keeps a name, a local
 * chosed flag and its second-level entries, each with an id, a picture and a short name.
 */
package com.ixvera.synutrabusiness.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A first-level category with its sub-categories; chosed is the local selection.
 */
public class GoodsManagerBean implements Serializable {

    private String categoryName;
    /**
     * False until set, so no first-level category starts selected; the selection lives on the
     * objects themselves, so selecting another category means setting the flag on both objects.
     */
    private boolean chosed;
    private List<CategorysBean> categorys;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public boolean isChosed() {
        return chosed;
    }

    public void setChosed(boolean chosed) {
        this.chosed = chosed;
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

        private String id;
        private String categoryPic;
        /**
         * Only the second level has an id; the first level is known only by its name.
         */
        private String shortName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCategoryPic() {
            return categoryPic;
        }

        public void setCategoryPic(String categoryPic) {
            this.categoryPic = categoryPic;
        }

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }
    }
}
