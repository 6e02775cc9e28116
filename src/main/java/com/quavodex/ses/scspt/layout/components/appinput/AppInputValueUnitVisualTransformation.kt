package com.quavodex.ses.scspt.layout.components.appinput

import android.content.Context

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle

import com.quavodex.ses.scspt.R

/**
 * Appends [suffix], separated by a space and styled with [suffixStyle], after non-empty input.
 */
class AppInputValueUnitVisualTransformation(
    private val suffix: String,
    context: Context
) : VisualTransformation {
    /**
     * The colour is resolved once from the context at construction, not on every filter call.
     */
    private val suffixStyle = SpanStyle(color = Color(context.getColor(R.color.onSurfaceVariant)))

    override fun filter(text: AnnotatedString): TransformedText {
        // Empty input is returned unchanged, so a lone suffix never shows; "12" becomes "12 kg"
        // for suffix "kg".
        val formattedAmount =
            (text.takeIf { it.text.isNotEmpty() }
                ?.let { originalText ->
                    originalText + buildAnnotatedString {
                        append(" ")
                        withStyle(suffixStyle) {
                            append(suffix)
                        }
                    }
                } ?: text)

        return TransformedText(formattedAmount, offsetMapping = object : OffsetMapping {
            // Note: The suffix is only added after whatever the user has typed.
            // So for the cursor position, the original offset just works.

            override fun originalToTransformed(offset: Int): Int = offset

            // Offsets inside the appended space and suffix are clamped to the end of the input,
            // e.g. offset 4 in "12 kg" maps to 2.
            override fun transformedToOriginal(offset: Int): Int =
                when {
                    // With empty input, no transformed text exists beyond it, so every offset maps
                    // to 0.
                    text.isEmpty() -> 0
                    offset >= text.text.length -> text.text.length
                    else -> offset
                }
        })
    }
}
