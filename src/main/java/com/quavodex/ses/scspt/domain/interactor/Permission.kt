package com.quavodex.ses.scspt.domain.interactor

import android.Manifest

/**
 * Each permission carries its own request code so a result delivered by the system can be matched
 * back to the permission that asked for it.
 */
enum class Permission(val requestCode: Int, val manifestEntry: String) {
    GEOLOCATION(requestCode = 501, manifestEntry = Manifest.permission.ACCESS_FINE_LOCATION),
    POST_NOTIFICATION(requestCode = 601, manifestEntry = Manifest.permission.POST_NOTIFICATIONS),
    SAVE_FILE(requestCode = 301, manifestEntry = Manifest.permission.WRITE_EXTERNAL_STORAGE)
}
