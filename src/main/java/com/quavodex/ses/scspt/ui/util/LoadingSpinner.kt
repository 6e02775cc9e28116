/*
 * Compound view that inflates the loading spinner layout into itself and keeps one text label,
 * which callers can show with text, hide, or retext.
 */
package com.quavodex.ses.scspt.ui.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavodex.ses.scspt.R

class LoadingSpinner : ConstraintLayout {
    private lateinit var message: TextView

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context) : super(context) {
        init()
    }

    /**
     * Every constructor calls this, so the lateinit label is set before any public method can use
     * it.
     */
    private fun init() {
        val rootView = inflate(context, R.layout.loading_spinner, this)

        message = rootView.findViewById(R.id.loading_message)
    }

    fun withMessage(m: String?) {
        message.let {
            it.visibility = View.VISIBLE
            it.text = m
        }
    }

    fun withNoMessage() {
        message.visibility = View.GONE
    }

    /**
     * Changes only the text and leaves visibility alone, so a label hidden by withNoMessage stays
     * hidden.
     */
    fun setMessage(m: String?) {
        message.let {
            it.text = m
        }
    }
}
