package com.evmevel.zbpxxbzhizuo.bean;

import com.calbevik.common.model.PublicData;

/**
 * Response model for the seven-day weather request.
 */
public class Weather7DayList extends PublicData {
}
