/*
 * Groups a coroutine scope with the command processor, auto-disable manager, remote API, sender
 * and connection quality objects as read-only properties.
 */
package com.quavodex.ses.scspt.communication

import kotlinx.coroutines.CoroutineScope

import com.quavodex.ses.scspt.backend.AutoDisableManager

interface NetworkConnectionManagerContext {
    val scope: CoroutineScope
    val commandProcessor: CommandProcessor
    val autoDisableManager: AutoDisableManager
    val remoteApi: RemoteApi
    val sender: Sender
    val connectionQuality: ConnectionQuality
}
