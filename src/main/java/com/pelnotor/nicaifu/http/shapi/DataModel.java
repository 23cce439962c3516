package com.pelnotor.nicaifu.http.shapi;

/**
 * The reply to an analytics upload: the common envelope only.
 */
public class DataModel extends BaseApiModel {
}
