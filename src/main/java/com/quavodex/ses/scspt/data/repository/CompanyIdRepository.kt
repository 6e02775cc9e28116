/*
 * Resolves the company id as a flow of load results, taking it from managed configuration when
 * that is available and from local preferences otherwise. In the managed branch, each
 * configuration result is mapped through LoadResult.map into a company id.
 */
package com.quavodex.ses.scspt.data.repository

import com.quavodex.ses.scspt.communication.ConnConfig
import com.quavodex.ses.scspt.data.datasource.MDMConfigurationDataSource
import com.quavodex.ses.scspt.data.model.LoadResult
import com.quavodex.ses.scspt.data.model.map
import com.quavodex.ses.scspt.log.newTemplate
import com.quavodex.ses.scspt.log.trace
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CompanyIdRepository(
    private val connConfig: ConnConfig,
    private val remoteConfiguration: MDMConfigurationDataSource
) {

    private val log by newTemplate()

    fun getCompanyId(): Flow<LoadResult<String>> {
        // The branch is chosen once, when getCompanyId is called, so a returned flow keeps its
        // source even if managed-config availability changes afterwards.
        return if (remoteConfiguration.isManagedConfigAvailable) {
            log.trace("Work profile detected obtain company id from managed configuration")
            remoteConfiguration.getConfiguration().map { result ->
                result.map {
                    // Fall back to the locally stored company id when the managed value is missing or blank
                    it.getString(COMPANY_ID_KEY).takeIf { companyId -> !companyId.isNullOrBlank() }
                        ?: connConfig.companyId
                }
            }
        } else {
            log.trace("Personal profile detected obtain company id from local preferences")
            // Every emitted preference value is wrapped as Success, so this branch produces no
            // failure results of its own.
            connConfig.companyIdFlow.map { LoadResult.Success(it) }
        }
    }

    companion object {
        /**
         * Only read in the managed branch.
         */
        private const val COMPANY_ID_KEY = "com.quavodex.ses.scspt.configuration.managed.customerId"
    }
}
