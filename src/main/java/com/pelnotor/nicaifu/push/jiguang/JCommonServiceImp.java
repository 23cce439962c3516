/*
 * Extends the JPush common service without adding any behaviour.
 */
package com.pelnotor.nicaifu.push.jiguang;

import cn.jpush.android.service.JCommonService;

public final class JCommonServiceImp extends JCommonService {}
