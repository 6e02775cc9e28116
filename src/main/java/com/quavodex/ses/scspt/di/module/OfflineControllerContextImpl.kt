/*
 * Bundles the collaborators an OfflineControllerContext needs into one object whose overridden
 * properties return the constructor values unchanged. The only derived member is offlineCallback,
 * which exposes ConnConfig.isSharedDevice as a function, while connConfig itself stays private and
 * is reachable only through that callback.
 */
package com.quavodex.ses.scspt.di.module

import com.quavodex.ses.scspt.backend.OfflineFormDataManager
import com.quavodex.ses.scspt.backend.OnlineFormDataManager
import com.quavodex.ses.scspt.backend.offlineForm.OfflineControllerContext
import com.quavodex.ses.scspt.communication.ConnConfig
import com.quavodex.ses.scspt.communication.ConnectionQualityStatus
import com.quavodex.ses.scspt.communication.Sender
import com.quavodex.ses.scspt.communication.util.OfflineSince
import com.quavodex.ses.scspt.core.AppDesktopAsyncRunningNotifier
import com.quavodex.ses.scspt.core.IApplicationStatus
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import kotlinx.coroutines.CoroutineScope


class OfflineControllerContextImpl(
    override val onlineDataManager: OnlineFormDataManager,
    override val offlineDataManager: OfflineFormDataManager,
    override val applicationStatus: IApplicationStatus,
    override val appCoroutineScope: CoroutineScope,
    override val offlineSince: OfflineSince,
    override val connectionQualityStatus: ConnectionQualityStatus,
    override val appContainerDecorator: AppContainerDecorator,
    override val sender: Sender,
    override val asyncAppDesktopAsyncRunningNotifier: AppDesktopAsyncRunningNotifier,
    private val connConfig: ConnConfig
): OfflineControllerContext
{
    // Each read of this getter yields a fresh reference bound to connConfig, and each call of it
    // asks isSharedDevice anew, so a changed shared-device answer is seen without rebuilding this
    // context.
    override val offlineCallback: () -> Boolean
        get() = connConfig::isSharedDevice
}
