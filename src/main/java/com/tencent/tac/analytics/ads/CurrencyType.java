package com.tencent.tac.analytics.ads;

/**
 * 货币类型，用于支付事件 {@link PayEvent}
 */
public enum CurrencyType {
}
