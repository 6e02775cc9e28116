/*
 * Packages a click on one choice of a select-one as a () -> Unit object; invoking it passes the
 * select-one, the choice and the data manager provider to AppSelectOneComponent.onclick.
 */
package com.quavodex.ses.scspt.layout.components

import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.parser.generated_dtos.AppChoiceItem
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectOne

internal class CreateInfoRadioClick(
    private val appSelectOne: AppSelectOne,
    private val choiceItem: AppChoiceItem,
    private val dataManagerProvider: DataManagerProvider
) : () -> Unit by { AppSelectOneComponent.onclick(appSelectOne, choiceItem, dataManagerProvider) }
