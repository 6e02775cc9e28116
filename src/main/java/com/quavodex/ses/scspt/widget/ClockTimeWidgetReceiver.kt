package com.quavodex.ses.scspt.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.quavodex.ses.scspt.core.worker.LoginWorker

/**
 * [GlanceAppWidgetReceiver]: Receiver for updating the widget.
 *
 * @constructor Creates an instance of [ClockTimeWidgetReceiver].
 */
class ClockTimeWidgetReceiver : GlanceAppWidgetReceiver() {
    /**
     * A new ClockTimeWidget instance is returned on every access.
     */
    override val glanceAppWidget: GlanceAppWidget
        get() = ClockTimeWidget()

    /**
     * Updates the widget when requested.
     *
     * @param context Application or activity context.
     * @param widgetManager [AppWidgetManager] that can be used for getting updates
     * for specific appWidgetIds.
     * @param widgetIds The identifiers for the widget's current instances.
     */
    override fun onUpdate(
        context: Context,
        widgetManager: AppWidgetManager,
        widgetIds: IntArray
    ) {
        super.onUpdate(context, widgetManager, widgetIds)

        // The worker reads this as its booking type value, so "update_state" asks it to refresh
        // the shown state rather than book.
        val widgetWork = ClockTimeWidgetWorker.getWork(workDataOf("bookingTypeValue" to "update_state"))

        // 1st ensure worker executes in the right order
        WorkManager.getInstance(context)
            .beginUniqueWork(
                "clock_time_widget_worker",
                ExistingWorkPolicy.APPEND_OR_REPLACE,
                listOf(LoginWorker.work)
            )
            .then(widgetWork)
            .enqueue()
    }
}
