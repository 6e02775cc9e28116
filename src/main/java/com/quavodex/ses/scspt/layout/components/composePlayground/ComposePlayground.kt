/*
 * Holds Compose preview functions that render sample screens. They show an empty Scaffold, a
 * Scaffold hosting SESTeest with no window insets, one icon looked up by name, and an empty
 * GridLayout.
 */
package com.quavodex.ses.scspt.layout.components.composePlayground

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.ui.compose.GridLayout
import com.quavodex.ses.scspt.ui.compose.iconResource

class ComposePlayground {

    @Preview
    @Composable
    fun PreviewAppContainer() {
        CreateAppContainer(AppContainer())
    }

    @Composable
    fun CreateAppContainer(container: AppContainer) {
        Box {
            // The Scaffold passes its computed insets as innerPadding, and the Box applies them
            // without drawing any content.
            Scaffold(
                modifier = Modifier.fillMaxHeight(),
                content = { innerPadding ->

                    Box(Modifier.padding(innerPadding))
                }
            )
        }

    }

    @Preview(showBackground = true)
    @Composable
    fun PreviewInnerScaffolds() {

        // Zero insets on every side mean the scaffold reserves no space for system bars around
        // SESTeest.
        Scaffold(modifier = Modifier.fillMaxHeight(1f),
            content = { paddingValues ->

                SESTeest()

            }, contentWindowInsets = WindowInsets(0.dp, 0.dp, 0.dp, 0.dp)
        )
    }

    /**
     * IconCompose function
     */
    @Preview
    @Composable
    fun TestIcon() {
        val icon = iconResource(iconName = "ICON_PLUS_PLAIN")
        // A null content description leaves the icon without an accessibility label.
        Icon(imageVector = icon, null)
    }


    /**
     * GridLayoutPreview
     */
    @Preview
    @Composable
    fun GridlayoutPreview() {
        // The empty content lambda previews GridLayout with no children.
        GridLayout {
        }
    }
}
