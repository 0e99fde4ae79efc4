package com.example.framwork.baseapp;

/**
 * Service roots of the request layer. The app assigns the roots in AppConfig.initServerSpServices();
 * the *_ADD suffixes are read by it and so carry defaults here.
 */
public class BaseAppConfig {
    public static String SERVICE_PATH_ADD = "merchant/api/";
    public static String SERVICE_PATH_CONFIG_ADD = "merchant/api/config/";

    public static String SERVICE_PATH = "";
    public static String SERVICE_TRADE = "";
    public static String SERVICE_IMG = "";
    public static String SERVICE_PATH_CONFIG = "";

    /** Envelope code of a successful answer. */
    public static final int SUCCESS_CODE = 0;

    /**
     * With the system property backend.url set (e.g. http://127.0.0.1:8765), replaces the
     * scheme, host and port of url by it, keeping path and query; otherwise returns url unchanged.
     */
    public static String resolveUrl(String url) {
        String backend = System.getProperty("backend.url");
        if (url == null || backend == null || backend.trim().isEmpty()) return url;
        int scheme = url.indexOf("://");
        if (scheme < 0) return url;
        int end = scheme + 3;
        while (end < url.length() && "/?#".indexOf(url.charAt(end)) < 0) end++;
        String base = backend.trim();
        while (base.endsWith("/")) base = base.substring(0, base.length() - 1);
        String rest = url.substring(end);
        return base + (rest.isEmpty() || rest.startsWith("/") ? rest : "/" + rest);
    }
}
