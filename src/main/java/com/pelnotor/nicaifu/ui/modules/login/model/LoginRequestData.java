/*
 * Serializable holder for login inputs: username, phone, password and code.
 */
package com.pelnotor.nicaifu.ui.modules.login.model;

import java.io.Serializable;

public class LoginRequestData implements Serializable{

    public String username;
    public String phone;
    public String password;
    public String code;
}
