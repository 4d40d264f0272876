package com.tencent.tac.analytics;

/**
 * 数据上报策略，名称与 MTA 的 StatReportStrategy 一致
 */
public enum TACAnalyticsStrategy {
    /**
     * 实时上报
     */
    INSTANT,
    /**
     * 批量上报
     */
    BATCH
}
