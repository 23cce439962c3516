/*
 * API response model whose apiResult holds the body as a generic key-value map.
 */
package com.pelnotor.nicaifu.system;

import com.pelnotor.nicaifu.http.shapi.BaseApiModel;

import java.util.Map;

public class UserSessionModel extends BaseApiModel {

    public Map<String, Object> apiResult;
}
