/*
 * Shows one AppButton as a small icon button and hands taps to the data manager. Each tap launches
 * a coroutine in the supplied composableScope that calls dataManager.onClick with this button. The
 * icon image is looked up by the button's icon name. The tint is looked up by the button's color
 * name.
 */
package com.quavodex.ses.scspt.layout.components.calendarDetails

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.ui.compose.iconResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CalendarDetailsActionButton(
    private val composableScope: CoroutineScope,
    private val dataManagerProvider: DataManagerProvider,
    private val appButton: AppButton
) {
    /**
     * Because this is an invoke operator, a caller inside a composition can render the button just
     * by calling the instance.
     */
    @Composable
    operator fun invoke() {
        // The context is read here because LocalContext.current is only readable during
        // composition, while the tint lookup below needs it for getIdentifier.
        val context = LocalContext.current
        val modifier = Modifier
            .padding(start = dimensionResource(id = R.dimen.spacing5Small))
            .size(dimensionResource(id = R.dimen.sizeSquare4))

        // The outer modifier sizes the whole tappable area and adds start padding; the icon inside
        // gets its own smaller size.
        IconButton(
            onClick = { composableScope.launch { dataManagerProvider.dataManager.onClick(appButton) } },
            modifier = modifier
        ) {
            // A null icon name is not skipped, so iconResource is still called.
            val icon = iconResource(name = appButton.icon ?: "")
            Icon(
                bitmap = icon,
                contentDescription = "",
                modifier = Modifier.size(dimensionResource(id = R.dimen.sizeIconRegular)),
                tint = colorResource(
                    id = appButton.iconColor?.let {
                        // Looks up the color resource by the name sent in iconColor. The default
                        // color is used when iconColor is null or names no color resource.
                        context.resources.getIdentifier(
                            it,
                            "color",
                            context.packageName
                        ).takeIf { id -> id != 0 }
                    } ?: R.color.colorIconDefault
                )
            )
        }
    }
}
