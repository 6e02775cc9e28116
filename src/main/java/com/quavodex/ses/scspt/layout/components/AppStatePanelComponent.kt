/*
 * Builds a state panel view from an AppStatePanel description and fills its three slots. It
 * inflates the state_panel layout and tints the background from the panel's style color name. The
 * progress indicator shows only when loadingAnimation is set. An optional label is built through
 * the GUI component factory and restyled as single-line text, and an optional cancel button is
 * built icon-only and given a close icon. The panel's visibility then follows the isVisible live
 * data for as long as the owner's lifecycle delivers updates.
 */
package com.quavodex.ses.scspt.layout.components

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.iconfont.IconFontManager
import com.quavodex.ses.scspt.layout.GuiComponentFactory
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatePanel
import com.quavodex.ses.scspt.ui.util.ColorUtil
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator

object AppStatePanelComponent {

    fun createAppStatePanel(
        context: Context,
        owner: LifecycleOwner,
        appStatePanel: AppStatePanel,
        guiComponentFactory: GuiComponentFactory,
        iconFontManager: IconFontManager,
        dataManagerProvider: DataManagerProvider
    ): View {
        val layout = View.inflate(context, R.layout.state_panel, null)
        layout.setBackgroundColor(ColorUtil.getColorByName(context, appStatePanel.styleColor))
        val progressBar = layout.findViewById<CircularProgressIndicator>(R.id.loading_progress_indicator)
        val messageLayout = layout.findViewById<GridLayout>(R.id.loading_message_layout)
        val cancelButtonLayout = layout.findViewById<GridLayout>(R.id.cancel_button)

        progressBar.visibility = if (appStatePanel.loadingAnimation) View.VISIBLE else View.GONE

        appStatePanel.label?.let {label ->
            val component = guiComponentFactory.createGraphicalComponent(owner, label as AppContainer)
            if (component != null) {
                // Assigns a fixed id, replacing whatever id the factory gave the view.
                component.id = R.id.connection_status_label
                (component as TextView).apply {
                    setTextAppearance(R.style.fontTextDefault)
                    // One line with an end ellipsis keeps long status text from growing the panel.
                    setLines(1)
                    ellipsize = TextUtils.TruncateAt.END
                    setTextColor(ContextCompat.getColor(context, R.color.colorFontInverse))
                    component.setPadding(0, 0, 0, 0)
                    // These params replace any the factory set, filling the grid cell and
                    // centering the text in it.
                    layoutParams = GridLayout.LayoutParams().apply {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = ViewGroup.LayoutParams.MATCH_PARENT
                        gravity = Gravity.CENTER
                    }
                }
                messageLayout.addView(component)
            }
        }

        appStatePanel.cancelButton?.let {
            // The shared button factory builds the button with iconOnly set; its size, background
            // and icon are then overridden below.
            val button = AppButtonComponent.createDefaultButtonComponent(context, owner, it, iconFontManager, dataManagerProvider, iconOnly = true)
            // Width is the touch-area dimension while height comes from heightSmall4, and
            // maxHeight caps the button at that same value.
            val wh = context.resources.getDimensionPixelSize(R.dimen.widthTouchAreaAndroid)
            val lp = GridLayout.LayoutParams().apply {
                width = wh
                height = context.resources.getDimensionPixelSize(R.dimen.heightSmall4)
                // UNDEFINED lets the GridLayout place the button in the next free column.
                columnSpec = GridLayout.spec(GridLayout.UNDEFINED)
            }
            button.run {
                layoutParams = lp
                maxHeight = context.resources.getDimensionPixelSize(R.dimen.heightSmall4)
                setPadding(0, 0, 0, 0)
                setBackgroundColor(ContextCompat.getColor(context, R.color.colorBgTransparent))
                // The close icon replaces any icon from the factory. Zero padding and zero minimum
                // width keep it centered in the narrow cell.
                icon = AppCompatResources.getDrawable(context, R.drawable.ic_baseline_close_24)
                iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
                gravity = Gravity.CENTER
                minWidth = 0
                compoundDrawablePadding = 0
            }
            cancelButtonLayout.addView(button)
        }

        // Observed rather than read once, so later changes show or hide the whole panel; GONE also
        // frees the space it takes in its parent.
        appStatePanel.isVisible.observe(owner) { isVisible ->
            layout.visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        return layout
    }


}
