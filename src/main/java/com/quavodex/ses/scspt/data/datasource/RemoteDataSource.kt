/*
 * Forwards suspend calls to Api, each function mapping onto one Api method, with connConfig
 * supplying only the OAuth info URL.
 */
package com.quavodex.ses.scspt.data.datasource

import com.quavodex.ses.scspt.communication.Api
import com.quavodex.ses.scspt.communication.ConnConfig
import java.util.Locale

class RemoteDataSource(
    val api: Api,
    val connConfig: ConnConfig,
) {

    /**
     * Sends the requested language first and the device's default locale language second to
     * registerServer.
     */
    suspend fun fetchLocalizedData(language: String) =
        api.registerServer(
            language,
            Locale.getDefault().language,
        )

    suspend fun fetchData() =
        api.fetchFakeAccessToken()

    suspend fun fetchOAuthInfo() =
        api.fetchOAuthInfo(connConfig.oAuthInfoUrl)
}
