/*
 * Stand-in for RxHttp (rxhttp.*), which is not served here: only what this app calls, on OkHttp, with
 * Gson for bodies.
 */
package rxhttp.wrapper.param;

import android.util.Log;

import com.google.gson.Gson;

import gu.dong.water.entity.ApiConfig;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;

/**
 * A request. As with RxHttp's generated class, a URL without a host goes to the default domain,
 * ApiConfig.baseUrl.
 */
public class RxHttp {

    private static final String TAG = "RxHttp";
    private static OkHttpClient client = new OkHttpClient();
    private static boolean debug;

    private final HttpUrl.Builder url;

    private RxHttp(String url) {
        HttpUrl full = HttpUrl.parse(url);
        this.url = (full != null ? full : HttpUrl.get(ApiConfig.baseUrl).resolve(url)).newBuilder();
    }

    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /**
     * Logs each request and its answer. segmentPrint is for long bodies, which Logcat prints whole
     * here.
     */
    public static void setDebug(boolean debugEnabled, boolean segmentPrint) {
        debug = debugEnabled;
    }

    public static RxHttp get(String url) {
        return new RxHttp(url);
    }

    public RxHttp add(String key, Object value) {
        url.addQueryParameter(key, String.valueOf(value));
        return this;
    }

    /**
     * Runs the request off the main thread and parses its body into type.
     */
    public <T> Observable<T> asClass(Class<T> type) {
        HttpUrl httpUrl = url.build();
        return Observable.fromCallable(() -> new Gson().fromJson(execute(httpUrl), type))
                .subscribeOn(Schedulers.io());
    }

    private static String execute(HttpUrl httpUrl) throws IOException {
        boolean cached = RxHttpPlugins.getCacheMode() == CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE;
        String key = RxHttpPlugins.cacheKey(httpUrl);
        String body;
        try (Response response = client.newCall(new Request.Builder().url(httpUrl).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + httpUrl);
            }
            body = response.body().string();
        } catch (IOException e) {
            String kept = cached ? RxHttpPlugins.readCache(key) : null;
            if (debug) Log.d(TAG, httpUrl + " failed: " + e + (kept != null ? ", answered from cache" : ""));
            if (kept == null) throw e;
            return kept;
        }
        if (debug) Log.d(TAG, httpUrl + " -> " + body);
        if (cached) RxHttpPlugins.writeCache(key, body);
        return body;
    }
}
