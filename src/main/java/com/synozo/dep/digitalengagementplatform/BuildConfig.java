package com.synozo.dep.digitalengagementplatform;

import k.n0.b_2;

public final class BuildConfig {
    public static final b_2.a_2 LOG_LEVEL = b_2.a_2.NONE;
}
