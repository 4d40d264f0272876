/*
 * Pairs a registered user's identifier with its account type, both fixed at construction and
 * exposed only through getters.
 */
package com.tencent.tac.analytics.ads;

import android.support.annotation.NonNull;

import com.tencent.tac.AccountType;

public class RegisterEvent {
    private String user;
    private AccountType type;
    public RegisterEvent(@NonNull String user,@NonNull AccountType type) {
        this.user = user;
        this.type = type;
    }

    @NonNull
    public AccountType getType() {
        return type;
    }

    @NonNull
    public String getUser() {
        return user;
    }
}
