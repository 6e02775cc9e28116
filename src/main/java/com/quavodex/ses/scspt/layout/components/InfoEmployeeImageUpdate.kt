/*
 * Shows the bitmap in the employee panel's user image view, which as a view update must run on the
 * main thread.
 */
package com.quavodex.ses.scspt.layout.components

import android.graphics.Bitmap
import com.quavodex.ses.scspt.databinding.InfoEmployeePanelBinding

suspend fun setEmployeeImage(infoEmployeePanelView: InfoEmployeePanelBinding, bitmapImage: Bitmap) {
    infoEmployeePanelView.imageUser.setImageBitmap(bitmapImage)
}
