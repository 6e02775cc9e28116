/*
 * Shows a string that, when it does not fit in its lines, is shortened by cutting characters out
 * of the middle of the last line and putting a repeated ellipsis there. A SubcomposeLayout
 * measures twice: first the full text with the ellipsis appended, whose layout result is caught in
 * a local variable, then the shortened or original string, which is what gets placed. Only the
 * second pass reports to the caller's onTextLayout. The two previews render a long sample sentence
 * on one and on two lines.
 */
package com.quavodex.ses.scspt.ui.util

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

@Composable
fun MiddleEllipsisText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    softWrap: Boolean = true,
    maxLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
    ellipsisChar: Char = '.',
    ellipsisCharCount: Int = 3,
) {
    // Set by the first pass's onTextLayout callback and read right after that measurement; if it
    // stays null the layout falls back to zero size.
    var textLayoutResult: TextLayoutResult? = null
    // For example '.' with a count of 3 gives "..."; a count of 0 gives an empty string, and a
    // negative count makes repeat throw.
    val ellipsisText = ellipsisChar.toString().repeat(ellipsisCharCount)

    SubcomposeLayout { constraint ->

        // First pass: measure the full text with the ellipsis appended to find out whether it overflows
        val textMeasurable = subcompose("MiddleEllipsisText_calculate") {
            // Appending the ellipsis here means text that fits only without it is already counted
            // as overflowing.
            Text(
                text = text + ellipsisText,
                modifier = modifier,
                color = color,
                fontSize = fontSize,
                fontStyle = fontStyle,
                fontWeight = fontWeight,
                fontFamily = fontFamily,
                letterSpacing = letterSpacing,
                textDecoration = textDecoration,
                textAlign = textAlign,
                lineHeight = lineHeight,
                softWrap = softWrap,
                maxLines = maxLines,
                onTextLayout = { layoutResult ->
                    textLayoutResult = layoutResult
                },
                style = style,
            )
        }[0].measure(constraint)

        val state = textLayoutResult
        if (state != null) {
            val currentText: String = if (state.hasVisualOverflow) {
                // Room left on the last line once the ellipsis is reserved
                val maxWidth = constraint.maxWidth - state.getBoundingBox(text.lastIndex).width * ellipsisCharCount
                var startWidth = 0f
                var endWidth = 0f
                val startText = mutableListOf<Char>()
                val middleText = mutableListOf<Char>()
                val endText = mutableListOf<Char>()

                var leftStartIdx = 0
                var rightStartIdx = 0
                // Lines before the last are kept as they are; the last line is filled alternately from the start and the end
                for (i in 0 until text.lastIndex) {
                    val rightEndIdx = text.lastIndex - rightStartIdx
                    // Characters on lines before the last allowed line are copied unchanged into
                    // startText.
                    if (state.getLineForOffset(leftStartIdx) < maxLines - 1) {
                        startText.add(text[leftStartIdx])
                        leftStartIdx += 1
                    }
                    else {
                        val startBoundingBox = state.getBoundingBox(leftStartIdx)
                        val endBoundingBox = state.getBoundingBox(rightEndIdx)
                        // The side with the smaller running width takes the next character, the
                        // start winning ties; a character is taken only if the combined width
                        // stays within the room left.
                        if (startWidth <= endWidth && startWidth + endWidth + startBoundingBox.width <= maxWidth) {
                            middleText.add(text[leftStartIdx])
                            leftStartIdx += 1
                            startWidth += startBoundingBox.width
                        } else if (startWidth >= endWidth && startWidth + endWidth + endBoundingBox.width <= maxWidth) {
                            endText.add(text[rightEndIdx])
                            rightStartIdx += 1
                            endWidth += endBoundingBox.width
                        }
                    }
                }
                // endText was collected from the end backwards, so it is reversed to restore
                // reading order.
                startText.joinToString("") + middleText.joinToString("") + ellipsisText + endText.reversed().joinToString("")
            } else {
                text
            }

            // A separate slot id keeps this composition apart from the measuring pass, and the
            // caller's onTextLayout sees only this final layout.
            val textMeasurable2 = subcompose("MiddleEllipsisText_apply") {
                Text(
                    text = currentText,
                    modifier = modifier,
                    color = color,
                    fontSize = fontSize,
                    fontStyle = fontStyle,
                    fontWeight = fontWeight,
                    fontFamily = fontFamily,
                    letterSpacing = letterSpacing,
                    textDecoration = textDecoration,
                    textAlign = textAlign,
                    lineHeight = lineHeight,
                    softWrap = softWrap,
                    maxLines = maxLines,
                    onTextLayout = onTextLayout,
                    style = style,
                )
            }[0].measure(constraint)
            // The component takes exactly the measured size of the final text.
            layout(
                width = textMeasurable2.width,
                height = textMeasurable2.height,
            ) {
                textMeasurable2.place(0,0)
            }
        }
        else {
            layout(0,0) { }
        }
    }
}

/**
 * One-line case: the sentence is cut in the middle of its only line.
 */
@MultipreviewThemesSmall
@Composable
private fun MiddleEllipsisTextPreview() {
    MiddleEllipsisText(
        text = "This is a long text that should be ellipsized in the middle",
        color = Color.Black,
        fontSize = 16.sp,
        ellipsisCharCount = 3,
    )
}

@MultipreviewThemesSmall
@Composable
private fun MiddleEllipsisTextPreview2() {
    // Two-line case: the first line is kept as it is and only the second line is shortened.
    MiddleEllipsisText(
        text = "This is a long text that should be ellipsized in the middle",
        color = Color.Black,
        fontSize = 16.sp,
        maxLines = 2,
    )
}
