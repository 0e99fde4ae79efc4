package com.example.framwork.mvp;

/** How BasePresenter turns an answer's data into the listener's type. */
public enum EntityType {
    ENTITY, LIST
}
