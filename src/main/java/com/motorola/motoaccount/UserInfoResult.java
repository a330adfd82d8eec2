// An account-server user-info result; getInstance() is the shared one holding the pre-MFA and pre-TGT values of the last ticket summary.
package com.motorola.motoaccount;

public final class UserInfoResult {
    private static final UserInfoResult INSTANCE = new UserInfoResult();

    public volatile String preMfaValue;
    public volatile String preTgtValue;

    public UserInfoResult() {}

    public static UserInfoResult getInstance() {
        return INSTANCE;
    }

    /** fetchUserInfoHtml's outcome: the error code (null on success) and the user's details as the server gave them. */
    public String errorCode;
    public java.util.Map<String, String> userInfo = new java.util.HashMap<>();
}
