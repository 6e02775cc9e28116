/*
 * Paints a background colour behind every case-insensitive match of the stored highlight strings,
 * walking a view tree recursively to reach each TextView. Callers build the string set with
 * addHighlightValues and clearHighlightValues, then call doHighlight. The set is read only during
 * that call.
 */
package com.quavodex.ses.scspt.layout.components.table

import android.text.Spannable
import android.text.style.BackgroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children

class ItemTextHighlighterSupport(private val highlightColor: Int) {

    /**
     * Values build up across addHighlightValues calls until they are cleared, and as a set they
     * never repeat.
     */
    private var currentHighlightedValue: Set<String> = setOf()

    fun doHighlight(view: View) {
        if (view is TextView) {
            doHighlight(view as TextView)
        } else if (view is ViewGroup) {
            view.children.forEach { doHighlight(it) }
        }
    }

    private fun doHighlight(view: TextView) {
        // The spannable is built from plain text, so any earlier highlight spans on the view are
        // dropped before repainting.
        val viewText = view.text.toString()
        val spannable = Spannable.Factory.getInstance().newSpannable(viewText)
        // The blank filter also removes empty strings, which matters: an empty value matches at
        // index 0 with length 0, so the loop below would never advance.
        val targetValues = currentHighlightedValue.filter { it.isNotEmpty() && !it.isBlank() }
        for (value in targetValues) {
            var index = viewText.indexOf(value, ignoreCase = true)
            val length = value.length
            while (index >= 0) {
                spannable.setSpan(
                    BackgroundColorSpan(highlightColor), index, index + length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The search resumes after the match, so matches never overlap: "aa" in "aaa"
                // highlights only 0..2.
                index = viewText.indexOf(value, index + length, ignoreCase = true)
            }
        }
        view.text = spannable
    }

    fun clearHighlightValues() {
        currentHighlightedValue = emptySet()
    }

    fun addHighlightValues(highlightValues: Set<String>) {
        currentHighlightedValue = currentHighlightedValue.plus(highlightValues)
    }

}
