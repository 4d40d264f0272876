/*
 * Empty class with no fields or methods; it carries no data.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

public class DataBean {
}
