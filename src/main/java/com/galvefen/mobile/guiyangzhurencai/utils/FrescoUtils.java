/*
 * Declares an empty utility class with no fields or methods.
 */
package com.galvefen.mobile.guiyangzhurencai.utils;

public class FrescoUtils {
}
