/*
 * Data class grouping a Context, field name, touch-action text and an AppInputTouchA11yModel,
 * deprecated in favour of that model alone.
 */
package com.quavodex.ses.scspt.layout.utils

import android.content.Context
import com.quavodex.ses.scspt.domain.model.accessibility.AppInputTouchA11yModel

@Deprecated("Use AppInputTouchA11yModel instead", ReplaceWith("AppInputTouchA11yModel"))
data class AccessibilityInputTouchInfo(
    val context: Context,
    val fieldName: String,
    val fieldTouchAction: String,
    val model: AppInputTouchA11yModel,
)
