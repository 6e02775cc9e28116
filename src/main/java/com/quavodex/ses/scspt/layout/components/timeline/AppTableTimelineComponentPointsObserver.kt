/*
 * Relays each LiveData emission about timeline points to AppTableTimelineComponent.updatePoints,
 * along with the point, bindings, context and icon font manager captured when the observer was
 * built.
 */
package com.quavodex.ses.scspt.layout.components.timeline

import android.content.Context

import androidx.lifecycle.Observer

import com.quavodex.ses.scspt.databinding.TimelinePointBinding
import com.quavodex.ses.scspt.databinding.TimelinePointContentBinding
import com.quavodex.ses.scspt.databinding.TimelinePointStatusMessageBinding
import com.quavodex.ses.scspt.iconfont.IconFontManager
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimelinePoint

/**
 * A null emission, or one that is not a List, fails the cast in onChanged with an exception.
 */
class AppTableTimelineComponentPointsObserver(val point: AppTimelinePoint, val binding: TimelinePointBinding, val context: Context, val contentBinding: TimelinePointContentBinding, val statusMessageBinding: TimelinePointStatusMessageBinding, val iconFontManager: IconFontManager) : Observer<Any?> {

	// The list's element type is erased at runtime; List is covariant, so this fits any element type.
	@Suppress("UNCHECKED_CAST")
	override fun onChanged(value: Any?) = AppTableTimelineComponent.updatePoints(point, binding, context, contentBinding, statusMessageBinding, iconFontManager, value as List<Nothing>)

}
