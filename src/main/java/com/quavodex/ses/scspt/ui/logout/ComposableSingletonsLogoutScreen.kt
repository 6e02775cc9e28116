/*
 * Defines a composable lambda for a button row that shows the logout label. The label is the
 * localized string resource, uppercased with the device's default locale, in dark-green text using
 * the default button font style.
 */
package com.quavodex.ses.scspt.ui.logout

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.components.compose.style.FontButtonDefault
import androidx.compose.foundation.layout.RowScope
import java.util.Locale

val logoutButtonText: @Composable (RowScope) -> Unit = {
    Text(
        text = stringResource(
            id = R.string.logout_button_text
        ).uppercase(Locale.getDefault()),
        color = colorResource(id = R.color.text_dark_green),
        style = FontButtonDefault()
    )
}
