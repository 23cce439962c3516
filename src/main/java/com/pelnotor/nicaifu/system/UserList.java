/*
 * Keeps up to ten recently logged-in accounts, newest first, and writes the whole list through
 * SettingsCache after every add or remove. getInstance reloads from the cache on each call and
 * falls back to an empty list.
 */
package com.pelnotor.nicaifu.system;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.SettingsCache;

/**
 *  存储本地历史登录账户信息
 */
public class UserList implements Serializable {

    private static final int USER_MAX_COUNT = 10;//最大历史登录账号数上限10个
    private static UserList mInstance = null;

    protected @SerializedName("user_list")
    ArrayList<UserInfo> mUserList = new ArrayList<>();//存储历史账户信息

    public synchronized static UserList getInstance() {
        // The static field is reassigned from the cache on every call rather than being kept, so
        // it reflects only what was last saved.
        if ((mInstance = SettingsCache.getUserList()) == null) {
            mInstance = new UserList();
        }
        return mInstance;
    }

    public void addUser(UserInfo info) {
        if (info == null) {
            return;
        }
        // Removing the same number first keeps one entry per account, so re-adding an account
        // moves it to index 0. That remove also saves, so one add writes the list twice.
        removeUserByPhoneNum(info.getPhoneNum());
        mUserList.add(0, info);
        // Trims from the tail, so the oldest entries go: with 10 stored plus a new one, the 11th
        // is dropped.
        while (mUserList.size() > USER_MAX_COUNT)
            mUserList.remove(mUserList.size() - 1);
        SettingsCache.saveUserList(this);
    }

    public UserInfo getUserByPhoneNum(String phoneNum) {
        if (phoneNum == null)
            return null;
        for (UserInfo info : mUserList) {
            if (info.isUser(phoneNum)) {
                return info;
            }
        }
        return null;
    }

    public void removeUserByPhoneNum(String phoneNum) {
        if (phoneNum == null) {
            return;
        }
        // Only the first match is removed, and the break leaves the loop before the iterator sees
        // the changed list.
        for (UserInfo info : mUserList) {
            if (info.isUser(phoneNum)) {
                mUserList.remove(info);
                break;
            }
        }
        SettingsCache.saveUserList(this);
    }
}
