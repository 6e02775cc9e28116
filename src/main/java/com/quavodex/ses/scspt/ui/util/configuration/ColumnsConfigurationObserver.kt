/*
 * Turns each configuration from the dispatcher's shared flow into layout values: a landscape flag
 * from the orientation, and a column count read from an integer resource through the given
 * context. Because the source flow replays its latest configuration, a new collector gets a value
 * at once.
 */
package com.quavodex.ses.scspt.ui.util.configuration

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.IntegerRes
import com.quavodex.ses.scspt.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ColumnsConfigurationObserver(
    private val configurationChangedDispatcher: ConfigurationChangedDispatcher,
    context: Context
) {
    val isLandscapeFlow: Flow<Boolean> =
        configurationChangedDispatcher.configurationChangedFlow.map { it.orientation == Configuration.ORIENTATION_LANDSCAPE }

    fun createColumnsFlow() : Flow<Int> =
        configurationChangedDispatcher.configurationChangedFlow.map { columns }

    private val nrOfColumnResourcesProvider : (Int) -> Int = { context.resources.getInteger(it) }
    val columns : Int get() = nrOfColumnResourcesProvider(R.integer.dashboard_nr_of_columns)

    fun getColumnsForResource(@IntegerRes resourceId : Int) = nrOfColumnResourcesProvider(resourceId)
}
