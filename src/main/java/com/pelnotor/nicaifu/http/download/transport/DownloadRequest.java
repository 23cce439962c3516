/*
 * Describes one download request: its URL, headers, parameters, HTTP method, delay and tag. The
 * constructor seeds default headers, including a Referer set to the initial URL. The Builder
 * changes a single instance in place and returns that same instance from build(). getBuildUrl
 * hands this request to RequestBodies to produce the final URL.
 */
package com.pelnotor.nicaifu.http.download.transport;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.RequestBodies;

public class DownloadRequest implements Serializable {

    /**
     * Other values are rejected by setMethod, so mHttpMethod always holds one of these two codes.
     */
    public static final int POST    = 1000;
    public static final int GET     = 1001;

    /**
     * Keyed by exact name, so adding an existing name replaces its value, including the default
     * headers.
     */
    private final Map<String, String> headers = new HashMap<>();
    private final Map<String, Object> arguments = new HashMap<>();

    private int mHttpMethod = GET;
    private long delayTime;
    private Object tag;
    private String url;

    /**
     * build() returns the same object the builder keeps changing, so any builder call made after
     * build() also alters the returned request.
     */
    public static class Builder {

        private final DownloadRequest request;

        public Builder(String url) {
            request = new DownloadRequest(url);
        }

        public Builder addHeader(String name, String value) {
            request.addHeader(name, value);
            return this;
        }

        /**
         * Accepts only String values, then passes them to the Object-typed addParam.
         */
        public Builder addParam(String key, String value) {
            request.addParam(key, value);
            return this;
        }

        public DownloadRequest build() {
            return request;
        }

        public Builder setMethod(int method) {
            request.setMethod(method);
            return this;
        }

        /**
         * Converts the delay to milliseconds, so (SECONDS, 2) stores 2000. It goes through
         * applyDelayTime because the setter is private.
         */
        public Builder setDelayTime(TimeUnit unit, long delayTime) {
            DownloadRequest.applyDelayTime(request, unit.toMillis(delayTime));
            return this;
        }

        public Builder setTag(Object tag) {
            request.setTag(tag);
            return this;
        }

        /**
         * Changes only the URL; the Referer header keeps the value set by the constructor.
         */
        public Builder setUrl(String url) {
            request.setUrl(url);
            return this;
        }
    }

    public DownloadRequest(String url) {
        this.url = url;

        addHeader("Connection", "Keep-Alive");
        addHeader("Cache-Control", "No-Cache");
        addHeader("Pragma", "No-Cache");
        addHeader("Accept-Encoding", "gzip, deflate, br");
        // Referer is copied from the URL once here and is not updated by setUrl.
        addHeader("Referer", this.url);
    }

    /**
     * 暂不对调用者开放延时调度
     * @param request
     * @param delayTime
     * @hide
     */
    public static void applyDelayTime(DownloadRequest request, long delayTime) {
        request.setDelayTime(delayTime);
    }

    private void setDelayTime(long delayTime) {
        this.delayTime = delayTime;
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public void addParam(String key, Object value) {
        arguments.put(key, value);
    }

    public Map<String, Object> getArguments() {
        return arguments;
    }

    /**
     * Computed by RequestBodies from this request on each call; nothing is cached here.
     */
    public String getBuildUrl() {
        return RequestBodies.buildUrl(this);
    }

    public long getDelayTime() {
        return delayTime;
    }

    public String getHeader(String name) {
        return headers.get(name);
    }

    /**
     * The live map is returned, so a caller's changes go straight into the request.
     */
    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getMethod() {
        return mHttpMethod == GET ? "GET" : "POST";
    }

    public Object getParam(String key) {
        return arguments.get(key);
    }

    public Object getTag() {
        return tag;
    }

    /**
     * 设置http请求方法
     * @param method
     */
    public void setMethod(int method) {
        // An unknown value is ignored and the previous method, GET by default, is kept.
        if (method == POST || method == GET)
            this.mHttpMethod = method;
    }

    /**
     * 为request设置tag
     * @param tag
     */
    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String url() {
        return url;
    }
}
