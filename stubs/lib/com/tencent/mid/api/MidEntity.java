// Stand-in for Tencent MID (com.tencent.mid), the device id service of MTA, not rebuilt here: class MidEntity.
package com.tencent.mid.api;

import org.json.JSONObject;

public class MidEntity {

    private String mid;

    public static MidEntity parse(String json) {
        MidEntity entity = new MidEntity();
        try {
            entity.mid = new JSONObject(json).optString("mid", null);
        } catch (Exception e) {
            // not JSON: no mid
        }
        return entity;
    }

    public String getMid() {
        return mid;
    }
}
