package com.synozo.dep.digitalengagementplatform.registration;

import com.synozo.dep.digitalengagementplatform.common.ForgeRockError;

import g.a.g_2;

import n.b0.i_2;
import n.b0.o;
import n.b0.y;
import n.t;

public interface ValidatePasswordApi {
    /**
     * The password comes first and the url second; the gateways pass them in that order.
     */
    @o
    g_2<t<ForgeRockError>> validatePassword(@i_2("password") String password, @y String url);
}
