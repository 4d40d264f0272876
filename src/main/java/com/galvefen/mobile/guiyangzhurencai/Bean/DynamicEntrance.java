/*
 * Wraps a list of Position entries, each a set of six string attributes. The outer list has only a
 * getter, so it stays null unless deserialization fills it.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

import java.util.List;

/**
 * 首页动态入口
 */
public class DynamicEntrance {
    private List<Position> position;

    public List<Position> getPosition() {
        return position;
    }

    public static class Position {
        private String position;
        /**
         * is_external and is_button are strings, not booleans, so callers must compare text
         * values; is_external and icon have getters only, while the other four fields also have
         * setters.
         */
        private String is_external;
        private String is_button;
        private String p_title;
        private String url;
        private String icon;

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getIs_external() {
            return is_external;
        }

        public String getIs_button() {
            return is_button;
        }

        public void setIs_button(String is_button) {
            this.is_button = is_button;
        }

        public String getP_title() {
            return p_title;
        }

        public void setP_title(String p_title) {
            this.p_title = p_title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getIcon() {
            return icon;
        }
    }
}
