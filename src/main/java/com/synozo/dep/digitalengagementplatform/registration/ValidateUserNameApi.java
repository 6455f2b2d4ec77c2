package com.synozo.dep.digitalengagementplatform.registration;

import com.synozo.dep.digitalengagementplatform.common.ForgeRockError;

import g.a.g_2;

import n.b0.i_2;
import n.b0.o;
import n.b0.y;
import n.t;

public interface ValidateUserNameApi {
    @o
    g_2<t<ForgeRockError>> validateUserName(@i_2("userName") String userName, @y String url);
}
