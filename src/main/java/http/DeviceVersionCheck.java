/*
 * Builds OkHttp requests from a URL and either a parameter map sent as a GET query or a text body
 * sent as a POST, then runs them asynchronously. A factory sets only url and isPost, content() may
 * be chained after it, and build() turns the current fields into a Request held by a RequestCall.
 * Every call goes through one OkHttpClient that is created on first use. The GenericsCallback path
 * reports through the callback's own send methods, while the SchedulingCallbacks path always turns
 * the outcome into a ResultDesc.
 */
package http;

import android.os.Handler;
import android.os.Looper;

import app.schedule.callback.SchedulingCallbacks;

import com.calbevik.common.net.GenericsCallback;
import com.evmevel.almanac.ResultDesc;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import parser.ResponseParser;

/**
 * Request builder on OkHttp: paramsRequest sends its map as query parameters (GET); the other
 * three post the text given to content() as a JSON body. The call runs on OkHttp's threads and
 * the result is handed back on the main looper.
 */
public class DeviceVersionCheck {
    /**
     * The media type of every POST body, with the charset fixed to UTF-8.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Shared by all requests so that they reuse one connection pool and one dispatcher; it is set
     * only through getClient().
     */
    public static OkHttpClient client;

    public final String url;
    /**
     * Read only for GET requests; null adds no query parameters.
     */
    public Map<String, String> params;
    /**
     * Read only for POST requests; null is sent as an empty body, so the request still has a body.
     */
    public String content;
    public final boolean isPost;

    public DeviceVersionCheck(String url, boolean isPost) {
        this.url = url;
        this.isPost = isPost;
    }

    /**
     * Synchronized so that two threads making their first call at the same moment cannot create
     * two clients.
     */
    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    public static DeviceVersionCheck paramsRequest(String url, Map<String, String> params) {
        DeviceVersionCheck builder = new DeviceVersionCheck(url, false);
        builder.params = params;
        return builder;
    }

    /**
     * contentRequest, postString and post build the same POST request; its body comes only from a
     * later content() call.
     */
    public static DeviceVersionCheck contentRequest(String url) {
        return new DeviceVersionCheck(url, true);
    }

    public static DeviceVersionCheck postString(String url) {
        return new DeviceVersionCheck(url, true);
    }

    public static DeviceVersionCheck post(String url) {
        return new DeviceVersionCheck(url, true);
    }

    /**
     * Returns this so the calls can be chained, for example post(url).content(json).build().
     */
    public DeviceVersionCheck content(String content) {
        this.content = content;
        return this;
    }

    /**
     * Each call builds a new Request from the fields as they are at that moment, so a later
     * content() does not change a RequestCall that was already built.
     */
    public RequestCall build() {
        Request.Builder builder = new Request.Builder();
        if (isPost) {
            builder.url(url).post(RequestBody.create(JSON, content == null ? "" : content));
        } else {
            // HttpUrl.get throws IllegalArgumentException for an address it cannot parse, so a bad
            // GET URL fails here in build() and never reaches a callback.
            HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    // addQueryParameter encodes each key and value and appends them in the map's
                    // iteration order.
                    urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
                }
            }
            builder.url(urlBuilder.build()).get();
        }
        return new RequestCall(builder.build());
    }

    public static class RequestCall {
        public final Request request;

        public RequestCall(Request request) {
            this.request = request;
        }

        /**
         * Parses the body into the callback's type through its NetListener; a failed call, a
         * non-2xx reply or an unreadable body ends in onError.
         */
        public <T> void execute(final GenericsCallback<T> callback) {
            // enqueue returns at once, and both methods below run later on an OkHttp dispatcher
            // thread.
            getClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    callback.sendError(call, e, 0);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        // isSuccessful() is true only for codes 200 to 299; a 404, for example,
                        // becomes an error whose message ends in 404.
                        if (!response.isSuccessful()) {
                            callback.sendError(call, new IOException("request failed, response's code is : " + response.code()), 0);
                            return;
                        }
                        // Reading the body with string() and parsing it can both throw; the catch
                        // below sends either failure to sendError.
                        T result = callback.parseNetworkResponse(response.body().string());
                        callback.sendResponse(result, 0);
                    } catch (Exception e) {
                        callback.sendError(call, e, 0);
                    } finally {
                        // Closes the response on every path, the early return included, so the
                        // connection is released.
                        response.close();
                    }
                }
            });
        }

        /**
         * Parses the body with the ResponseParser the callbacks hold as data and hands the
         * ResultDesc to onFinish; a failed call gives a ResultDesc whose isSuccess() is false.
         */
        public void execute(final SchedulingCallbacks callbacks) {
            // Precondition: callbacks.data must hold a ResponseParser; the cast runs on the
            // calling thread before any request is sent.
            final ResponseParser parser = (ResponseParser) callbacks.data;
            getClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    finish(parser.failure(e));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // Each branch below assigns desc, so finish always receives a result, and a
                    // failure becomes a ResultDesc rather than an exception.
                    ResultDesc desc;
                    try {
                        if (!response.isSuccessful()) {
                            desc = parser.failure(new IOException("request failed, response's code is : " + response.code()));
                        } else {
                            desc = parser.parse(response.body().string());
                        }
                    } catch (Exception e) {
                        desc = parser.failure(e);
                    } finally {
                        response.close();
                    }
                    // Runs after the response is closed, once for each reply.
                    finish(desc);
                }

                private void finish(final ResultDesc desc) {
                    // Posting to the main looper makes onFinish run on the UI thread, so it can
                    // touch views directly.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            callbacks.onFinish(desc);
                        }
                    });
                }
            });
        }
    }
}
