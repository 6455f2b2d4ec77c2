package com.synozo.dep.digitalengagementplatform;

import okhttp3.logging.HttpLoggingInterceptor;

public final class BuildConfig {
    public static final HttpLoggingInterceptor.Level LOG_LEVEL = HttpLoggingInterceptor.Level.NONE;
    /** The API's host; the system property api.base.url points the app at another one. */
    public static final String API_BASE_URL = System.getProperty("api.base.url", "https://api.health-plan.example");
}
