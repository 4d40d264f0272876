/*
 * Declares no fields or methods, so it carries no behavior.
 */
package com.galvefen.mobile.guiyangzhurencai.utils;

public class DeleteUtils {

}
