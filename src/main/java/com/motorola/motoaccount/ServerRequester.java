/*
 * Builds a URL-encoded form body from alternating name and value strings, posts it under the
 * configured base URL, and returns the status code with the body decoded as UTF-8. The server URL
 * in SharedValues must be set before post is called. An IOException from connecting, writing or
 * reading is rethrown as a NetworkException. handleResponse only writes to the log, using
 * ResponseParser to get the error code of a non-200 answer.
 */
package com.motorola.motoaccount;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Form posts to the account server named by SharedValues; no server set or no answer is a NetworkException. */
public final class ServerRequester {
    private static final String TAG = "ServerRequester";

    private ServerRequester() {}

    /** Posts the name/value pairs (a null value is sent empty) to path under the server's base URL; kind 2 is the account API. */
    public static HttpResponse post(int kind, String path, String[] params, Map<String, String> headers) throws NetworkException {
        String base = SharedValues.getConfig().serverUrl;
        if (base == null || base.isEmpty()) {
            throw new NetworkException("no account server set");
        }
        StringBuilder body = new StringBuilder();
        // params is read in pairs, and a name with no value after it is dropped: {"a","1","b"}
        // posts a=1.
        for (int i = 0; i + 1 < params.length; i += 2) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(encode(params[i])).append('=').append(encode(params[i + 1]));
        }
        HttpURLConnection connection = null;
        try {
            // Exactly one slash joins base and path: base x/ with path y gives x/y, and base x
            // with path y gives x/y as well.
            String url = base.endsWith("/") ? base + path : base + "/" + path;
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            // Connect and read each time out after 15 seconds. The timeout is an IOException, so
            // the caller gets a NetworkException.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setDoOutput(true);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            // Statuses of 400 and up are read from the error stream, which can be null. A null
            // stream gives an empty body instead of a failure.
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            return new HttpResponse(status, in == null ? "" : read(in));
        } catch (IOException e) {
            throw new NetworkException(e);
        } finally {
            // The connection is closed in finally, which runs after the body has been read fully
            // into the response or after a failure.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** Logs the outcome of a request whose answer the caller does not use. */
    public static void handleResponse(HttpResponse response) {
        Log.i(TAG, "status " + response.statusCode + (response.statusCode == 200 ? "" : ", error " + ResponseParser.parseErrorCode(response)));
    }

    private static String encode(String value) {
        try {
            // A null value is sent as an empty string, so the pair appears as name=.
            return value == null ? "" : URLEncoder.encode(value, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            return value;
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // The loop ends when read returns 0 or -1, and the try-with-resources block closes the
            // stream.
            while ((n = stream.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
