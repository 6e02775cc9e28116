package com.quavodex.ses.scspt.layout.components.calendar

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.utils.getDimensionInDp

/**
 * The card's width, horizontal padding and corner radius all come from dimension resources.
 * Changing those resources resizes every calendar card without touching this code. The content is
 * the calendar's navigation content.
 */
@Composable
internal fun calendarCard(content: @Composable ColumnScope.() -> Unit) {
    Card(
        modifier = Modifier
            .width(getDimensionInDp(R.dimen.section_calendar_card_width))
            .padding(horizontal = getDimensionInDp(R.dimen.gutter)),
        shape = RoundedCornerShape(getDimensionInDp(R.dimen.corner_radius_medium)),
        content = content,
    )
}
