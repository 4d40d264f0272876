// Stand-in for Tencent MTA analytics (com.tencent.stat), analytics is a service that is not rebuilt here: class StatServiceImpl; events are dropped.
package com.tencent.stat;

import android.content.Context;

import java.util.Properties;

public class StatServiceImpl {

    public static void trackCustomEvent(Context context, String eventId, StatSpecifyReportedInfo info, String... args) {
    }

    public static void trackCustomKVEvent(Context context, String eventId, Properties properties, StatSpecifyReportedInfo info) {
    }
}
