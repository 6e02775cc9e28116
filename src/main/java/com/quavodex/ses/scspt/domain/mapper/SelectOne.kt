/*
 * Wraps one of five select-one UI models so a single type can carry any of them, and callers
 * branch on the subclass to pick the rendering.
 */
package com.quavodex.ses.scspt.domain.mapper

import com.quavodex.ses.scspt.domain.model.BottomBarUIModel
import com.quavodex.ses.scspt.domain.model.SelectOneDropDownUIModel
import com.quavodex.ses.scspt.domain.model.SelectOneRadioNestedUIModel
import com.quavodex.ses.scspt.domain.model.SelectOneRadioUIModel
import com.quavodex.ses.scspt.domain.model.SelectOneTabUIModel

/**
 * Sealed, so a when over SelectOne is exhaustive across these five data subclasses.
 */
sealed class SelectOne {
    data class SelectOneDefault(val model: SelectOneDropDownUIModel) : SelectOne()
    data class SelectOneRadio(val model: SelectOneRadioUIModel) : SelectOne()
    data class SelectOneRadioNested(val model: SelectOneRadioNestedUIModel) : SelectOne()
    data class SelectOneTab(val model: SelectOneTabUIModel) : SelectOne()
    data class BottomBarItem(val model: BottomBarUIModel) : SelectOne()
}
