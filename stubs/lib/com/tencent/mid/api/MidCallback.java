// Stand-in for Tencent MID (com.tencent.mid), the device id service of MTA, not rebuilt here: interface MidCallback.
package com.tencent.mid.api;

public interface MidCallback {
    void onSuccess(Object data);

    void onFail(int errCode, String msg);
}
