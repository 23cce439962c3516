/*
 * Response model whose apiResult carries the member's profile flags, session tokens, return URL
 * and relation list.
 */
package com.pelnotor.nicaifu.ui.modules.login.model;

import com.pelnotor.nicaifu.http.shapi.BaseApiModel;

import java.io.Serializable;
import java.util.List;

public class LoginResponse extends BaseApiModel implements Serializable {

    public LoginResult apiResult;

    public static class LoginResult implements Serializable {

        public String mobile;
        public int hasIdCard;
        public int bankCard;
        public String bankCardVerify;
        public int hasPwd;
        public int hasPayPwd;
        public String sessionToken;
        public String ncftck;
        public String ncftckToken;
        public String memberId;
        public String returnUrl;
        public List<String> relation;

        /**
         * Unlike the other fields this one is private, so callers can read it only through
         * isLoginPasswordExpired.
         */
        private boolean loginPasswordExpired;

        public boolean isLoginPasswordExpired() {
            return loginPasswordExpired;
        }
    }
}
