/*
 * Runs one request per call on the calling thread, so callers run it off the main thread. GET
 * parameters are appended to the URL. Other methods send them as a urlencoded body when files is
 * null, or otherwise as text parts ahead of the file parts. A status of 400 or above still returns
 * its body when that body starts with "{", so server envelopes carrying error codes reach the
 * parser; other error statuses throw IOException.
 */
package com.example.framwork.noHttp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * Blocking HTTP over HttpURLConnection: GET with a query string, POST as a form, or multipart with
 * file parts. Null parameter values are left out. Returns the answer's body text.
 */
public class CallServer {
    /**
     * Applies both to connecting and to each read, so a slow but steady answer can take longer
     * than 15 s overall.
     */
    private static final int TIMEOUT_MS = 15000;

    public static String execute(String method, String url, Map<String, Object> params, Map<String, String> headers,
                                 Map<String, ?> files) throws IOException {
        boolean get = "GET".equals(method);
        if (get) {
            String query = encode(params);
            // Example: url "a?x=1" with params {y:2} becomes "a?x=1&y=2"; an empty encoding leaves
            // the URL unchanged.
            if (!query.isEmpty()) url += (url.contains("?") ? "&" : "?") + query;
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(TIMEOUT_MS);
        conn.setReadTimeout(TIMEOUT_MS);
        conn.setRequestMethod(method);
        // Caller headers are set before Content-Type, so a Content-Type passed in is replaced for
        // request bodies.
        for (Map.Entry<String, String> h : headers.entrySet()) conn.setRequestProperty(h.getKey(), h.getValue());
        try {
            if (!get) {
                conn.setDoOutput(true);
                if (files == null) {
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    try (OutputStream out = conn.getOutputStream()) {
                        out.write(encode(params).getBytes(StandardCharsets.UTF_8));
                    }
                } else {
                    // nanoTime makes the boundary differ from one request to the next.
                    String boundary = "----framework" + System.nanoTime();
                    conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                    try (OutputStream out = conn.getOutputStream()) {
                        writeMultipart(out, boundary, params, files);
                    }
                }
            }
            int status = conn.getResponseCode();
            // The error stream can be null when the server sends no body; the body then reads as
            // empty.
            InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
            String body = in == null ? "" : read(in);
            // Example: a 500 with body {"code":500,...} is returned for the envelope parser, while
            // a 502 HTML page throws "HTTP 502".
            if (status >= 400 && !body.trim().startsWith("{")) throw new IOException("HTTP " + status);
            return body;
        } finally {
            // Runs on every path, including the IOException thrown for error statuses.
            conn.disconnect();
        }
    }

    private static String encode(Map<String, Object> params) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (e.getValue() == null) continue;
            if (sb.length() > 0) sb.append('&');
            // Form encoding turns a space into + and sends non-ASCII text as UTF-8 percent
            // escapes; values become text through String.valueOf.
            sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
        }
        return sb.toString();
    }

    private static void writeMultipart(OutputStream out, String boundary, Map<String, Object> params,
                                       Map<String, ?> files) throws IOException {
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (e.getValue() == null) continue;
            // Text fields come first, each after its own boundary line with a UTF-8 text/plain
            // header, and values are written without escaping.
            write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                    + "\"\r\nContent-Type: text/plain; charset=UTF-8\r\n\r\n" + e.getValue() + "\r\n");
        }
        for (Map.Entry<String, ?> e : files.entrySet()) {
            Object value = e.getValue();
            // A Collection value adds one part per path under the same name, a null value adds
            // none, and any other object is one path.
            Collection<?> paths = value instanceof Collection ? (Collection<?>) value
                    : value == null ? Collections.emptyList() : Collections.singletonList(value);
            for (Object path : paths) {
                File file = new File(String.valueOf(path));
                // The content type is guessed from the file name's extension and falls back to
                // application/octet-stream.
                String type = URLConnection.guessContentTypeFromName(file.getName());
                write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                        + "\"; filename=\"" + file.getName() + "\"\r\nContent-Type: "
                        + (type == null ? "application/octet-stream" : type) + "\r\n\r\n");
                // A missing file throws FileNotFoundException out of execute after its part header
                // has been written.
                try (InputStream in = new FileInputStream(file)) {
                    copy(in, out);
                }
                write(out, "\r\n");
            }
        }
        // The trailing "--" on the boundary ends the multipart body.
        write(out, "--" + boundary + "--\r\n");
    }

    private static void write(OutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        // Stops when read returns -1 at end of stream.
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
    }

    private static String read(InputStream in) throws IOException {
        // Closes the stream whether reading succeeds or fails.
        try (InputStream input = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            copy(input, bytes);
            // Decodes as UTF-8 whatever charset the server declares.
            return bytes.toString("UTF-8");
        }
    }
}
