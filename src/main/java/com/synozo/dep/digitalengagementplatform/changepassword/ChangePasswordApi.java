/*
 * Declares one Retrofit PUT whose URL comes from the caller and whose token and passwords travel
 * as headers; the Single yields the full Response with a ForgeRockError body.
 */
package com.synozo.dep.digitalengagementplatform.changepassword;

import com.synozo.dep.digitalengagementplatform.common.ForgeRockError;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface ChangePasswordApi {

    @PUT
    Single<Response<ForgeRockError>> changePassword(@Header("selfServiceToken") String selfServiceToken, @Header("newPassword") String newPassword, @Header("currentPassword") String currentPassword, @Url String changePasswordUrl);
}
