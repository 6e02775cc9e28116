package com.quavodex.ses.scspt.widget

import android.content.Context
import androidx.glance.appwidget.updateAll
import com.quavodex.ses.scspt.widget.WidgetStateDefinition.clearWidgetData
import com.quavodex.ses.scspt.widget.WidgetStateDefinition.storeBookingSinceText
import com.quavodex.ses.scspt.widget.WidgetStateDefinition.storeBookingTitle
import com.quavodex.ses.scspt.widget.WidgetStateDefinition.storeBookingTypeValue
import com.quavodex.ses.scspt.widget.WidgetStateDefinition.storeLoadingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * [WidgetUpdater] that persists the booking state in [WidgetStateDefinition] and redraws every
 * [ClockTimeWidget].
 */
class WidgetUpdaterDelegate(private val clockTimeWidget: ClockTimeWidget) : WidgetUpdater {

    // Values that are null are left out, so the widget shows no stale title or since text.
    override suspend fun updateBookingState(typeValue: String?, title: String?, sinceText: String?, context: Context) {
        // Clearing first means a null argument removes the old value instead of leaving it in
        // place.
        WidgetStateDefinition.clearWidgetData(context)
        typeValue?.let { WidgetStateDefinition.storeBookingTypeValue(context, it) }
        title?.let { WidgetStateDefinition.storeBookingTitle(context, it) }
        sinceText?.let { WidgetStateDefinition.storeBookingSinceText(context, it) }
        // Loading is turned off only after the new values are stored.
        WidgetStateDefinition.storeLoadingState(context, false)
        // The redraw comes last, so every widget reads the complete new state.
        clockTimeWidget.updateAll(context)
    }

    override fun refreshWidgets(context: Context) {
        // This function is not suspending, so it launches in a new scope tied to no lifecycle. It
        // returns before the redraw has run.
        CoroutineScope(Dispatchers.Default).launch { clockTimeWidget.updateAll(context) }
    }

    /**
     * After a booking the widget's state is read again from the use case.
     */
    fun updateWidgets(context: Context) = ClockTimeWidgetWorker.enqueueWorker(context, "update_state")
}
