/*
 * Holds one schedule entry: a shift name, an int shiftColor and the UserInfo assigned to it.
 * Fields that are never set stay at their defaults: 0 for the colour, null for the name and the
 * user.
 */
package com.evmevel.zbpxxbzhizuo.bean;

public class ScheduleBean {

    private int shiftColor;
    private String shiftName;
    private UserInfo userInfo;

    public int getShiftColor() {
        return shiftColor;
    }

    public String getShiftName() {
        return shiftName;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setShiftColor(int shiftColor) {
        this.shiftColor = shiftColor;
    }

    public void setShiftName(String shiftName) {
        this.shiftName = shiftName;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
