/*
 * Parses, compares and formats numeric strings without throwing on bad input. NUMBER_REGEX gates
 * what counts as a number, and FIND_INTEGER_REGEX cuts the leading signed integer out of it, so
 * decimals are truncated toward zero (e.g. "-1.5" becomes -1) before integer parsing. Parse
 * methods return a caller-supplied default for empty or unparseable text, and trimZero strips
 * trailing fractional zeros.
 */
package com.dorrora.common.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 数值工具
 */
public final class NumberUtil {

    /**
     * Accepts only an optional sign, digits and an optional fraction; "5.", ".5", "1e3" and
     * surrounding spaces all fail.
     */
    private static final Pattern NUMBER_REGEX = Pattern.compile("^([-+])?\\d+(\\.\\d+)?$");
    /**
     * No sign allowed, so "+2" and "-3" take the extraction path.
     */
    private static final Pattern INTEGER_REGEX = Pattern.compile("^\\d+$");
    /**
     * Anchored only at the start, so find() returns the integer prefix of e.g. "3.9" as "3".
     */
    private static final Pattern FIND_INTEGER_REGEX = Pattern.compile("^[-+]?\\d+");

    /**
     * 判断字符串是否为数值
     *
     * @param text "-1"、"+2"、"3.55"
     */
    public static boolean isNumber(String text) {
        // isEmpty covers null as well as "".
        return !TextUtils.isEmpty(text) && NUMBER_REGEX.matcher(text).matches();
    }

    /**
     * 判断数值与字符串内容是否一致
     */
    public static boolean isEquals(int number, String text) {
        boolean result = isNumber(text);
        if (!result) {
            return false;
        }
        if (!INTEGER_REGEX.matcher(text).matches()) {
            Matcher matcher = FIND_INTEGER_REGEX.matcher(text);
            if (matcher.find()) {
                // e.g. "3.9" becomes "3", so isEquals(3, "3.9") is true; parseInt accepts a
                // leading '+'.
                text = text.substring(matcher.start(), matcher.end());
            } else {
                throw new IllegalStateException("regex exit error");
            }
        }
        // Digit strings beyond int range make parseInt throw NumberFormatException, which is not
        // caught here.
        int value = Integer.parseInt(text);
        return value == number;
    }

    /**
     * 判断数值与字符串内容是否一致
     */
    public static boolean isEquals(Number number, String text) {
        boolean result = isNumber(text);
        if (!result) {
            return false;
        }
        if (number instanceof Double) {
            // The whole text is compared, so isEquals(1.5, "1.50") is true while fractions matter.
            double value = Double.parseDouble(text);
            return value == number.doubleValue();
        }
        if (number instanceof Float) {
            float value = Float.parseFloat(text);
            return value == number.floatValue();
        }
        // Integer and Long comparisons truncate the fraction as in the int overload.
        if (!INTEGER_REGEX.matcher(text).matches()) {
            Matcher matcher = FIND_INTEGER_REGEX.matcher(text);
            if (matcher.find()) {
                text = text.substring(matcher.start(), matcher.end());
            } else {
                return false;
            }
        }
        if (number instanceof Integer) {
            int value = Integer.parseInt(text);
            return value == number.intValue();
        }
        if (number instanceof Long) {
            long value = Long.parseLong(text);
            return value == number.longValue();
        }
        // Any other Number subtype, such as Short or BigDecimal, compares as false.
        return false;
    }

    public static Double toDouble(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            // Double.parseDouble also trims surrounding whitespace and accepts forms like "1e3" or
            // "NaN".
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
        }
        return null;
    }

    public static float parseFloat(String value) {
        // Float.MAX_VALUE serves as the failure result, so callers must test for it.
        return parseFloat(value, Float.MAX_VALUE);
    }

    public static float parseFloat(String value, float defaultValue) {
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        try {
            return Float.parseFloat(value);
        } catch (NumberFormatException e) {
        }
        return defaultValue;
    }

    public static double parseDouble(String value) {
        // Double.MAX_VALUE is the failure result, as in parseFloat.
        return parseDouble(value, Double.MAX_VALUE);
    }

    public static double parseDouble(String value, double defaultValue) {
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
        }
        return defaultValue;
    }

    /**
     * 解析字符串为整数
     * <p>"+535" / "-235" / "1050"</p>
     * <p>"-1.5" --> -1</p>
     */
    public static int parseInt(String value, int defaultValue) {
        if (TextUtils.isEmpty(value)) {
           return defaultValue;
       }
        // Rejecting non-numeric text first keeps the extraction below from reading "12abc" as 12.
        boolean result = NUMBER_REGEX.matcher(value).matches();
        if (!result) {
            return defaultValue;
        }
        // Plain digits parse directly; values outside int range fall back to the default.
        if (INTEGER_REGEX.matcher(value).matches()) {
            try {
                // e.g. "99999999999" overflows int and yields the default.
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                return defaultValue;
            }
       }

        // find integer
        Matcher matcher = FIND_INTEGER_REGEX.matcher(value);
        if (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            try {
                // e.g. "-1.5" extracts "-1" and "+535" extracts "+535".
                return Integer.parseInt(value.substring(start, end));
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        return defaultValue;
   }

    public static int unbox(Integer number, int defaultValue) {
        return number != null ? number : defaultValue;
    }

    public static double unbox(Double number, double defaultValue) {
        return number != null ? number : defaultValue;
    }

    public static String toString(Number value) {
        return toString(value, "");
    }

    public static String toString(Number value, String defaultValue) {
        return value != null ? value.toString() : defaultValue;
    }

    /**
     * 格式化浮点数
     * <p>"1.50" ---> "1.5"</p>
     * <p>"1.5" ---> "1.5"</p>
     * <p>"1" ---> "1"</p>
     * <p>"-1.50" ---> "-1.5"</p>
     * <p>"-1.5" ---> "-1.5"</p>
     * <p>"-1" ---> "-1"</p>
     */
    public static String trimZero(Number value) {
        return trimZero(value, "");
    }

    public static String trimZero(Number value, String defaultValue) {
        return trimZero((value == null ? null : value.toString()), defaultValue);
    }

    public static String trimZero(String value, String defaultValue) {
        if (value == null || value.length() == 0) {
            return defaultValue;
        }
        // Trace "1.50": endIndex 3, dotIndex 1; the loop stops at '5' (index 2), giving "1.5". For
        // "2.00" it stops on the dot, which is then dropped too, giving "2".
        int endIndex = (value.length() - 1);
        int dotIndex = value.indexOf(".");
        if (dotIndex != -1 && value.charAt(endIndex) == '0') {
            // Stopping at the dot keeps zeros in the integer part, so "10.0" becomes "10", and
            // strings without a dot such as "100" are untouched.
            while (endIndex >= dotIndex && value.charAt(endIndex) == '0') {
                endIndex -= 1;
            }
            if (endIndex == dotIndex) {
                endIndex -= 1;
            }
            value = value.substring(0, endIndex + 1);
        }
        return value;
    }

    /**
     * 测试金额是否大于0元
     * @param price (单位元/Yuan)
     */
    public static boolean priceGreaterZero(double price) {
        // The cast truncates toward zero: 0.009 yuan gives 0 cents (false), 0.01 gives 1 (true),
        // and negatives give zero or less.
        int cent = (int)(price * 100);
        return cent > 0;
    }

    /**
     * 测试金额是否大于0元
     * @param price (单位元/Yuan)
     */
    public static boolean priceGreaterZero(float price) {
        int cent = (int)(price * 100);
        return cent > 0;
    }

}
