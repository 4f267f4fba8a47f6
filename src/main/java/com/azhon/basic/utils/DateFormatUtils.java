/*
 * Holds the same helpers as DateFormatUtil, plus extra slicing of ISO-like strings, a slash-date
 * normalizer, a past-date lookup and a relative-time label. The ISO helpers all split the input at
 * letters, taking index 0 as the date and index 1 as the time. Some then split the date on "-" and
 * rebuild it with 年月日 or dashes. someDaysAgo here parses through DateFormatUtil.stringToLong, so
 * the two classes must keep matching patterns, while getTimeFormatText uses this class's own
 * stringToLong with the slash pattern.
 */
package com.azhon.basic.utils;

import android.text.TextUtils;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class DateFormatUtils {
    public static final String YYYY_MM_DD_FORMAT_1 = "yyyyMMdd";
    public static final String YYYY_MM_DD_FORMAT_2 = "yyyy/MM/dd";
    public static final String YYYY_MM_DD_FORMAT_3 = "yyyy-MM-dd";
    public static final String YYYY_MM_DD_FORMAT_4 = "yyyy年MM月dd日";
    public static final String YYYY_MM_DD_FORMAT_5 = "yyyyMM";
    public static final String YYYY_MM_DD_FORMAT_6 = "dd";
    public static final String YYYY_MM_DD_FORMAT_7 = "yyyy";
    public static final String YYYY_MM_DD_FORMAT_8 = "MM.dd";

    public static final String MM_DD_FORMAT = "MM/dd";
    public static final String COMPLETE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String DEFAULT_FORMAT = "yyyyMMddHHmmss";
    public static final String HH_MM_FORMAT_1 = "HHmm";
    public static final String HH_MM_FORMAT_2 = "HH:mm";
    /**
     * 99:99:99
     */
    public static final String H_M_S_FORMAT = "HH:mm:ss";
    /**
     * The pattern getTimeFormatText expects, e.g. "2020/01/02 10:20:30".
     */
    public static final String YYYY_MM_DD_FORMAT_9 = "yyyy/MM/dd HH:mm:ss";


    // 取括号内的内容
    public static String timeFormat(String time) {
        // Returns what lies inside the first pair of brackets; a missing bracket makes substring
        // throw.
        return time.substring(time.indexOf("(") + 1, time.indexOf(")"));
    }

    // 取第一个字母之前的日期部分
    public static String datePartOfIso(String str) {
        String s = "";
        if (str != null && !str.isEmpty() && !str.equals("null")) {
            // "2020-01-02T10:20:30" gives "2020-01-02". Text with no letter is returned whole,
            // because split then yields one element.
            String[] array = str.split("[a-zA-z]");
            s = array[0];
        }
        return s;
    }

    // 取第一个字母之后的时间部分
    public static String timePartOfIso(String str) {
        String s = "";
        if (str != null && !str.isEmpty() && !str.equals("null")) {
            String[] array = str.split("[a-zA-z]");
            // Needs at least one letter in the input; otherwise the array has a single element and
            // index 1 throws.
            s = array[1];
        }
        return s;
    }

    public static String isoToDateTime(String str) {
        String result = "";
        if (str != null && !str.isEmpty() && !str.equals("null")) {
            String[] string = str.split("[a-zA-z]");
            // "2020-01-02T10:20:30" gives "2020-01-02 10:20:30".
            result = string[0] + " " + string[1];
        }
        return result;
    }

    public static String stringToDateTime(String str) {
        String result = "";
        if (str != null && !str.isEmpty() && !str.equals("null")) {
            String[] array = str.split("[a-zA-z]");
            String strTime = array[0];
            String strDate = array[1];
            // The date part must have three dash-separated fields, or the [1] and [2] lookups
            // throw.
            String year = strTime.split("-")[0];
            String month = strTime.split("-")[1];
            String day = strTime.split("-")[2];
            String time = year + "年" + month + "月" + day + "日";
            // substring(0, 5) keeps HH:mm, so "2020-01-02T10:20:30" gives "2020年01月02日 10:20". A
            // time part shorter than five characters throws.
            result = time + " " + strDate.substring(0, 5);
        }
        return result;
    }

    public static String stringToDate(String str) {
        String result = "";
        if (str != null && !str.isEmpty() && !str.equals("null")) {
            // Only index 0 is used, so a plain "2020-01-02" with no letter also works and gives
            // "2020年01月02日".
            String[] array = str.split("[a-zA-z]");
            String strTime = array[0];
            String year = strTime.split("-")[0];
            String month = strTime.split("-")[1];
            String day = strTime.split("-")[2];
            String time = year + "年" + month + "月" + day + "日";
            result = time;
        }
        return result;
    }

    public static String beforeFirstSpace(String str) {
        String result = "";
        if (str != null && !str.isEmpty() && !str.equals("null")) {
            // "2020-01-02 10:20:30" gives "2020-01-02". Text with no space is returned whole.
            String[] array = str.split(" ");
            String strTime = array[0];
            result = strTime;
        }
        return result;
    }

    public static String isoToDateHourMinute(String str) {
        String result = "";
        if (str != null && !str.isEmpty() && !str.equals("null")) {
            String[] array = str.split("[a-zA-z]");
            String strTime = array[0];
            String strDate = array[1];
            String year = strTime.split("-")[0];
            String month = strTime.split("-")[1];
            String day = strTime.split("-")[2];
            String time = year + "-" + month + "-" + day;
            // Keeps the dashed date and HH:mm: "2020-01-02T10:20:30" gives "2020-01-02 10:20".
            result = time + " " + strDate.substring(0, 5);
        }
        return result;
    }

    /**
     * @param time     括号内为毫秒时间戳的字符串
     * @param dataForm yyyy   MM   dd   MM:dd   yyyy-MM-dd   yyyy#MM#dd ......
     * @return dataForm形式数据
     */
    public static String timeStamp2Date(String time, String dataForm) {

        if (time != null && !time.isEmpty() && !time.equals("null")) {
            if (dataForm == null || dataForm.isEmpty()) {
                dataForm = YYYY_MM_DD_FORMAT_3;
            }
            // Formats the bracketed millisecond value with dataForm, falling back to yyyy-MM-dd
            // when dataForm is empty.
            time = new SimpleDateFormat(dataForm).format(new Date(Long.valueOf(DateFormatUtils.timeFormat(time))));
        } else {
            time = "";
        }
        return time;
    }

    public static String slashDateToIso(String str) {
        String result = "";
        if (str != null && !str.isEmpty() && !str.equals("null")) {
            // Only the part before the first space is used. "2020/1/5 08:00:00" gives
            // "2020-01-05".
            String[] array = str.split(" ");
            String strTime = array[0];
            String year = strTime.split("/")[0];
            // Only single-digit parts get a leading zero; parts of two or more digits pass through
            // unchanged. Fewer than three slash fields throw.
            String month = strTime.split("/")[1].length() == 1
                    ? "0" + strTime.split("/")[1] : strTime.split("/")[1];
            String day = strTime.split("/")[2].length() == 1
                    ? "0" + strTime.split("/")[2] : strTime.split("/")[2];
            result = year + "-" + month + "-" + day;
        }
        return result;
    }

    /**
     * 增加月份
     *
     * @param currentDate 格式:yyyy-MM-dd
     */
    public static String addMonth(String currentDate, int amount) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(YYYY_MM_DD_FORMAT_3);
        Date date = null;
        try {
            // If parsing fails, date stays null and setTime throws.
            date = simpleDateFormat.parse(currentDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Month overflow is clamped, e.g. "2021-03-31" minus 1 gives "2021-02-28".
        cal.add(Calendar.MONTH, amount);

        return simpleDateFormat.format(cal.getTime());
    }

    /**
     * 倒计时：几小时几分钟
     *
     * @param endTime 结束时间(秒)
     */
    public static String countDown(@NotNull long endTime) {
        long startTime = System.currentTimeMillis() / 1000;
        String countStr = "";
        // Seconds until endTime. Minutes are appended whenever hours is positive. With no hours
        // and no positive minutes the result is "".
        long totalSeconds = endTime - startTime;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds - (hours * 3600)) / 60;
        if (hours > 0) {
            countStr = hours + "小时";
        } else if (minutes <= 0) {
            return countStr;
        }
        countStr = countStr + minutes + "分钟";
        return countStr;
    }

    /**
     * 倒计时：几天几小时几分钟
     *
     * @param endTime 结束时间(毫秒)
     */
    public static String countDownWithDays(@NotNull long endTime) {

        long startTime = System.currentTimeMillis();
        String countStr = "";
        // With 3,700,000 ms left, totalSeconds is 3700, hours is 1 and minutes is 1, giving
        // "1小时1分钟". Days appear only once hours reaches 24.
        long totalSeconds = (endTime - System.currentTimeMillis()) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds - (hours * 3600)) / 60;
        if (hours > 0) {
            if (hours >= 24) {
                return hours / 24 + "天" + hours % 24 + "小时" + minutes + "分钟";
            }
            return hours + "小时" + minutes + "分钟";
        } else if (minutes > 0) {
            return minutes + "分钟";
        }
        return countStr;
    }

    public static long getNowDate() {
        String year = "" + Calendar.getInstance().get(Calendar.YEAR);
        String month = "" + (Calendar.getInstance().get(Calendar.MONTH) + 1);
        String day = "" + Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // Unpadded month and day, e.g. "2020-3-5 00:00:00", still parse under COMPLETE_FORMAT.
        String time = year + "-" + month + "-" + day + " 00:00:00";
        long millis = stringToLong(time, DateFormatUtils.COMPLETE_FORMAT);
        return millis;
    }

    /**
     * 获取过去第几天的日期
     *
     * @param past 往前推的天数
     * @return yyyy-MM-dd
     */
    public static String getPastDate(int past) {
        Calendar calendar = Calendar.getInstance();
        // The Calendar is lenient, so a negative day-of-year rolls into the previous year: on
        // January 3 with past 5, the date becomes December 29 of the prior year. A negative past
        // moves the date forward.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - past);
        Date today = calendar.getTime();
        String result = new SimpleDateFormat(YYYY_MM_DD_FORMAT_3).format(today);
        Log.e(null, result);
        return result;
    }

    /**
     * 时间戳转换为固定格式字符串时间
     *
     * @param date   时间戳
     * @param format 指定格式
     * @return 指定格式字符串
     */
    public static String dateToString(@NotNull Object date, @NotNull String format) {
        // Accepts a Date or a Number of epoch milliseconds; other types throw
        // IllegalArgumentException.
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    public static long stringToLong(@NotNull String strTime, @NotNull String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());
        Date date;
        long time = 0L;
        try {
            // On a parse failure the trace is printed and 0 is returned instead of throwing.
            date = formatter.parse(strTime);
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public static String someDaysAgo(@NotNull String dateString) {
        // Parses with DateFormatUtil's COMPLETE_FORMAT, which is the same pattern as this class's
        // constant. An unparseable string becomes 0, so the result turns into a large "天前" count.
        long startTime = DateFormatUtil.stringToLong(dateString, DateFormatUtil.COMPLETE_FORMAT);
        long dis = System.currentTimeMillis() - startTime;
        // days is elapsed whole seconds. The branches below pick seconds, minutes, hours or days,
        // and return null when under one second has elapsed or the time is in the future.
        long days = dis / 1000;//毫秒转为秒

        if (days > 0 && days < 60) {
            return days + "秒前";
        }
        if (days >= 60 && days < 60 * 60) {
            return days / 60 + "分钟前";
        }
        if (days >= 60 * 60 && days < 60 * 60 * 24) {
            return days / (60 * 60) + "小时前";
        }
        if (days >= 60 * 60 * 24) {
            return days / (60 * 60 * 24) + "天前";
        }
        return null;
    }

    /**
     * 判断是否是今天
     *
     * @param day 括号内为毫秒时间戳的字符串
     * @return true今天 false不是
     */
    public static boolean isToday(String day) {

        if (TextUtils.isEmpty(day)) {
            return false;
        }
        long time = System.currentTimeMillis();

        Date date = new Date(time);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // The first 10 characters give today's "yyyy-MM-dd", from which the day's start and end
        // strings are built.
        String timeData = df.format(date).substring(0, 10);
        String current_start = timeData + " 00:00:00";
        String current_end = timeData + " 23:59:59";


        Date date_start = null;//当天开始
        Date date_end = null;//当天结束
        try {
            date_start = df.parse(current_start);
            date_end = df.parse(current_end);
        } catch (ParseException e) {
            Log.e("ParseException", e.getMessage());
        }
        Date dd = new Date(Long.valueOf(DateFormatUtils.timeFormat(day)));

        //传进来的时间在当天的开始时间之后,并且在结束时间之前
        if (dd.after(date_start) && dd.before(date_end)) {
            return true;
        }
        return false;

    }

    /**
     * @param day 格式: yyyy/MM/dd HH:mm:ss
     * @return 几天前、几小时前、几分钟前或刚刚，超过一个月返回原字符串
     */
    public static String getTimeFormatText(String day) {

        if (TextUtils.isEmpty(day)) {
            return null;
        }
        // diff is in milliseconds. If the text does not match the slash pattern, stringToLong
        // returns 0, so diff becomes the whole epoch age and the first branch returns the input
        // unchanged.
        long diff = new Date().getTime() - stringToLong(day, YYYY_MM_DD_FORMAT_9);//时间差

        // Uses 31-day months and 12 such months per year. Any diff over 31 days returns the input
        // text unchanged.
        if (diff > 12 * 31 * 24 * 60 * 60 * 1000L) {//大于一年
            long year = diff / (12 * 31 * 24 * 60 * 60 * 1000L);
            return day;
        } else if (diff > 31 * 24 * 60 * 60 * 1000L) { //大于一个月
            long month = diff / (31 * 24 * 60 * 60 * 1000L);
            return day;
        } else if (diff > 24 * 60 * 60 * 1000L) {//大于一天
            // For example, a diff of 2.5 days gives "2天前".
            long d = diff / (24 * 60 * 60 * 1000L);
            return d + "天前";
        } else if (diff > 60 * 60 * 1000) {//大于1小时
            long hour = diff / (60 * 60 * 1000);
            return hour + "小时前";
        } else if (diff > 60 * 1000) {//大于1分钟
            long min = diff / (60 * 1000);
            return min + "分钟前";
        } else {//1分钟
            return "刚刚";
        }
    }
}
