/*
 * Declares a Retrofit service whose suspend functions each send an HTTP GET and convert the
 * response into a model or a raw body.
 */
package com.quavodex.ses.scspt.communication

import com.quavodex.ses.scspt.communication.oauth.OAuthInfo
import com.quavodex.ses.scspt.data.model.RegisterServerModel
import com.quavodex.ses.scspt.dto.accesstoken.FakeAccessToken
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query
import retrofit2.http.Url

interface Api {

    @GET
    suspend fun fetchOAuthInfo(@Url url: String): OAuthInfo

    /**
     * Resolves "admin" against the base URL and adds both arguments as query parameters.
     */
    @GET("admin")
    suspend fun registerServer(@Query("serverIdentifier") serverIdentifier: String, @Query("locale") locale: String): RegisterServerModel

    // Absolute URL, bypasses the configured base URL
    @GET("http://token-host.example:5123/api/token/taris")
    suspend fun fetchFakeAccessToken(): FakeAccessToken

    /**
     * Each map entry is sent as a header, and the caller must close the returned raw body.
     */
    @GET
    suspend fun fetchWithHeaders(@Url url: String, @HeaderMap headers: Map<String, String>): ResponseBody
}
