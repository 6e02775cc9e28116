/*
 * Declares how a dialog is built and which key decides when it is rebuilt.
 */
package com.quavodex.ses.scspt.utils.navDialog

import android.app.Dialog

interface NavDialogManager {
    fun <R : Dialog> createDialog(create: () -> R): R
    val currentKey: Any?
}
