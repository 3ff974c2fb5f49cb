package com.norraro.fastjob.utils;

import java.util.regex.Pattern;

/**
 * Input checks.
 */
public class StringUtils {

    private static final Pattern CELLPHONE = Pattern.compile("1[3-9]\\d{9}");

    /**
     * Mainland mobile number: 11 digits, "1" then 3 to 9.
     */
    public static boolean isCellphone(String phone) {
        return phone != null && CELLPHONE.matcher(phone).matches();
    }

    /**
     * null or ""; blanks count as text.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
