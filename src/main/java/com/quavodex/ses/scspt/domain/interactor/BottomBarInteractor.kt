package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.domain.mapper.BottomBarMapper
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameAreaContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectOne

class BottomBarInteractor(private val mapper: BottomBarMapper) {

    /**
     * Member extension, so it is callable only inside this interactor's scope, e.g. via run; the
     * mapper's own extension needs the mapper as receiver too.
     */
    fun AppFrameAreaContainer.mapToSelectOne(): AppSelectOne =
        with(mapper) { this@mapToSelectOne.applyAreaInfoToChoiceItems() }
}
