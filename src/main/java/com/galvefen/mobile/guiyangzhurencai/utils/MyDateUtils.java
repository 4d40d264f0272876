/*
 * Formats, shifts and reformats dates, creating a new SimpleDateFormat on each call and using the
 * default time zone and locale.
 */
package com.galvefen.mobile.guiyangzhurencai.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期转换
 */
public class MyDateUtils {

    //日期转 yyyy-MM-dd HH:mm
    public static String dateToStr2(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
    }

    //date 往前推 month 个月
    public static Date getMonthAgo(int month, Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar clamps the day: one month before March 31 gives the last day of February.
        calendar.add(Calendar.MONTH, -month);
        return calendar.getTime();
    }

    //yyyy-MM-dd HH:mm:ss 转 yyyy年MM月dd日
    public static String getDate_y_M_d(String time) {
        return convert(time, "yyyy年MM月dd日");
    }

    //yyyy-MM-dd HH:mm:ss 转 yyyy-MM-dd
    public static String getDate_y_M_d2(String time) {
        return convert(time, "yyyy-MM-dd");
    }

    private static String convert(String time, String pattern) {
        try {
            // Parsing reads only the leading date, so "2020-03-05 08:30:00" parses and the time is
            // dropped; an unparseable string is returned unchanged.
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(time);
            return new SimpleDateFormat(pattern).format(date);
        } catch (ParseException e) {
            return time;
        }
    }
}
