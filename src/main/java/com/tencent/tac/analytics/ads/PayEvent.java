/*
 * Holds one payment's order id, amount, payment channel and currency type, all set once in the
 * constructor and read back through getters, with no setters.
 */
package com.tencent.tac.analytics.ads;

import android.support.annotation.NonNull;

public class PayEvent {
    private String orderId;
    private String payChannel;
    private CurrencyType currencyType;
    /**
     * A plain double with no range or unit check; how to read it depends on currencyType.
     */
    private double money;
    public PayEvent(@NonNull String orderId, double money,@NonNull String payChannel,@NonNull CurrencyType currencyType) {
        this.orderId = orderId;
        this.payChannel = payChannel;
        this.currencyType = currencyType;
        this.money = money;
    }

    @NonNull
    public CurrencyType getCurrencyType() {
        return currencyType;
    }

    public double getMoney() {
        return money;
    }

    @NonNull
    public String getOrderId() {
        return orderId;
    }

    @NonNull
    public String getPayChannel() {
        return payChannel;
    }
}
