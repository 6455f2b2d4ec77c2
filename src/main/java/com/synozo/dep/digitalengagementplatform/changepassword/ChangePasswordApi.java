package com.synozo.dep.digitalengagementplatform.changepassword;

import com.synozo.dep.digitalengagementplatform.common.ForgeRockError;

import g.a.g_2;

import retrofit2.Response;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface ChangePasswordApi {

    @PUT
    g_2<Response<ForgeRockError>> changePassword(@Header("selfServiceToken") String selfServiceToken, @Header("newPassword") String newPassword, @Header("currentPassword") String currentPassword, @Url String changePasswordUrl);
}
