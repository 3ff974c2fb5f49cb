package com.norraro.fastjob;

import com.norraro.fastjob.utils.SPUtils;

/**
 * Static helpers for the privacy-agreement flag and app identifiers read from manifest meta-data.
 */
public class Constants {
    /**
     * 隐私协议
     */
    public static final String PRE_START_APP_ISFIRST = "PRE_START_APP_ISFIRST";

    public static boolean isAgreementState() {
        // Defaults to false, so on a fresh install everything gated on agreement waits for
        // dealAgreement(true).
        return SPUtils.getInstance().getBoolean(false, PRE_START_APP_ISFIRST);
    }

    public static void dealAgreement(boolean isAgreementState) {
        SPUtils.getInstance().putBoolean(isAgreementState, PRE_START_APP_ISFIRST);
    }

    public static String getAppId() {
        // APP_ID is read as int meta-data and returned as a string; it is "0" when absent.
        return App.getContext().getApplicationPlaceholdersInt("APP_ID");
    }

    public static String getChannelId() {
        return App.getContext().getApplicationPlaceholdersInt("APP_CHANNEL");
    }

    /**
     * The system property fastjob.domain points the app at another job service, such as the
     * stand-in on this machine.
     */
    public static String getDomain() {
        return System.getProperty("fastjob.domain", "https://api.jobservice.example/");
    }

}
