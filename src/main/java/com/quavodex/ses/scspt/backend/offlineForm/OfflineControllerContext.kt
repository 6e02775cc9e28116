/*
 * Gathers the dependencies an offline controller works with into one object, covering status, form
 * data managers, sending, connectivity state, offline timing and a coroutine scope for async work.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import kotlinx.coroutines.CoroutineScope
import com.quavodex.ses.scspt.backend.OfflineFormDataManager
import com.quavodex.ses.scspt.backend.OnlineFormDataManager
import com.quavodex.ses.scspt.communication.ConnectionQualityStatus
import com.quavodex.ses.scspt.communication.Sender
import com.quavodex.ses.scspt.communication.util.OfflineSince
import com.quavodex.ses.scspt.core.AppDesktopAsyncRunningNotifier
import com.quavodex.ses.scspt.core.IApplicationStatus
import com.quavodex.ses.scspt.parser.AppContainerDecorator

/**
 * Every member is a read-only property. An implementation decides whether each returns a fixed
 * instance or computes it on each access.
 */
interface OfflineControllerContext {
    val applicationStatus: IApplicationStatus
    val appContainerDecorator: AppContainerDecorator
    val appCoroutineScope: CoroutineScope
    val onlineDataManager: OnlineFormDataManager
    val offlineDataManager: OfflineFormDataManager
    val sender: Sender
    val connectionQualityStatus: ConnectionQualityStatus
    val asyncAppDesktopAsyncRunningNotifier: AppDesktopAsyncRunningNotifier
    /**
     * Invoked when the app goes offline; true when the offline use case is already in place.
     */
    val offlineCallback: () -> Boolean
    val offlineSince: OfflineSince
}
