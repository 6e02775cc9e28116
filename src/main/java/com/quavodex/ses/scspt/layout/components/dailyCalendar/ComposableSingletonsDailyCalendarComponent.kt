/*
 * Defines a composable lambda for lazy list items that draws a full-width box of fixed row height,
 * with a thin dotted border line anchored to its bottom edge. The lambda ignores both its item
 * scope and its index, so every row it renders looks the same. The row height, line thickness and
 * line color all come from resources.
 */
package com.quavodex.ses.scspt.layout.components.dailyCalendar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.res.dimensionResource

import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.components.compose.style.DottedLine

// Row separator drawn as a dotted line; touch events are not consumed so they pass through.
@OptIn(ExperimentalComposeUiApi::class)
internal val lambda_1: @Composable (LazyItemScope, Int) -> Unit = { itemScope: LazyItemScope, i: Int ->
  Box(modifier = Modifier.pointerInteropFilter {
                                        // The filter returns false for every MotionEvent whatever
                                        // its action, so the outer box never treats a touch as
                                        // handled.
                                        false
                                }.height(dimensionResource(R.dimen.selected_row_height))
                       .fillMaxWidth(),
          contentAlignment = Alignment.TopStart,
          propagateMinConstraints = false,
          content = {
              DottedLine(
                      Modifier.pointerInteropFilter {
                                                               // The line repeats the same filter, so a touch
                                                               // landing on the line itself is also left unhandled.
                                                               false
                                                        }
                              .align(Alignment.BottomStart)
                              .fillMaxWidth()
                              .height(dimensionResource(R.dimen.border_width)),
                      R.color.border_subtle)
          })
}
