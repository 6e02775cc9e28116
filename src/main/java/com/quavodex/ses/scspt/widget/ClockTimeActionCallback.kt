/*
 * Handles a tap on a widget booking button: it stores a loading flag, redraws every
 * ClockTimeWidget so the loading state shows, then passes the booking type to
 * ClockTimeWidgetWorker.
 */
package com.quavodex.ses.scspt.widget

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import androidx.glance.appwidget.updateAll
import com.quavodex.ses.scspt.widget.WidgetStateDefinition.storeLoadingState

class ClockTimeActionCallback : ActionCallback {
  override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
    // A tap without this parameter returns before any state is stored or any work is queued.
    var incomingBookType = parameters[ActionParameters.Key<String>("booking_type_value")] ?: return

    WidgetStateDefinition.storeLoadingState(context, true)
    val clockTimeWidget = ClockTimeWidget()
    clockTimeWidget.updateAll(context)
    ClockTimeWidgetWorker.enqueueWorker(context, incomingBookType)
  }
}
