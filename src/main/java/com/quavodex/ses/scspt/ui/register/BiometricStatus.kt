/*
 * Four distinct Int codes, 0 through 3, for biometric status values.
 */
package com.quavodex.ses.scspt.ui.register

object BiometricStatus {
    const val DISABLED = 0
    const val ENABLED = 1
    const val NOT_ENROLLED = 2
    const val NOT_SUPPORTED = 3
}
