/*
 * Delegates directly to navigationRemoteInteractor.flush and suspends the caller for that call.
 */
package com.quavodex.ses.scspt.communication

internal suspend fun CommandProcessor.removeChildRecursivelyFlush() {
    navigationRemoteInteractor.flush()
}
