/*
 * Immutable after construction, this carries an int type code and an optional payload. The
 * one-argument constructor leaves data null, so getData returns null.
 */
package com.example.framwork.bean;

/** EventBus payload: a type code and optional data. */
public class MessageEvent<T> {
    private int type;
    private T data;

    public MessageEvent(int type) {
        this.type = type;
    }

    public MessageEvent(int type, T data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public T getData() {
        return data;
    }
}
