package com.synozo.dep.digitalengagementplatform.recovery;

import com.synozo.dep.digitalengagementplatform.common.ForgeRockError;

import g.a.g_2;

import n.b0.i_2;
import n.b0.o;
import n.b0.y;
import n.t;

/**
 * Each call takes its endpoint as the trailing path argument. The quoted names differ in case
 * between methods ("userName" and "username") and are sent exactly as written.
 */
public interface ForgotPasswordApi {
  @o
  g_2<t<Void>> requestOtp(@i_2("userName") String username, @y String path);

  @o
  g_2<t<Void>> verifyOtp(
      @i_2("username") String username, @i_2("one-time-password") String otp, @y String path);

  @o
  g_2<t<ForgeRockError>> resetPassword(
      @i_2("newPassword") String password,
      @i_2("otp") String otp,
      @i_2("userName") String username,
      @y String path);
}
