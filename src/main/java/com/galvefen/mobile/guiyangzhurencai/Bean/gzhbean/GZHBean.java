/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean.gzhbean;

public class GZHBean {
}
