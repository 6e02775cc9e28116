/*
 * Defines a composable lambda that renders the PIN screen title from string resources. It uses the
 * light text colour and the FontButtonTaskTitle style built from y_2.B.
 */
package com.quavodex.ses.scspt.ui.pin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import c1.y_2
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.components.compose.style.FontButtonTaskTitle
import G.E0_2

val pinScreenTitle: @Composable (E0_2) -> Unit = {
    Text(
            text = stringResource(id = R.string.pin_screen_title),
            color = colorResource(id = R.color.text_light),
            style = FontButtonTaskTitle(y_2.B)
    )
}
