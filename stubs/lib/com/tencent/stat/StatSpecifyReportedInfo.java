// Stand-in for Tencent MTA analytics (com.tencent.stat), analytics is a service that is not rebuilt here: class StatSpecifyReportedInfo.
package com.tencent.stat;

public class StatSpecifyReportedInfo {

    public void setAppKey(String appKey) {
    }

    public void setInstallChannel(String installChannel) {
    }

    public void setVersion(String version) {
    }

    public void setSendImmediately(boolean sendImmediately) {
    }
}
