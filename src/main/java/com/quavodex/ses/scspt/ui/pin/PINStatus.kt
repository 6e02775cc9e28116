/*
 * Result states for PIN handling: SUCCEED, FAILED and NEED_SECOND.
 */
package com.quavodex.ses.scspt.ui.pin

enum class PINStatus{
    SUCCEED, FAILED, NEED_SECOND
}
