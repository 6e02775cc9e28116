package com.quavodex.ses.scspt.layout.components

import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.parser.generated_dtos.AppChoiceItem
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectOne

/**
 * Click action for one choice in the small variant; invoking it forwards to the same
 * AppSelectOneComponent.onclick as the regular one.
 */
internal class CreateInfoRadioSmallClick(
    private val appSelectOne: AppSelectOne,
    private val choiceItem: AppChoiceItem,
    private val dataManagerProvider: DataManagerProvider
) : () -> Unit by { AppSelectOneComponent.onclick(appSelectOne, choiceItem, dataManagerProvider) }
