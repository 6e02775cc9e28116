/*
 * Launches a coroutine that enables the deputy list button and each absent-list row panel only
 * when online, and registers each updated latest value with the parser's container decorator. A
 * child coroutine then follows the table's filtered property changes. It shows the button only
 * while rows exist and re-applies the online flag to every row.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowPanel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

internal fun CoroutineScope.prepareDeputyListButton(
    deputyListButton: AppContainer,
    controller: FrameAreaUserMenuController, isOnline: Boolean
) = launch {
    // latest() may return null, so the container passed in is the fallback before it is changed.
    val deputyListButtonLatest = deputyListButton.latest() ?: deputyListButton
    deputyListButtonLatest.enabled = isOnline
    JSONParser.getInstance().appContainerDecorator.addAppContainer(deputyListButtonLatest)

    controller.getAbsentListTable()?.children?.filterIsInstance<AppTableRowPanel>()?.forEach {row ->
        val rowPanelLatest = row.panel?.latest() ?: row.panel
        rowPanelLatest?.enabled = isOnline
        rowPanelLatest?.let {
            JSONParser.getInstance().appContainerDecorator.addAppContainer(it)
        }
    }

    // The button is only visible while the absent list has rows
    launch {
        // collectLatest cancels an unfinished update when a newer row list arrives, and
        // filterIsInstance skips emissions that are not row lists.
        controller.getAbsentListTable()?.onPropertiesChangeFlow(false, deputyListPropertyFilter)?.filterIsInstance<List<AppTableRowPanel>>()?.collectLatest { rows ->
            val deputyListButtonLastValue = deputyListButton.latest() ?: deputyListButton
            deputyListButtonLastValue.visible = rows.isNotEmpty()

            JSONParser.getInstance().appContainerDecorator.addAppContainer(deputyListButtonLastValue)
            rows.forEach { row ->
                val rowLastValue = row.latest() ?: row
                rowLastValue.enabled = isOnline
                JSONParser.getInstance().appContainerDecorator.addAppContainer(rowLastValue)
            }
        }
    }
}
