/*
 * Exposes the three multi-select label texts from the first AppSelectMultiResource in
 * appResources, looking it up again on every property read and yielding null when none is found.
 */
package com.quavodex.ses.scspt.model

import com.quavodex.ses.scspt.core.IApplicationStatus
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectMultiResource

class SelectMultiManager(
    val applicationStatus: IApplicationStatus,
) {

    private fun getSelectMultiResource(): AppSelectMultiResource? {
        return applicationStatus.appResources.filterIsInstance<AppSelectMultiResource?>().firstOrNull()
    }

    val noSelectedText
        get() = getSelectMultiResource()?.noSelectedText

    val multiSelectedText
        get() = getSelectMultiResource()?.multiSelectedText

    val allSelectedText
        get() = getSelectMultiResource()?.allSelectedText
}
