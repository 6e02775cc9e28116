/*
 * Forwards each LiveData emission for a timeline point's status to
 * AppTableTimelineComponent.updatePointStatus, together with the point, timeline, bindings and
 * context fixed at construction.
 */
package com.quavodex.ses.scspt.layout.components.timeline

import android.content.Context

import androidx.lifecycle.Observer

import com.quavodex.ses.scspt.databinding.TimelinePointBinding
import com.quavodex.ses.scspt.databinding.TimelinePointContentBinding
import com.quavodex.ses.scspt.databinding.TimelinePointStatusMessageBinding
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableTimeline
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimelinePoint

class AppTableTimelineComponentPointStatusObserver(val point: AppTimelinePoint, val timeline: AppTableTimeline, val binding: TimelinePointBinding, val contentBinding: TimelinePointContentBinding, val statusMessageBinding: TimelinePointStatusMessageBinding, val context: Context) : Observer<Any?> {

	/**
	 * The value must be a Boolean or null; any other type makes this cast throw
	 * ClassCastException.
	 */
	override fun onChanged(value: Any?) = AppTableTimelineComponent.updatePointStatus(point, timeline, binding, contentBinding, statusMessageBinding, context, value as Boolean?)

}
