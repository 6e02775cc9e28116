/*
 * A lazy-list item shown while the next page loads: a spinner of the regular icon size and default
 * icon colour, centred in the item. As a private object with an operator invoke, it is called like
 * a composable function, NextPageLoadingItem(scope), and it is visible only within this file.
 */
package com.quavodex.ses.scspt.layout.components.flexibleCalendar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.utils.accessibilityInvisibleToUser
import com.quavodex.ses.scspt.model.testId

private object FlexibleCalendarComponentNextPageLoadingItem {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Fills the lazy list item and centres the spinner in it; the scope parameter is not used.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Hidden from accessibility services so screen readers skip this decorative loading
            // spinner; the "icon" test id lets UI tests find it.
            CircularProgressIndicator(
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.icon_regular))
                    .accessibilityInvisibleToUser()
                    .testId("icon"),
                color = colorResource(id = R.color.icon_default_color)
            )
        }
    }
}
