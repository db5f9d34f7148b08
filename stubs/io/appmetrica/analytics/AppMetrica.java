/*
 * Stand-in for the AppMetrica analytics SDK (io.appmetrica.analytics.AppMetrica): it keeps the
 * configuration it is activated with and the events reported after that, and sends nothing anywhere.
 */
package io.appmetrica.analytics;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class AppMetrica {
    private static AppMetricaConfig config;
    private static final List<String> events = Collections.synchronizedList(new ArrayList<>());

    private AppMetrica() {}

    public static void activate(Context context, AppMetricaConfig appMetricaConfig) {
        config = appMetricaConfig;
    }

    public static void reportEvent(String eventName) {
        if (config != null) events.add(eventName);
    }

    public static void reportEvent(String eventName, Map<String, Object> attributes) {
        if (config != null) events.add(eventName + attributes);
    }
}
