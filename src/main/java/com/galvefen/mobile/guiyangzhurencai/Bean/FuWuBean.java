/*
 * Immutable pair of an int icon and a String name, both set once in the constructor.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

/**
 * 服务大厅的一个入口：图标和名称
 */
public class FuWuBean {
    private int icon;
    private String name;

    public FuWuBean(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
