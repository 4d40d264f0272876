/*
 * Namespace of two empty nested static classes; none of them carries data.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

/**
 * 资讯类型
 */
public class ZXTypeBean {
    public static class ReturnDataBean {
        public static class XwlxsBean {
        }
    }
}
