package com.synozo.dep.digitalengagementplatform.recovery;

import g.a.g_2;

import n.b0.i_2;
import n.b0.o;
import n.b0.y;
import n.t;

public interface ForgotUsernameApi {
  /**
   * The email goes under the "email" name, and the endpoint comes from the path argument.
   */
  @o
  g_2<t<Void>> sendUsernameRecovery(@i_2("email") String email, @y String path);
}
