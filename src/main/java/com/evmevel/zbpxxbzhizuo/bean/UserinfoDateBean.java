/*
 * Pairs a date string with the list of UserInfo records for it. Both fields stay null until set,
 * and setUserInfos stores the given list reference itself.
 */
package com.evmevel.zbpxxbzhizuo.bean;

import java.util.List;

public class UserinfoDateBean {

    private String date;
    private List<UserInfo> userInfos;

    public String getDate() {
        return date;
    }

    public List<UserInfo> getUserInfos() {
        return userInfos;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setUserInfos(List<UserInfo> userInfos) {
        this.userInfos = userInfos;
    }
}
