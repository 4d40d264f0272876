package com.tencent.tac.analytics;

import com.tencent.stat.StatAppMonitor;

/**
 * 网络性能数据，上报时转换为 MTA 的 {@link StatAppMonitor}
 */
public class TACNetworkMetrics {

    /**
     * Each call returns a new StatAppMonitor with nothing copied from this object.
     */
    StatAppMonitor toAppMonitorStat() {
        return new StatAppMonitor();
    }
}
