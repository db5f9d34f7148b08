// Stand-in for the locale library Lingver (com.yariksoffice:lingver, not served here): keeps the
// app's chosen locale in SharedPreferences across starts and applies it to the app's and each
// activity's configuration. Written from how the app calls it (Java, so that Kotlin callers may
// use both getLocale() and locale).
package com.yariksoffice.lingver;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import java.util.Locale;

public final class Lingver {

    private static final String PREFERENCES_NAME = "lingver";
    private static final String KEY_LANGUAGE_TAG = "language_tag";

    private static Lingver instance;

    private final SharedPreferences preferences;
    private Locale locale;

    private Lingver(Application application) {
        preferences = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        String tag = preferences.getString(KEY_LANGUAGE_TAG, null);
        // Until a locale is chosen, the one the app started with.
        locale = tag != null ? Locale.forLanguageTag(tag) : Locale.getDefault();
    }

    public static Lingver getInstance() {
        if (instance == null) throw new IllegalStateException("Lingver.init(application) has not been called");
        return instance;
    }

    /**
     * Reads the kept locale and applies it to the app, and to every activity as it is created.
     */
    public static Lingver init(Application application) {
        final Lingver lingver = new Lingver(application);
        instance = lingver;
        lingver.apply(application);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (instance == lingver) lingver.apply(activity);
            }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
        return lingver;
    }

    public Locale getLocale() {
        return locale;
    }

    public void setLocale(Context context, String language) {
        setLocale(context, new Locale(language));
    }

    public void setLocale(Context context, Locale locale) {
        this.locale = locale;
        preferences.edit().putString(KEY_LANGUAGE_TAG, locale.toLanguageTag()).apply();
        apply(context);
    }

    @SuppressWarnings("deprecation")
    private void apply(Context context) {
        Locale.setDefault(locale);
        Context[] contexts = {context, context.getApplicationContext()};
        for (Context each : contexts) {
            if (each == null) continue;
            Resources resources = each.getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }
}
