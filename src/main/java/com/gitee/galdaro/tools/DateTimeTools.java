/*
 * Static date and time helpers built on java.util.Date, SimpleDateFormat and java.time. Calendar
 * values are built as LocalDateTime and turned into Date through convertToDate, which always reads
 * them in the JVM's default time zone. The comparison and formatting helpers check their arguments
 * with Assert before use. The millisecond helpers at the end measure elapsed wall-clock time from
 * a start value that nowMillis returns.
 */
package com.gitee.galdaro.tools;

import com.gitee.galdaro.tools.enums.DateTimeField;
import com.gitee.galdaro.tools.enums.DateTimeFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Date;
import java.util.Objects;

/**
 * 日期工具类
 */
public class DateTimeTools {

    private DateTimeTools() {
    }

    public static Date now() {
        return new Date();
    }

    /**
     * 获取当前本地时间
     *
     * @return LocalDateTime
     */
    public static LocalDateTime nowLocalDateTime() {
        return LocalDateTime.now();
    }

    /**
     * of date
     *
     * @param year
     * @param month
     * @param dayOfMonth
     * @return date
     */
    public static Date ofDate(int year, int month, int dayOfMonth) {
        // Returns midnight at the start of the given day. Month is 1-based (1 = January), and an
        // impossible day, such as 30 with month 2, makes LocalDateTime.of throw DateTimeException.
        return convertToDate(LocalDateTime.of(year, month, dayOfMonth, 0, 0, 0));
    }

    /**
     * ofTime
     *
     * @param hour
     * @param minute
     * @param second
     * @return date
     */
    public static Date ofTime(int hour, int minute, int second) {
        // Today's date comes from the system clock, so the result depends on the day of the call.
        // Hour must be 0-23 and minute and second 0-59, or LocalDateTime.of throws.
        LocalDateTime localDateTime = nowLocalDateTime();
        return convertToDate(LocalDateTime.of(localDateTime.getYear(), localDateTime.getMonth(), localDateTime.getDayOfMonth(), hour, minute, second));
    }

    public static boolean before(Date date1, Date date2) {
        Assert.notNull(date1, "date1 can't be null");
        Assert.notNull(date2, "date2 can't be null");
        // Date.before is strict, so two equal instants give false here and also in after().
        return date1.before(date2);
    }

    /**
     * 判断 date1 的时间是否在 date2 之后
     *
     * @param date1
     * @param date2
     * @return
     */
    public static boolean after(Date date1, Date date2) {
        Assert.notNull(date1, "date1 can't be null");
        Assert.notNull(date2, "date2 can't be null");
        return date1.after(date2);
    }

    /**
     * 判断指定的日期在此刻之前
     *
     * @param date
     * @return
     */
    public static boolean beforeNow(Date date) {
        Assert.notNull(date, "date can't be null");
        // The reference instant is taken at the moment of the call, so a date only a few
        // milliseconds old already counts as before now.
        return before(date, DateTimeTools.now());
    }

    /**
     * 判断指定的日期在此刻之后
     *
     * @param date
     * @return
     */
    public static boolean afterNow(Date date) {
        Assert.notNull(date, "date can't be null");
        return after(date, DateTimeTools.now());
    }

    public static String format(DateTimeFormat dateTimeFormat) {
        return format(now(), dateTimeFormat);
    }

    public static String format(Date date, DateTimeFormat format) {
        return format(date, format.getFormat());
    }

    /**
     * DateTimeFormat constants resolve through getFormat() to a pattern string and end here.
     */
    public static String format(Date date, String format) {
        Assert.notNull(date, "date can't be null");
        Assert.notEmpty(format, "format can't be empty");
        // Each call builds a new SimpleDateFormat, so no formatter instance with mutable state is
        // shared between threads.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(date);
    }

    public static Date parse(String dateStr, String format) throws ParseException {
        Assert.notEmpty(dateStr, "dateStr can't be empty");
        // SimpleDateFormat is lenient by default, so an out-of-range field rolls over instead of
        // failing. For example, month 13 under pattern yyyy-MM becomes January of the following
        // year. ParseException is thrown only when the start of the text does not match the
        // pattern.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.parse(dateStr);
    }

    public static Date parse(String dateStr, DateTimeFormat format) throws ParseException {
        return parse(dateStr, format.getFormat());
    }

    public static Date plus(DateTimeField field, long value) {
        // A null field gives null rather than an exception, so callers must check the result.
        if (Objects.isNull(field)) {
            return null;
        }

        LocalDateTime now = LocalDateTime.now();
        // The offset is always applied to the current time, and a negative value moves backwards.
        // plusMonths and plusYears clamp to the month's last valid day, so one month after day 31
        // gives day 30 in a 30-day month. Any constant without a case goes to default and returns
        // the current time unchanged.
        switch (field) {
            case YEAR:
                now = now.plusYears(value);
                break;
            case MONTH:
                now = now.plusMonths(value);
                break;
            case WEEK:
                now = now.plusWeeks(value);
                break;
            case DAY:
                now = now.plusDays(value);
                break;
            case HOUR:
                now = now.plusHours(value);
                break;
            case MINUTE:
                now = now.plusMinutes(value);
                break;
            case SECOND:
                now = now.plusSeconds(value);
                break;
            default:
                break;
        }

        return convertToDate(now);
    }

    /**
     * 将 LocalDateTime 转换成 Date
     *
     * @param localDateTime
     * @return
     */
    public static Date convertToDate(LocalDateTime localDateTime) {
        // atZone() 将 LocalDateTime 结合指定时区生成 ZonedDateTime。
        ZoneId zoneId = ZoneId.systemDefault();
        // When a local time falls in a daylight-saving gap, atZone moves it forward by the gap's
        // length. In an overlap it picks the earlier offset, so some local times do not
        // round-trip.
        ZonedDateTime zdt = localDateTime.atZone(zoneId);
        // Date.from()方法是将一个Instant对象转换成Date对象。
        return Date.from(zdt.toInstant());
    }

    ////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////   耗时测试
    ////////////////////////////////////////////////////////////////////////////

    /**
     * 获取当前时间的毫秒时间戳
     *
     * @return
     */
    public static long nowMillis() {
        return System.currentTimeMillis();
    }

    /**
     * 计算耗时毫秒数
     *
     * @param startTime
     * @return
     */
    public static long costTime(long startTime) {
        // The result is based on the wall clock, so it can be negative or jump if the system time
        // is changed between the two readings.
        return nowMillis() - startTime;
    }

    /**
     * 计算耗时秒数，毫秒部分忽略
     *
     * @param startTime
     * @return
     */
    public static int costTimeSecond(long startTime) {
        // Integer division drops the remainder, so 2999 ms gives 2 and 999 ms gives 0.
        return (int) (costTime(startTime) / 1000);
    }

}
