/*
 * Describes how a screen's top bar should look and behave, with one implementation per kind of
 * screen. A layout reads a config's topBarType to pick the bar style, then reads its title,
 * colors, navigation slot and action slot to fill that bar. The color properties use composable
 * getters that resolve color resources, so they can only be read during composition. Title is
 * mutable on every implementation, and on the singleton objects it is one shared value, so a title
 * written for one screen stays until the next write.
 */
package com.quavodex.ses.scspt.layout.components.topBar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.ToolbarModel

interface TopBarConfig {
    /**
     * Declared as a var so a screen can set or replace the title after the config exists, and it
     * may be null.
     */
    var title: String?
    val navigationItem: @Composable (() -> Unit)? get() = null
    val actionItems: @Composable (RowScope.() -> Unit)? get() = null
    val shouldHaveStatusBar: Boolean
    val shouldBeClickable: Boolean
    val clickSource: ToolbarModel.ClickSource
    /**
     * The default container color is looked up at composition time, and None relies on this
     * default because it does not override it.
     */
    val containerColor: Color
        @Composable get() = colorResource(R.color.white)

    /**
     * No implementation here overrides the title color, so each one uses this grey resource.
     */
    val titleColor: Color
        @Composable get() = colorResource(R.color.grey)

    val topBarType: TopBarType

    /**
     * This is the most configurable variant: the caller can set the title, both slots, the
     * status-bar and clickable flags and the click source, with defaults matching the other
     * variants.
     */
    class ModalToolbar(
        override var title: String? = null,
        override val navigationItem: (@Composable (() -> Unit))? = null,
        override val actionItems: (@Composable (RowScope.() -> Unit))? = null,
        override val shouldHaveStatusBar: Boolean = true,
        override val shouldBeClickable: Boolean = true,
        override val clickSource: ToolbarModel.ClickSource = ToolbarModel.ClickSource.GENERAL,
    ) : TopBarConfig {
        override val containerColor: Color
            @Composable get() = colorResource(R.color.white)

        override val topBarType: TopBarType
            get() = TopBarType.DEFAULT
    }

    class LoginTopBar(
        override var title: String? = null,
        override val navigationItem: (@Composable (() -> Unit))? = null,
    ) : TopBarConfig {
        /**
         * This is the only variant that fixes the status bar off; ModalToolbar can also turn it
         * off through its constructor.
         */
        override val shouldHaveStatusBar = false
        override val shouldBeClickable = true
        override val clickSource: ToolbarModel.ClickSource = ToolbarModel.ClickSource.GENERAL
        override val containerColor: Color
            @Composable get() = colorResource(R.color.white)

        override val topBarType: TopBarType
            get() = TopBarType.DEFAULT
    }

    /**
     * Both constructor lambdas are kept private and are only handed to the back button built in
     * navigationItem.
     */
    class ClientSelectionTopBar(
        private val accessibilityText: () -> List<String>,
        private val onNavigateUp: (() -> Unit)? = null,
    ) : TopBarConfig {
        override var title: String? = null
        override val shouldHaveStatusBar: Boolean = true
        override val shouldBeClickable: Boolean = true
        override val clickSource: ToolbarModel.ClickSource = ToolbarModel.ClickSource.GENERAL
        override val containerColor: Color
            @Composable get() = colorResource(R.color.white)

        /**
         * The getter builds a new slot on each read: a null onNavigateUp yields no navigation
         * slot, otherwise a back button wired to that callback.
         */
        override val navigationItem: @Composable (() -> Unit)? get() = if (onNavigateUp == null) null else {
            @Composable {
                TopBarBackButton(
                    accessibilityText = accessibilityText,
                    onClick = onNavigateUp,
                )
            }
        }
        override val topBarType: TopBarType get() = TopBarType.DEFAULT
    }

    /**
     * As a data class, equality, hashing and copy consider only title, because the other
     * properties are declared in the body.
     */
    data class SmallTopBar(override var title: String? = null) : TopBarConfig {
        override val shouldHaveStatusBar = true
        override val shouldBeClickable = true
        override val clickSource: ToolbarModel.ClickSource = ToolbarModel.ClickSource.GENERAL
        override val containerColor: Color
            @Composable get() = colorResource(R.color.white)

        override val topBarType: TopBarType
            get() = TopBarType.DEFAULT
    }

    /**
     * This is the only variant that asks for the MEDIUM bar style.
     */
    data object HomeTopBar : TopBarConfig {
        override var title: String? = null
        override val shouldHaveStatusBar: Boolean = true
        override val shouldBeClickable: Boolean = true
        override val clickSource: ToolbarModel.ClickSource = ToolbarModel.ClickSource.GENERAL
        override val containerColor: Color
            @Composable get() = colorResource(R.color.white)

        override val topBarType: TopBarType
            get() = TopBarType.MEDIUM
    }

    /**
     * It selects the NONE type, yet still defines every flag because the interface requires them.
     */
    data object None : TopBarConfig {
        override var title: String? = null
        override val shouldHaveStatusBar: Boolean = true
        override val shouldBeClickable: Boolean = true
        override val clickSource: ToolbarModel.ClickSource = ToolbarModel.ClickSource.GENERAL
        override val topBarType: TopBarType
            get() = TopBarType.NONE
    }

    data object PinTopBar : TopBarConfig {
        override var title: String? = null
        override val shouldHaveStatusBar = true
        override val shouldBeClickable = true
        override val clickSource: ToolbarModel.ClickSource = ToolbarModel.ClickSource.GENERAL
        override val containerColor: Color
            @Composable get() = colorResource(R.color.white)

        override val topBarType: TopBarType
            get() = TopBarType.DEFAULT
    }

    data object RegisterTopBar : TopBarConfig {
        override var title: String? = null
        override val shouldHaveStatusBar = true
        override val shouldBeClickable = true
        override val clickSource: ToolbarModel.ClickSource = ToolbarModel.ClickSource.GENERAL
        override val containerColor: Color
            @Composable get() = colorResource(R.color.white)

        override val topBarType: TopBarType
            get() = TopBarType.DEFAULT
    }
}
