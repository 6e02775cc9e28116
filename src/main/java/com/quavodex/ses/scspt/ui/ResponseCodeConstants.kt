package com.quavodex.ses.scspt.ui

/**
 * Request codes for activity results and permissions; each value must be unique so that results
 * can be told apart.
 */
object ResponseCodeConstants {
    /** Request code for authentication.  */
    const val RC_AUTH = 100

    /** Request code for end session.  */
    const val RC_END_SESSION = 101

    /** Request code for the file picker.  */
    const val RC_FILE_PICKER = 201

    /** Request code for the camera.  */
    const val RC_CAMERA = 202

    /** Request code for biometric authentication.  */
    const val RC_BIOMETRIC = 203

    /** Request code for permission requests.  */
    const val RC_REQUEST_PERMISSION = 301

    /** Request code for timeout.  */
    const val RC_TIMEOUT = 401
}
