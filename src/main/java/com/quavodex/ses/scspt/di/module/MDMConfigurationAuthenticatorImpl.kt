/*
 * Implements MDMConfigurationAuthenticator with a fixed answer: getConfiguration returns a
 * one-element flow that emits LoadResult.Success(Unit) and completes, with no lookup.
 */
package com.quavodex.ses.scspt.di.module

import com.quavodex.ses.scspt.communication.MDMConfigurationAuthenticator
import com.quavodex.ses.scspt.data.model.LoadResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class MDMConfigurationAuthenticatorImpl: MDMConfigurationAuthenticator {

    override fun getConfiguration(): Flow<LoadResult<Unit>> {
        return flowOf(LoadResult.Success(Unit))
    }
}
