/*
 * Keeps the buttons that MoreButtonHelperMapper.isMoreButton rejects, so every button it flags as
 * a more button is filtered out.
 */
package com.quavodex.ses.scspt.layout.utils

import com.quavodex.ses.scspt.domain.mapper.MoreButtonHelperMapper
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton

internal object NotMoreButtonFilter : (AppButton) -> Boolean {
    override fun invoke(button: AppButton): Boolean =
        !MoreButtonHelperMapper.isMoreButton(button)
}
