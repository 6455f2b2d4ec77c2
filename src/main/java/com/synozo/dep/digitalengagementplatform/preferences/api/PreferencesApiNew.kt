/*
 * Retrofit interface that reads and writes contact preferences at a URL the caller supplies, with
 * each call returning an RxJava Single. GET parses into ContactPreferences, and POST sends a
 * ContactInformation body and parses PreferencesPostResponseNew.
 */
package com.synozo.dep.digitalengagementplatform.preferences.api

import com.synozo.dep.digitalengagementplatform.preferences.model.ContactInformation
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface PreferencesApiNew {

    @POST
    fun updateContactPreferences(
        @Body requestBody: ContactInformation,
        @Url preferredContactInfoUrl: String
    ): Single<PreferencesPostResponseNew>

    @GET
    fun fetchContactPreferences(@Url preferredContactInfoUrl: String): Single<ContactPreferences>
}
