package com.proxycore.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * A no-op string helper and a JSON POST that answers on the main thread.
 */
public class NetUtils {

    public interface OnResponse {
        void onResponse(String response);
    }

    public interface OnError {
        void onError(Exception error);
    }

    /**
     * Serves the app's hidden strings: it decodes nothing and hands the text back as it is.
     */
    public static String decryptString(String text, String key) {
        return text;
    }

    /**
     * Posts the JSON body to url on a background thread and answers on the main thread: the reply
     * body for an HTTP 2xx, else the failure (a bad address, no connection, another status).
     */
    public static void sendRequest(Context context, String url, JSONObject body, OnResponse onResponse, OnError onError) {
        // Both callbacks are posted to the main looper, whatever thread calls sendRequest.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                // Up to 15 seconds to connect and 15 seconds between reads; a timeout reaches
                // onError.
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
                int status = connection.getResponseCode();
                // Any status outside 200 to 299 becomes an IOException, so onError gets it and no
                // body is read.
                if (status / 100 != 2) {
                    throw new IOException("HTTP " + status);
                }
                ByteArrayOutputStream reply = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    // read blocks until at least one byte arrives or returns -1 at the end, which
                    // ends the loop.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        reply.write(buffer, 0, n);
                    }
                }
                // Decoded only once the whole body is in, so a multibyte character split across
                // two reads stays intact.
                String response = reply.toString(StandardCharsets.UTF_8.name());
                main.post(() -> onResponse.onResponse(response));
            } catch (Exception e) {
                main.post(() -> onError.onError(e));
            }
        }).start();
    }
}
