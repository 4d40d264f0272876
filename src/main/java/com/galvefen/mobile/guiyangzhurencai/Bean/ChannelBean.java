/*
 * Immutable pair of a display name and a newsTypeId string, both fixed in the constructor and
 * exposed through getters only.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

/**
 * 资讯频道
 */
public class ChannelBean {
    private String name;
    private String newsTypeId;

    public ChannelBean(String name, String newsTypeId) {
        this.name = name;
        this.newsTypeId = newsTypeId;
    }

    public String getName() {
        return name;
    }

    public String getNewsTypeId() {
        return newsTypeId;
    }
}
