/*
 * Passes 350L to DelayedTextWatcher and copies each text it reports into appSearchFilter.value as
 * a string.
 */
package com.quavodex.ses.scspt.layout.components

import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchFilter

class SearchFilterValueWatcher(
    private val appSearchFilter: AppSearchFilter
) : AppInputComponent.DelayedTextWatcher(350L) {

    override fun onDelayedTextChange(text: CharSequence?) {
        appSearchFilter.value = text.toString()
    }
}
