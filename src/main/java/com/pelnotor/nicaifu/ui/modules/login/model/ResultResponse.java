/*
 * Response model whose whole payload is one boolean, held in apiResult.
 */
package com.pelnotor.nicaifu.ui.modules.login.model;

import com.pelnotor.nicaifu.http.shapi.BaseApiModel;

import java.io.Serializable;

public class ResultResponse extends BaseApiModel implements Serializable {

    public boolean apiResult;

}
