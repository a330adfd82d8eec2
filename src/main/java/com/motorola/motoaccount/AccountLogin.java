// The account API requests of the sign-in screens (log-in, sign-up, reset, two-step) over ServerRequester, and the signed-in user's storage.
package com.motorola.motoaccount;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

public final class AccountLogin {
    private AccountLogin() {
    }

    /** Posts the pairs to the account API; null when the server answers 200, else its error code (USS-C0200 with none, USS-C0203 with no network). */
    public static String post(String path, String... params) {
        try {
            HttpResponse response = request(path, params);
            if (response.statusCode == 200) {
                return null;
            }
            String code = ResponseParser.parseErrorCode(response);
            return TextUtils.isEmpty(code) ? "USS-C0200" : code;
        } catch (NetworkException e) {
            return "USS-C0203";
        }
    }

    public static HttpResponse request(String path, String... params) throws NetworkException {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/x-www-form-urlencoded");
        return ServerRequester.post(2, path, params, headers);
    }

    /** Logs in with e-mail and password: the ticket on success (the user is then signed in), PreMFAInfo when two-step verification must follow (its pre-MFA value in UserInfoResult), else the error. */
    public static MotoIdToken login(Context context, String userName, String password) {
        return signIn(context, userName, "authen/1.2/user/login", "userName", userName, "password", SecureLockUtilsKt.md5Twice(password),
                "deviceid", DeviceInfoHelper.getDeviceId(context), "source", DeviceInfoHelper.getSource(context));
    }

    /** Posts a request that answers with tickets and, on a ticket, stores the user (userName, or the ticket's when null) as signed in. */
    public static MotoIdToken signIn(Context context, String userName, String path, String... params) {
        UserInfoResult.getInstance().preMfaValue = null;
        HttpResponse response;
        try {
            response = request(path, params);
        } catch (NetworkException e) {
            return CryptoProvider.createAuthResult("USS-C0203", null, false);
        }
        if (response.statusCode != 200) {
            String code = ResponseParser.parseErrorCode(response);
            return CryptoProvider.createAuthResult(TextUtils.isEmpty(code) ? "USS-C0200" : code, null, false);
        }
        String summary = SecurityHubUtils.parseTicketSummary(response);
        if (summary == null) {
            return CryptoProvider.createAuthResult(UserInfoResult.getInstance().preMfaValue != null ? "PreMFAInfo" : "USS-C0200", null, false);
        }
        // value:ttl:userid:name of the service ticket; the login ticket (lpstgt) comes second in parseLpsTicket's st:ttl:tgt:ttl.
        String[] ticket = summary.split(":");
        String[] tickets = SecurityHubUtils.parseLpsTicket(new java.io.StringReader(response.getBodyText())).split(":");
        HashMap<String, Object> values = new HashMap<>();
        values.put("StData", ticket[0]);
        values.put("StDatattl", ticket[1]);
        values.put("Userid", ticket[2]);
        if (tickets.length == 4) {
            values.put("TgtData", tickets[2]);
            values.put("TgtDatattl", tickets[3]);
        }
        Alignments.savePreferences(context, values);
        // A third-party log-in learns its user's name from the ticket.
        Alignments.saveUserName(context, userName != null ? userName : ticket[3]);
        return CryptoProvider.createAuthResult(ticket[0], ticket[1], true);
    }

    /** The avatar as the account API takes it: base64 of a JPEG. */
    public static String imageData(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
