/*
 * Lays out every choice of a select-one in a vertical column that fills the available space. Each
 * choice is drawn by CreateInfoRadio, which receives the same select-one and data manager
 * provider.
 */
package com.quavodex.ses.scspt.layout.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectOne

@Composable
fun CreateSelectOneInfoRadioContent(appSelectOne: AppSelectOne, dataManagerProvider: DataManagerProvider) {
    Column(
        modifier = Modifier.fillMaxSize().testId(appSelectOne.id),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Choices appear top to bottom in list order, and an empty list leaves just the tagged
        // empty column.
        appSelectOne.choiceItems.forEach { choiceItem ->
            AppSelectOneComponent.CreateInfoRadio(choiceItem, appSelectOne, dataManagerProvider)
        }
    }
}
