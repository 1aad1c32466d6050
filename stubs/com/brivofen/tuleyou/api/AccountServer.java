// Stand-in for the app's account (sign-in) server, which can't be had here. It keeps accounts in
// memory for the life of the process and starts with none.
package com.brivofen.tuleyou.api;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class AccountServer {
    private static final Map<String, String> ACCOUNTS = new ConcurrentHashMap<>();

    private AccountServer() {
    }

    /**
     * False when the account exists already.
     */
    public static boolean register(String account, String password) {
        return ACCOUNTS.putIfAbsent(account, password) == null;
    }

    /**
     * False for an unknown account or a wrong password.
     */
    public static boolean signIn(String account, String password) {
        return password.equals(ACCOUNTS.get(account));
    }

    /**
     * Sends a password reset; false when there is no such account.
     */
    public static boolean resetPassword(String account) {
        return ACCOUNTS.containsKey(account);
    }

    /**
     * A new, random ticket for the QR login code.
     */
    public static String newQrTicket() {
        return UUID.randomUUID().toString();
    }
}
