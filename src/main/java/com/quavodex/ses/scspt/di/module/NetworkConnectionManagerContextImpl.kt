/*
 * Holds the six collaborators of a NetworkConnectionManagerContext as read-only constructor
 * properties, so they travel together as one object; it does no work itself.
 * NetworkModule.provideNetworkConnectionManagerContext builds it from injected values.
 */
package com.quavodex.ses.scspt.di.module

import com.quavodex.ses.scspt.backend.AutoDisableManager
import com.quavodex.ses.scspt.communication.CommandProcessor
import com.quavodex.ses.scspt.communication.ConnectionQuality
import com.quavodex.ses.scspt.communication.NetworkConnectionManagerContext
import com.quavodex.ses.scspt.communication.RemoteApi
import com.quavodex.ses.scspt.communication.Sender
import kotlinx.coroutines.CoroutineScope


class NetworkConnectionManagerContextImpl(
    override val connectionQuality: ConnectionQuality,
    override val sender: Sender,
    override val remoteApi: RemoteApi,
    override val scope: CoroutineScope,
    override val commandProcessor: CommandProcessor,
    override val autoDisableManager: AutoDisableManager
): NetworkConnectionManagerContext
