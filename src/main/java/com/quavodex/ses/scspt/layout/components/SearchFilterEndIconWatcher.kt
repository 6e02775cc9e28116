/*
 * Makes the search field's end (clear) icon visible after any text change, including the change to
 * empty text caused by the clear icon itself.
 */
package com.quavodex.ses.scspt.layout.components

import android.text.Editable
import com.quavodex.ses.scspt.layout.utils.TextWatcherImpl
import com.google.android.material.textfield.TextInputLayout

class SearchFilterEndIconWatcher(private val searchInputContainer: TextInputLayout) : TextWatcherImpl() {
    override fun afterTextChanged(s: Editable?) {
        searchInputContainer.isEndIconVisible = true
    }
}
