/*
 * Extends the data-component base with two optional connect managers for search-select views.
 * Every argument except the two managers goes straight to the base, which stores it as an open
 * property. The managers are kept here, and both default to null, so a subclass passes only the
 * one it uses.
 */
package com.quavodex.ses.scspt.layout.components.time

import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.core.IApplicationStatus
import com.quavodex.ses.scspt.layout.components.searchSelect.SearchSelectConnectManager
import com.quavodex.ses.scspt.layout.components.searchSelectAccount.SearchSelectAccountConnectManager
import com.quavodex.ses.scspt.model.DateFormatterManager
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.AppDataComponent

/**
 * Either manager may be null, so code that uses one must check it first. Nothing here forces
 * exactly one of them to be set.
 */
abstract class BaseAppSearchSelectViewModel<T : AppDataComponent>(
    dto: T,

    dataManagerProvider: DataManagerProvider,
    appContainerDecorator: AppContainerDecorator,
    dateFormatterManager: DateFormatterManager,
    applicationStatus: IApplicationStatus,

    val searchSelectConnectManager: SearchSelectConnectManager? = null,
    val searchSelectAccountConnectManager: SearchSelectAccountConnectManager? = null,
) : BaseAppDataComponentViewModel<T>(
    dto = dto,
    dataManagerProvider = dataManagerProvider,
    appContainerDecorator = appContainerDecorator,
    dateFormatterManager = dateFormatterManager,
    applicationStatus = applicationStatus
)
