package com.quavodex.ses.scspt.communication

import com.quavodex.ses.scspt.data.model.LoadResult
import kotlinx.coroutines.flow.Flow

/**
 * Supplies the configuration used for MDM authentication, returned as a flow of load results.
 */
interface MDMConfigurationAuthenticator {
    fun getConfiguration(): Flow<LoadResult<Unit>>
}
