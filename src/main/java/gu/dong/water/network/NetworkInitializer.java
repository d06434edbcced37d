package gu.dong.water.network;

import android.app.Application;

import j.e_2;
import j.f.i.o;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class NetworkInitializer {
    static {
        new OkHttpClient.Builder()
                .build();
    }

    public static void initNetwork(Application application) {
        File file = new File(application.getExternalCacheDir(), "RxHttpCookie");
        // Connect, read and write each have their own 10-second limit, so a whole request can take
        // longer than 10 s.
        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(new j.f.e.a(file))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();

        o.m(client);


        o.p(true, true);

        // Cache files go in a separate "RxHttpCache" folder next to the cookie file.
        e_2.h(new File(application.getExternalCacheDir(), "RxHttpCache"), 100000L,
                j.f.b.b.REQUEST_NETWORK_FAILED_READ_CACHE);

        e_2.j("time");

    }
}
