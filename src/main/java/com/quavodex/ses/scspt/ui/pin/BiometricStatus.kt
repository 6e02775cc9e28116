/*
 * Integer codes for the state of biometric availability and enablement.
 */
package com.quavodex.ses.scspt.ui.pin

object BiometricStatus {
    const val DISABLED: Int = 0
    const val ENABLED: Int = 1
    const val NOT_ENROLLED: Int = 2
    const val NOT_SUPPORTED: Int = 3
}
