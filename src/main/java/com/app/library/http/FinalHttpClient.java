/*
 * Sends form-encoded POST requests on a shared thread pool and hands each answer to the listener
 * on the main thread. request encodes the params and lets target redirect the address. It turns a
 * non-200 status or an IOException into a failure JsonResponse instead of throwing, so the
 * listener also hears about network errors.
 */
package com.app.library.http;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Posts a form in the background and hands the JSON answer to the listener on the main thread. */
public class FinalHttpClient {
    private static FinalHttpClient instance;
    /**
     * Threads are made on demand and idle ones are reused, so simultaneous posts don't wait for
     * each other.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public interface OnRequestListener {
        void onFinish(JsonResponse response);
    }

    /**
     * synchronized lets only one first caller create the instance.
     */
    public static synchronized FinalHttpClient getInstance() {
        if (instance == null) {
            instance = new FinalHttpClient();
        }
        return instance;
    }

    public void post(final String url, final Map<String, String> params, final OnRequestListener listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final JsonResponse response = request(url, params);
                // A Handler on the main Looper moves the callback off the pool thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFinish(response);
                    }
                });
            }
        });
    }

    private JsonResponse request(String url, Map<String, String> params) {
        try {
            StringBuilder form = new StringBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                // For example, a map {a: "x y", b: "1"} becomes a=x+y&b=1, joined in the map's
                // iteration order.
                form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(e.getKey(), "UTF-8"))
                        .append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(target(url)).openConnection();
            connection.setRequestMethod("POST");
            // setDoOutput must be on before getOutputStream can send a body.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes("UTF-8"));
            }
            // Any status other than 200, even 201, becomes a failure such as "HTTP 500", and the
            // body is not read.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return JsonResponse.failure("HTTP " + connection.getResponseCode());
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                // read returns -1 at the end of the stream, which ends the loop.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
            }
            return JsonResponse.parse(body.toString("UTF-8"));
        } catch (IOException e) {
            return JsonResponse.failure(e.toString());
        }
    }

    /** The setting hbi.server (e.g. http://127.0.0.1:8080) replaces the url's server; the path stays. */
    private static String target(String url) {
        // The property is read on each request, so setting or clearing it takes effect for the
        // next one.
        String server = System.getProperty("hbi.server");
        // A url whose path is /hbiInterface/userLogin and which carries a query becomes the server
        // plus that path alone; the query is dropped.
        return server == null ? url : server + URI.create(url).getRawPath();
    }
}
