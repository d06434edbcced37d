/*
 * Sets up RxHttp's shared HTTP client with cookie persistence, 10-second timeouts, debug logging
 * and a response cache. It must run before any request that should use this setup.
 */
package gu.dong.water.network;

import android.app.Application;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class NetworkInitializer {
    static {
        new OkHttpClient.Builder()
                .build();
    }

    public static void initNetwork(Application application) {
        // Cookies persist in a file under the app's external cache directory, so they survive
        // restarts until the cache is cleared.
        File file = new File(application.getExternalCacheDir(), "RxHttpCookie");
        // Connect, read and write each time out after 10 seconds separately.
        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(new CookieStore(file))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();

        RxHttp.init(client);


        RxHttp.setDebug(true, true);

        // The cache is limited to 100000 bytes. In this mode the network is tried first, and a
        // stored response is used only when the request fails.
        RxHttpPlugins.setCache(new File(application.getExternalCacheDir(), "RxHttpCache"), 100000L,
                CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);

        // A "time" parameter is left out of cache keys, so requests that differ only in that value
        // share one cache entry.
        RxHttpPlugins.setExcludeCacheKeys("time");

    }
}
