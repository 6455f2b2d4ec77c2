package com.synozo.android.providerfindernm;

/**
 * The app package's build constants, as the Android build would generate them for the one variant
 * this app is built as: flavors "newmexico" and "production" combined (the generated factories'
 * "$app_newmexicoProduction" suffix names the same variant).
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.synozo.android.providerfindernm";
    public static final String FLAVOR = "newmexicoProduction";

    private BuildConfig() {
    }
}
