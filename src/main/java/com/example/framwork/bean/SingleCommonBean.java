/*
 * Serializable holder of one id/name pair with plain getters and setters. Both fields stay null
 * until set, and nothing checks their values.
 */
package com.example.framwork.bean;

import java.io.Serializable;

/** One id/name entry of a single-column picker. */
public class SingleCommonBean implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
