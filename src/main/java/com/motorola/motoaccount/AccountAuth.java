/*
 * Static account-server helpers for a named user. Stored values such as the service ticket and
 * user id are read through Alignments.getUserValue, while requestAuthToken sends a GET to the
 * configured server's /authtoken path. A missing server URL, an I/O error or an empty reply all
 * come back as USS-C0202 rather than an exception. Callers tell success from failure by the USS-
 * prefix.
 */
package com.motorola.motoaccount;

import android.content.Context;
import android.util.Log;

/** Client of the account server for the stored user; with no server configured, requests fail with USS-C0202. */
public final class AccountAuth {
    /**
     * Both flags are volatile, so a write on one thread is seen by reads on any other.
     */
    public static volatile boolean blocked;
    public static volatile boolean initStarted;

    private AccountAuth() {}

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static String getStData(Context context, String userName) {
        return Alignments.getUserValue(context, "StData", userName);
    }

    public static boolean hasAccountData(Context context, String userName) {
        // An account counts as present once a user id is stored for the name; the ticket alone is
        // not checked.
        return Alignments.getUserValue(context, "Userid", userName) != null;
    }

    public static void initAccount(Context context, String userName) {
        Log.d("AccountAuth", "initAccount: no account data for the user");
    }

    /** The account server answers "token:ttl[:tgt:tgtTtl]" or an error code starting with "USS-". */
    public static String requestAuthToken(Context context, String service, String userName, String password, String extraParam, String realm) {
        // isEmpty is called directly, so serverUrl must be non-null; an empty string means no
        // server.
        String server = SharedValues.getConfig().serverUrl;
        if (server.isEmpty()) {
            return "USS-C0202";
        }
        try {
            // service goes through String.valueOf, so null becomes the text "null". userName is
            // encoded directly and must not be null. The extra parameter is appended only when
            // non-null.
            java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(server + "/authtoken?service=" + java.net.URLEncoder.encode(String.valueOf(service), "UTF-8") + "&user=" + java.net.URLEncoder.encode(userName, "UTF-8") + (extraParam != null ? "&extra=" + java.net.URLEncoder.encode(extraParam, "UTF-8") : "")).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // On an HTTP error status, getInputStream throws an IOException, which lands in the
            // catch and yields USS-C0202.
            try (java.io.BufferedReader reader = new java.io.BufferedReader(new java.io.InputStreamReader(connection.getInputStream(), "UTF-8"))) {
                String line = reader.readLine();
                // Only the first line is read and trimmed: a reply of " abc:3600 " returns
                // "abc:3600". An empty body gives USS-C0202.
                return line != null ? line.trim() : "USS-C0202";
            } finally {
                // Disconnects after the reader has closed, on both return paths.
                connection.disconnect();
            }
        } catch (java.io.IOException e) {
            Log.d("AccountAuth", "requestAuthToken failed: " + e.getMessage());
            return "USS-C0202";
        }
    }
}
