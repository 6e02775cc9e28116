/*
 * Maps TextFont values to Compose TextStyle objects through the style functions in the compose
 * style package. textStyleFor does the lookup with a when over the enum. toTextStyle is a second
 * name that only delegates to it. Both are @Composable, so callers must be inside a composition.
 * There the style functions can read composition state.
 */
package com.quavodex.ses.scspt.domain.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.quavodex.ses.scspt.layout.components.compose.style.FontButtonDefault
import com.quavodex.ses.scspt.layout.components.compose.style.FontButtonTaskHighlight
import com.quavodex.ses.scspt.layout.components.compose.style.FontButtonTaskHighlightNoPadding
import com.quavodex.ses.scspt.layout.components.compose.style.FontButtonTaskText
import com.quavodex.ses.scspt.layout.components.compose.style.FontButtonTaskTitle
import com.quavodex.ses.scspt.layout.components.compose.style.FontCategoryLabel
import com.quavodex.ses.scspt.layout.components.compose.style.FontKeyfigureRegular
import com.quavodex.ses.scspt.layout.components.compose.style.FontSmallDetail
import com.quavodex.ses.scspt.layout.components.compose.style.FontSmallDetailEmph
import com.quavodex.ses.scspt.layout.components.compose.style.FontSmallDetailHighlight
import com.quavodex.ses.scspt.layout.components.compose.style.FontTextDefault
import com.quavodex.ses.scspt.layout.components.compose.style.FontTextEmph
import com.quavodex.ses.scspt.layout.components.compose.style.FontTextHighlight
import com.quavodex.ses.scspt.layout.components.compose.style.FontTitleRegular
import com.quavodex.ses.scspt.layout.components.compose.style.FontTitleStatus

/**
 * A value with no branch here falls to the else branch, which throws IllegalStateException with
 * the value's name in the message.
 */
@Composable
fun TextFont.textStyleFor(): TextStyle =
    when (this) {
        TextFont.FontButtonDefault -> FontButtonDefault()
        TextFont.FontButtonTaskTitle -> FontButtonTaskTitle()
        TextFont.FontButtonTaskHighlight -> FontButtonTaskHighlight()
        TextFont.FontButtonTaskHighlightNoPadding -> FontButtonTaskHighlightNoPadding()
        // Unlike the other branches, this style function takes an argument, fixed here to false.
        TextFont.FontButtonTaskText -> FontButtonTaskText(false)
        TextFont.FontTitleRegular -> FontTitleRegular()
        TextFont.FontTitleStatus -> FontTitleStatus()
        TextFont.FontTextDefault -> FontTextDefault()
        TextFont.FontTextEmph -> FontTextEmph()
        TextFont.FontTextHighlight -> FontTextHighlight()
        TextFont.FontCategoryLabel -> FontCategoryLabel()
        TextFont.FontSmallDetail -> FontSmallDetail()
        TextFont.FontSmallDetailEmph -> FontSmallDetailEmph()
        TextFont.FontSmallDetailHighlight -> FontSmallDetailHighlight()
        TextFont.FontKeyfigureRegular -> FontKeyfigureRegular()
        else -> throw IllegalStateException("$this is missing")
    }

/**
 * Gives the same result as textStyleFor.
 */
@Composable
fun TextFont.toTextStyle(): TextStyle = textStyleFor()
