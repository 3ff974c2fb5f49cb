/*
 * Data-binding id holder with only the "_all" id.
 */
package com.norraro.fastjob;

public class BR {
    public static final int _all = 0;
}
