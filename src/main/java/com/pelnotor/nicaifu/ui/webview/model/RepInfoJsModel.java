/*
 * Result object for a photo or location request, filled through setters. The fields are private
 * and have no getters here.
 */
package com.pelnotor.nicaifu.ui.webview.model;

/**
 * 拍照/定位结果: {"code", "data": {"image", "longitude", "latitude"}}
 */
public class RepInfoJsModel {
    private String code;
    private RepData data;

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(RepData data) {
        this.data = data;
    }

    /**
     * Nested data object; longitude and latitude are kept as strings.
     */
    public static class RepData {
        private String image;
        private String longitude;
        private String latitude;

        public void setImage(String image) {
            this.image = image;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }
    }
}
