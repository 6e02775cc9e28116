/*
 * Draws the small radio layout of a select-one field as a grid two cells wide. Visible choice
 * items are collected and split into pairs. Each pair becomes a full-width row whose cells share
 * the width equally, and each cell is drawn by AppSelectOneComponent.CreateInfoRadioSmall.
 */
package com.quavodex.ses.scspt.layout.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.parser.generated_dtos.AppChoiceItem
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectOne

class CreateSelectOneInfoRadioSmallContent(
    private val appSelectOne: AppSelectOne,
    private val dataManagerProvider: DataManagerProvider,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Hidden items are dropped before pairing, so they leave no empty cell in the grid.
        val visibleItems = ArrayList<AppChoiceItem>()
        for (item in appSelectOne.choiceItems) {
            if (item.visible) {
                visibleItems += item
            }
        }
        // Five visible items give the pairs [a,b], [c,d], [e]; no visible items give no rows.
        val list = visibleItems.chunked(2)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .testId(appSelectOne.id),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            list.forEach { batch ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    batch.forEach { choice ->
                        Box(
                            modifier = Modifier
                                .weight(1f),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            AppSelectOneComponent.CreateInfoRadioSmall(choice, appSelectOne, dataManagerProvider)
                        }
                    }
                }
            }
        }
    }
}
