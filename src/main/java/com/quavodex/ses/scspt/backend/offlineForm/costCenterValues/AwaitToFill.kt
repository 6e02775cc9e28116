/*
 * Polls an AppTable every 10 ms until it holds at least the requested number of children or the
 * timeout passes.
 */
package com.quavodex.ses.scspt.backend.offlineForm.costCenterValues

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeout
import com.quavodex.ses.scspt.parser.generated_dtos.AppTable

internal suspend fun AppTable.awaitToFill(size: Int, timeoutMillis: Long) =
    runCatching {
        withTimeout(timeoutMillis) {
            while (children.size < size && isActive) {
                delay(10)
            }
        }
    }
