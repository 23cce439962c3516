/*
 * Response model whose apiResult carries account-check flags, a token and a slide code; all fields
 * are public and serializable, and the class holds no logic of its own.
 */
package com.pelnotor.nicaifu.ui.modules.login.model;

import com.pelnotor.nicaifu.http.shapi.BaseApiModel;

import java.io.Serializable;

public class AccountResponse extends BaseApiModel implements Serializable {

    public Data apiResult;

    public static class Data implements Serializable {
        public String status ;
        public boolean match  ;
        public boolean mobileReg ;
        public String suggestType ;

        public boolean result ;
        public String token ;
        public String slideCode ;

        public boolean idCard ;

    }
}
