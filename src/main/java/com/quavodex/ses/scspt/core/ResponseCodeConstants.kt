/*
 * Request codes, each a distinct Int grouped by hundreds, so returned results can be told apart.
 */
package com.quavodex.ses.scspt.core

object ResponseCodeConstants {
    const val RC_AUTH = 100
    const val RC_END_SESSION = 101
    const val RC_FILE_PICKER = 201
    const val RC_CAMERA = 202
    const val RC_BIOMETRIC = 203
    const val RC_REQUEST_PERMISSION = 301
    const val RC_TIMEOUT = 401
    const val RC_GEOLOCATION = 501
    const val RC_NOTIFICATION = 601
}
