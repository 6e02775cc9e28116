/*
 * Adapts a LiveData observer to timeline period rendering. On each change it casts the emitted
 * value to a list and passes it, with the period, views, bindings and label captured at
 * construction, to AppTableTimelineComponent.updatePeriods.
 */
package com.quavodex.ses.scspt.layout.components.timeline

import android.content.Context
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding

import com.quavodex.ses.scspt.databinding.TimelinePeriodBinding
import com.quavodex.ses.scspt.iconfont.IconFontManager
import com.quavodex.ses.scspt.parser.generated_dtos.AppDataLabel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimelinePeriod
import com.quavodex.ses.scspt.ui.util.IconFontView

/**
 * A null emission, or one that is not a List, fails the cast in onChanged with an exception.
 */
class AppTableTimelineComponentPeriodsObserver(val period: AppTimelinePeriod, val textView: TextView, val iconFontView: IconFontView, val context: Context, val iconFontManager: IconFontManager, val binding: TimelinePeriodBinding, val label: AppDataLabel, val viewBinding: ViewBinding) : Observer<Any?> {

	// The list's element type is erased at runtime; List is covariant, so this fits any element type.
	@Suppress("UNCHECKED_CAST")
	override fun onChanged(value: Any?) = AppTableTimelineComponent.updatePeriods(period, textView, iconFontView, context, iconFontManager, binding, label, viewBinding, value as List<Nothing>)

}
