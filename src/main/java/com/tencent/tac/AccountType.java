package com.tencent.tac;

/**
 * 账号类型，用于注册事件 {@link com.tencent.tac.analytics.ads.RegisterEvent}
 */
public enum AccountType {
}
