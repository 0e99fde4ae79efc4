/*
 * Holds one system message in full: the same fields as a list entry in SysMsgBean.RecordsBean plus
 * the content body, all behind plain getters and setters.
 */
package com.ixvera.synutrabusiness.ui.bean;

import java.io.Serializable;

/**
 * A system message in full.
 */
public class SysDetailBean implements Serializable {

    private String id;
    private String title;
    private String description;
    private String content;
    private String createTime;
    /**
     * Type as an int; unset reads 0, which matches none of the codes listed for list entries in
     * SysMsgBean.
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
