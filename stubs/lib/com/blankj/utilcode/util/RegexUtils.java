// Stand-in for blankj utilcode (com.blankj:utilcode 1.2x), class com.blankj.utilcode.util.RegexUtils.
package com.blankj.utilcode.util;

import java.util.regex.Pattern;

public final class RegexUtils {

    public static boolean isMatch(String regex, CharSequence input) {
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }
}
