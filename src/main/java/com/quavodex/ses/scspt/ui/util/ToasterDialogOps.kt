/*
 * Dialog interface that adds a call for redrawing the dialog.
 */
package com.quavodex.ses.scspt.ui.util

import android.content.DialogInterface

interface ToasterDialogOps : DialogInterface {
    fun redrawDialog()
}
