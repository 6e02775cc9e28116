package com.quavodex.ses.scspt.layout.utils

import android.text.Editable
import android.text.TextWatcher

/**
 * A [TextWatcher] that does nothing, so a subclass overrides only the callbacks it needs.
 */
open class TextWatcherImpl : TextWatcher {
    /**
     * All three callbacks are empty, so any callback not overridden does nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}
