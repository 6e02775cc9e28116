/*
 * Pairs each permission the app can request with its Android manifest permission string and the
 * request code used to match the system's result callback.
 */
package com.quavodex.ses.scspt.domain.interactor

import android.Manifest
import com.quavodex.ses.scspt.core.ResponseCodeConstants

enum class Permission(val requestCode: Int, val manifestEntry: String) {
    GEOLOCATION(requestCode = ResponseCodeConstants.RC_GEOLOCATION, manifestEntry = Manifest.permission.ACCESS_FINE_LOCATION),
    POST_NOTIFICATION(requestCode = ResponseCodeConstants.RC_NOTIFICATION, manifestEntry = Manifest.permission.POST_NOTIFICATIONS),
    SAVE_FILE(requestCode = ResponseCodeConstants.RC_REQUEST_PERMISSION, manifestEntry = Manifest.permission.WRITE_EXTERNAL_STORAGE)
}
