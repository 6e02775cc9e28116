/*
 * Abstract ViewModel base that binds one data component of type T to the shared services its
 * subclasses read. It adds no behavior of its own.
 */
package com.quavodex.ses.scspt.layout.components.time

import androidx.lifecycle.ViewModel
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.core.IApplicationStatus
import com.quavodex.ses.scspt.model.DateFormatterManager
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.AppDataComponent

/**
 * Every property is open, so subclasses may override it.
 */
abstract class BaseAppDataComponentViewModel<T : AppDataComponent>(
    open val dto: T,
    open val dataManagerProvider: DataManagerProvider,
    open val appContainerDecorator: AppContainerDecorator,
    open val dateFormatterManager: DateFormatterManager,
    open val applicationStatus: IApplicationStatus,
) : ViewModel()
