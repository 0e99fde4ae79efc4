package com.example.framwork.noHttp.Bean;

import java.util.HashMap;
import java.util.Map;

/**
 * Parameters of one request, plus its path (relative to a service root, or an absolute URL) and
 * its headers.
 */
public class RequestInfo extends HashMap<String, Object> {
    private final String requestUrl;
    private final Map<String, String> headers = new HashMap<>();

    public RequestInfo(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }
}
