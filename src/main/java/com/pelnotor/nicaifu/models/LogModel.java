/*
 * Serializable holder of eleven string fields, each with a plain getter and setter and no checks
 * or logic. Every field is null until set, and nothing here fills them, so callers must set each
 * value they need before the object is passed on or serialized.
 */
package com.pelnotor.nicaifu.models;

import java.io.Serializable;

public class LogModel implements Serializable {
    /**
     * 渠道号
     */
    private String ch;
    private String gd;
    /**
     * 硬件ID
     */
    private String hd;
    private String mid;
    private String ps;
    /**
     * 来路地址
     */
    private String rf;
    private String st;
    private String ua_v;
    /**
     * 用户ID
     */
    private String ud;
    /**
     * 当前页面地址
     */
    private String url;
    /**
     * 统计版本号
     */
    private String uver;

    public String getCh() {
        return ch;
    }

    public String getGd() {
        return gd;
    }

    public String getHd() {
        return hd;
    }

    public String getMid() {
        return mid;
    }

    public String getPs() {
        return ps;
    }

    public String getRf() {
        return rf;
    }

    public String getSt() {
        return st;
    }

    public String getUa_v() {
        return ua_v;
    }

    public String getUd() {
        return ud;
    }

    public String getUrl() {
        return url;
    }

    public String getUver() {
        return uver;
    }

    public void setCh(String ch) {
        this.ch = ch;
    }

    public void setGd(String gd) {
        this.gd = gd;
    }

    public void setHd(String hd) {
        this.hd = hd;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setPs(String ps) {
        this.ps = ps;
    }

    public void setRf(String rf) {
        this.rf = rf;
    }

    public void setSt(String st) {
        this.st = st;
    }

    public void setUa_v(String ua_v) {
        this.ua_v = ua_v;
    }

    public void setUd(String ud) {
        this.ud = ud;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUver(String uver) {
        this.uver = uver;
    }
}
