package gu.dong.water.entity;

import com.jieya.zhiwu.asdguozhi.R;

import g.m;
import g.r.z;

import gu.dong.water.App;

import java.util.HashMap;

/**
 * Maps the build's channel string to a numeric id. All members are static, and INSTANCE only
 * exposes the class as a singleton.
 */
public final class ChannelIdConfig {

    public final static ChannelIdConfig INSTANCE = new ChannelIdConfig();

    private final static HashMap<String, Integer> values = z.e(
            m.a("huawei", 8),
            m.a("vivo", 9),
            m.a("xiaomi", 11),
            m.a("oppo", 12),
            m.a("tecent", 13),
            m.a("wandoujia", 14),
            m.a("three", 15),
            m.a("baidu", 16),
            m.a("honor", 21),
            m.a("meizu", 17)
    );

    private ChannelIdConfig() {
    }


    /**
     * Returns null when R.string.channel is not exactly one of the keys above (case-sensitive).
     */
    public final static Integer getValue() {
        return values.get(App.getAppContext().getString(R.string.channel));
    }
}
