/*
 * Maps the app's build channel name, read from a string resource, to a fixed integer id held in a
 * ten-entry map.
 */
package gu.dong.water.entity;

import com.jieya.zhiwu.asdguozhi.R;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import gu.dong.water.App;

import java.util.HashMap;

public final class ChannelIdConfig {

    public final static ChannelIdConfig INSTANCE = new ChannelIdConfig();

    private final static HashMap<String, Integer> values = MapsKt.hashMapOf(
            TuplesKt.to("huawei", 8),
            TuplesKt.to("vivo", 9),
            TuplesKt.to("xiaomi", 11),
            TuplesKt.to("oppo", 12),
            TuplesKt.to("tecent", 13),
            TuplesKt.to("wandoujia", 14),
            TuplesKt.to("three", 15),
            TuplesKt.to("baidu", 16),
            TuplesKt.to("honor", 21),
            TuplesKt.to("meizu", 17)
    );

    private ChannelIdConfig() {
    }


    /**
     * Looks up the channel string resource in the map and returns the Integer, or null when the
     * resource value is not one of the keys. App.getAppContext() must be ready before this is
     * called.
     */
    public final static Integer getValue() {
        return values.get(App.getAppContext().getString(R.string.channel));
    }
}
