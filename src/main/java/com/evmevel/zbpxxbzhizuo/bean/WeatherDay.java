/*
 * A response model extending PublicData whose nested Data holds one day's weather as fourteen
 * String fields, from aqi to windsc. Every value is kept as text, including the ones that look
 * numeric, such as aqi, highest, lowest and humidity, so callers must parse them themselves and
 * handle any text that is not a number. Data is a non-static inner class, so creating one in code
 * needs an enclosing WeatherDay. data stays null until setData is called or the field is filled
 * another way.
 */
package com.evmevel.zbpxxbzhizuo.bean;

import com.calbevik.common.model.PublicData;

public class WeatherDay extends PublicData {

    /**
     * Null until assigned, so callers must check it before reading any weather field.
     */
    Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Non-static, so each Data keeps a reference to the WeatherDay that created it.
     */
    public class Data {
        /**
         * Every field is a package-private String that stays null if it is never assigned.
         */
        String aqi;
        String area;
        String date;
        /**
         * highest and lowest are Strings, not numbers; comparing them as text does not order them
         * numerically.
         */
        String highest;
        String humidity;
        String lowest;
        String province;
        String quality;
        String real;
        String tips;
        String weather;
        String week;
        String wind;
        String windsc;


        /**
         * Like every getter here, it returns the field as stored, which may be null.
         */
        public String getAqi() {
            return aqi;
        }

        public String getArea() {
            return area;
        }

        public String getDate() {
            return date;
        }

        public String getHighest() {
            return highest;
        }

        public String getHumidity() {
            return humidity;
        }

        public String getLowest() {
            return lowest;
        }

        public String getProvince() {
            return province;
        }

        public String getQuality() {
            return quality;
        }

        public String getReal() {
            return real;
        }

        public String getTips() {
            return tips;
        }

        public String getWeather() {
            return weather;
        }

        public String getWeek() {
            return week;
        }

        public String getWind() {
            return wind;
        }

        public String getWindsc() {
            return windsc;
        }

        public void setAqi(String aqi) {
            this.aqi = aqi;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setHighest(String highest) {
            this.highest = highest;
        }

        public void setHumidity(String humidity) {
            this.humidity = humidity;
        }

        public void setLowest(String lowest) {
            this.lowest = lowest;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setQuality(String quality) {
            this.quality = quality;
        }

        public void setReal(String real) {
            this.real = real;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setWeather(String weather) {
            this.weather = weather;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public void setWind(String wind) {
            this.wind = wind;
        }

        public void setWindsc(String windsc) {
            this.windsc = windsc;
        }
    }
}
