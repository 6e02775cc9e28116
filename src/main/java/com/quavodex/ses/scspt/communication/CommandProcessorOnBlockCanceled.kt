/*
 * Builds a completion handler that logs the current desktop uuid only when a cause is given.
 */
package com.quavodex.ses.scspt.communication

internal val CommandProcessor.onBlockCanceled: (cause: Throwable?) -> Unit
    get() = { cause ->
        if (cause != null) {
            log("onFrameOfflineBlockContainer root coroutine canceled due to new desktop (dtid): ${desktop?.uuid}")
        }
    }
