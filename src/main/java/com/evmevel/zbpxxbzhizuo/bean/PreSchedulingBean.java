/*
 * Pairs a date string with the list of ScheduleBean entries for that date. The two-argument
 * constructor stores the caller's list reference itself, not a copy, so later changes to that list
 * show through getScheduleList.
 */
package com.evmevel.zbpxxbzhizuo.bean;

import java.util.List;

public class PreSchedulingBean {

    String date;
    private List<ScheduleBean> scheduleList;

    public PreSchedulingBean(String date, List<ScheduleBean> scheduleList) {
        this.date = date;
        this.scheduleList = scheduleList;
    }

    /**
     * Leaves both the date and the list null until the setters run.
     */
    public PreSchedulingBean() {
    }

    public String getDate() {
        return date;
    }

    public List<ScheduleBean> getScheduleList() {
        return scheduleList;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setScheduleList(List<ScheduleBean> scheduleList) {
        this.scheduleList = scheduleList;
    }
}
