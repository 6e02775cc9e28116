/*
 * Coroutine exception handler that ignores the exception itself and runs the given failure
 * callback for any uncaught exception in its context.
 */
package com.quavodex.ses.scspt.layout.components.fileattachment

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class UploadExceptionHandler(
    key: CoroutineExceptionHandler.Key, private val failureCallback: () -> Unit
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        failureCallback()
    }
}
