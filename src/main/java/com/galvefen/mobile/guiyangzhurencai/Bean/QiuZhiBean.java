/*
 * Declares an empty class that holds no fields and no methods.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

public class QiuZhiBean {
}
