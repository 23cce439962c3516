/*
 * Stores one remembered account under Gson field names: a phone number, a lock pattern string, a
 * retry limit defaulting to 5, a stealth flag and a red-dot marker. Phone access goes through
 * setPhoneNum and getPhoneNum, so the stored form can differ from the returned form, and isUser
 * always compares the returned form.
 */
package com.pelnotor.nicaifu.system;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.PhoneCipher;
import unnamed.AppUtil;

/**
 * 用户信息
 */
public class UserInfo implements Serializable {

    @SerializedName("phone_num")
    private String mPhoneNum;//用户账号

    @SerializedName("lock_pattern")
    private String mLockPattern;//加密后手势密码

    @SerializedName("max_retry_count")
    private int mMaxRetryCount = 5;//手势密码错误最大次数

    @SerializedName("stealth_mode")
    private boolean mStealthMode = false;//手势密码不可见

    @SerializedName("red_dot_award")
    private String mRedDotAward;//活动红点，奖励红点

    /**
     * Clearing the pattern also turns stealth mode off, so a later pattern starts out visible.
     */
    public void removeLockPattern() {
        mLockPattern = null;
        mStealthMode = false;
    }

    public void setLockPattern(String lockPattern) {
        // Setting a pattern also resets stealth to false, so callers who want stealth must call
        // setStealthMode afterwards.
        mLockPattern = lockPattern;
        mStealthMode = false;
    }

    public String getLockPattern() {
        if (mLockPattern != null) {
            return mLockPattern;
        }
        return null;
    }

    public void setStealthMode(boolean stealthMode) {
        mStealthMode = stealthMode;
    }

    public boolean isStealthMode() {
        return mStealthMode;
    }

    public int getMaxRetryCount() {
        return mMaxRetryCount;
    }

    public void setMaxRetryCount(int maxRetryCount) {
        mMaxRetryCount = maxRetryCount;
    }

    /**
     * A stored value that fails the phone-number check is treated as cipher text and decrypted; a
     * value that passes is returned as is.
     */
    public String getPhoneNum() {
        if (!AppUtil.isPhoneNumber(mPhoneNum))
            return PhoneCipher.decrypt(mPhoneNum);
        return mPhoneNum;
    }

    /**
     * Only values that pass the phone check are encrypted before storing; anything else is kept
     * unchanged, and getPhoneNum will later try to decrypt it.
     */
    public void setPhoneNum(String phoneNum) {
        if (AppUtil.isPhoneNumber(phoneNum))
            mPhoneNum = PhoneCipher.encrypt(phoneNum);
        else
            mPhoneNum = phoneNum;
    }

    /**
     * Calls getPhoneNum, and so decryption, twice, and compares case-insensitively; it returns
     * false when either side is null.
     */
    public boolean isUser(String phoneNum) {
        if (getPhoneNum() == null || phoneNum == null)
            return false;
        return getPhoneNum().equalsIgnoreCase(phoneNum);
    }

    public void setRedDotAward(String redDotAward) {
        mRedDotAward = redDotAward;
    }

    public String getRedDotAward() {
        return mRedDotAward;
    }
}
