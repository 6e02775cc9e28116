/*
 * Loads the close icon drawable for modal screens from app resources.
 */
package com.quavodex.ses.scspt.layout.utils

import androidx.core.content.ContextCompat

import android.content.Context
import android.graphics.drawable.Drawable

import com.quavodex.ses.scspt.R

class ModalityUtils {
    companion object {
        /**
         * Returns null when the resource cannot be loaded for this context.
         */
        fun getCloseIcon(context: Context): Drawable? = ContextCompat.getDrawable(
            context,
            R.drawable.ic_cross_green_base_full,
        )
    }
}
