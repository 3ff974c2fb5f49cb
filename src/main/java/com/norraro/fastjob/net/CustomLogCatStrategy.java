/*
 * Writes each Logger message to Logcat with a one-digit prefix on its tag.
 */
package com.norraro.fastjob.net;

import android.util.Log;

import com.orhanobut.logger.LogStrategy;

public class CustomLogCatStrategy implements LogStrategy {
    private int last;

    @Override
    public void log(int priority, String tag, String message) {
        Log.println(priority, randomKey() + tag, message);
    }

    // Digit prefix that always differs from the previous one
    private String randomKey() {
        // Draws a digit from 0 to 9; a repeat of the previous digit is bumped by one modulo 10.
        // For example, last 9 and draw 9 gives 0. Because last starts at 0, a first draw of 0
        // becomes 1.
        int random = (int) (10 * Math.random());

        if (random == last) {
            random = (random + 1) % 10;
        }

        last = random;
        return String.valueOf(last);
    }
}
