/*
 * Defines shared tag names and plants the manager, Crashlytics and release trees, so every Timber
 * call reaches all three.
 */
package com.quavodex.ses.scspt.log

import com.quavodex.ses.scspt.model.LoggingManager
import timber.log.Timber

const val SCSP_LOGGER = "SCSP_LOGGER"
const val SCSP_LOGGER_JSON_RID = "JSON_RID"
const val SCSP_LOGGER_JSON_SID = "JSON_SID"

fun plantTrees(manager: LoggingManager) {
    Timber.plant(manager)
    Timber.plant(CrashlyticsTree)
    Timber.plant(SCSPReleaseTree())
}
