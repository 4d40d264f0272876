/*
 * Holds one shared string constant that callers reference by name.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

public class AppConstants {
    //第一次打开
    public static final String FIRST_OPEN="first_open";
}
