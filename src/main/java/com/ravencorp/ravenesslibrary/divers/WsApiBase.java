package com.ravencorp.ravenesslibrary.divers;

import android.content.Context;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Client of a web API. Calls are POSTed form-urlencoded to the base URL followed by the method
 * name, with the device identifiant and the locale, and answer a string (JSON for the typed call).
 * When the system property radio.api.url is set, every call goes to that server instead: the base
 * URL and the host of absolute URLs are replaced by it.
 */
public class WsApiBase {

    public static final String PROPERTY_URL = "radio.api.url";

    public String deviceId;
    protected String url;

    public WsApiBase(Context context, String deviceId, String url) {
        this.deviceId = deviceId;
        this.url = url;
    }

    protected String getUrlBase() {
        String base = System.getProperty(PROPERTY_URL, url);
        if (!base.startsWith("http"))
            base = "https://" + base;
        return base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
    }

    /**
     * The URL itself, or the same path and query on the radio.api.url server when it is set.
     */
    public String resolve(String absoluteUrl) {
        if (System.getProperty(PROPERTY_URL) == null)
            return absoluteUrl;
        URI uri = URI.create(absoluteUrl);
        return getUrlBase() + uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
    }

    /**
     * params are names and values in turn.
     */
    public String call(String method, String... params) throws IOException {
        StringBuilder body = new StringBuilder("identifiant=" + encode(deviceId) + "&_locale=" + encode(Locale.getDefault().toString()));
        for (int i = 0; i + 1 < params.length; i += 2)
            body.append('&').append(encode(params[i])).append('=').append(encode(params[i + 1]));
        HttpURLConnection connection = open(getUrlBase() + "/" + method);
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return read(connection);
    }

    public <T> T call(Class<T> type, String method, String... params) throws IOException {
        return new Gson().fromJson(call(method, params), type);
    }

    public String callUrl(String absoluteUrl) throws IOException {
        return read(open(resolve(absoluteUrl)));
    }

    protected HttpURLConnection open(String adresse) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(adresse).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        return connection;
    }

    /**
     * The answer's body; an HTTP error status throws with the server's message.
     */
    protected String read(HttpURLConnection connection) throws IOException {
        int code = connection.getResponseCode();
        InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (in != null) {
            try (InputStream input = in) {
                byte[] buffer = new byte[8192];
                for (int n; (n = input.read(buffer)) > 0; )
                    bytes.write(buffer, 0, n);
            }
        }
        String text = bytes.toString("UTF-8");
        if (code >= 400)
            throw new IOException("HTTP " + code + (text.isEmpty() ? "" : ": " + text));
        return text;
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s == null ? "" : s, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
