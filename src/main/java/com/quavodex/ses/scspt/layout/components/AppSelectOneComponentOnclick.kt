/*
 * Reports a picked choice to the data manager as the select-one control's uuid plus the chosen
 * item's uuid; callers must run it inside a coroutine.
 */
package com.quavodex.ses.scspt.layout.components

import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.parser.generated_dtos.AppChoiceItem
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectOne

suspend fun onChangeChoice(dataManagerProvider: DataManagerProvider, appSelectOne: AppSelectOne, choiceItem: AppChoiceItem) {
    dataManagerProvider.dataManager.onChange(appSelectOne.uuid, choiceItem.uuid)
}
