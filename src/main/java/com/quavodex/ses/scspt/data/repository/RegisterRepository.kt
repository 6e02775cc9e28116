/*
 * Wraps remote registration calls, turning exceptions from the company and OAuth lookups into
 * model objects that carry a message built by ExceptionFactory.
 */
package com.quavodex.ses.scspt.data.repository

import com.quavodex.ses.scspt.communication.ConnConfig
import com.quavodex.ses.scspt.communication.oauth.OAuthInfo
import com.quavodex.ses.scspt.data.datasource.RemoteDataSource
import com.quavodex.ses.scspt.data.model.RegisterServerModel
import com.quavodex.ses.scspt.ui.util.ExceptionFactory

class RegisterRepository(
    private val remoteDataSource: RemoteDataSource,
    private val exceptionFactory: ExceptionFactory,
    private val connConfig: ConnConfig
) {

    suspend fun getCompanyInformation(companyId: String): RegisterServerModel {
        return try {
            remoteDataSource.fetchLocalizedData(companyId)
        } catch (ex: Exception) {
            RegisterServerModel(error = exceptionFactory.buildErrorMessage(ex))
        }
    }

    /**
     * Unlike the other two calls, exceptions from fetchData reach the caller unchanged.
     */
    suspend fun fetchRemoteData() = remoteDataSource.fetchData()

    suspend fun getOAuthInformation(): OAuthInfo {
        return try {
            val oauthInfo = remoteDataSource.fetchOAuthInfo()
            if (oauthInfo.discoveryUrl != null) {
                oauthInfo
            } else {
                // error() throws IllegalStateException, which the catch below converts, so a
                // missing discovery url gives the same error-shaped OAuthInfo as a failed fetch.
                error("Missing discovery url")
            }
        } catch (ex: Exception) {
            // The three leading arguments are null and the last carries the error message.
            OAuthInfo(
                null,
                null,
                null,
                exceptionFactory.buildErrorMessage(ex)
            )
        }
    }
}
