/*
 * Renders a banner of status messages inside a layout and keeps it in step with a container's live
 * list of messages. renderStatusBanner creates the empty, hidden banner view. Later,
 * renderStatusMessages finds it by its fixed id, draws the current messages without animation, and
 * redraws only when the observed list holds a different set of messages. Each redraw clears the
 * content grid and inflates one row per message. It then colors a bottom border after the most
 * severe message type, and either expands the banner with a short height animation or collapses it
 * when the list is empty.
 */
package com.quavodex.ses.scspt.layout.components

import android.content.Context
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.GridLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.iconfont.IconFontManager
import com.quavodex.ses.scspt.model.getResourceIdentifier
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockViewContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppMessageTypeSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessage
import com.quavodex.ses.scspt.ui.util.ColorUtil
import com.quavodex.ses.scspt.ui.util.IconFontView
import com.google.android.material.textview.MaterialTextView
import com.orhanobut.logger.Logger

object AppStatusBannerComponent {

    fun renderStatusBanner(context: Context): StatusBannerComponent {
        return StatusBannerComponent(context)
    }

    fun renderStatusMessages(owner: LifecycleOwner, layout: ViewGroup, blockViewContainer: AppBlockViewContainer, iconFontManager: IconFontManager) {
        // If the layout holds no view with statusBanner_id, nothing is rendered or observed, so
        // the banner must be in the layout before this call.
        layout.findViewById<StatusBannerComponent>(R.id.statusBanner_id)?.also { statusBannerComponent ->
            val latestStatusMessages = mutableListOf<AppStatusMessage>()

            // latestStatusMessages is the snapshot the observer compares against; a null live-data
            // value leaves it empty.
            blockViewContainer.mldStatusMessages.value?.also { statusMessages ->
                latestStatusMessages.addAll(statusMessages)
            }

            // The first draw skips the animation; with an empty list it still takes the collapse
            // branch.
            statusBannerComponent.renderStatusMessages(latestStatusMessages, iconFontManager, animate = false)

            blockViewContainer.mldStatusMessages.observe(owner) { statusMessages ->
                if (statusMessages.containsAll(latestStatusMessages) && latestStatusMessages.containsAll(statusMessages)) {
                    return@observe
                }
                latestStatusMessages.clear()
                latestStatusMessages.addAll(statusMessages)
                // Passes a copy of the list, and animate takes its default of true.
                statusBannerComponent.renderStatusMessages(statusMessages.toMutableList(), iconFontManager)
            }
        }
    }


    /**
     * A one-column GridLayout holding two children: a content grid for message rows and a thin
     * bottom border. Both are looked up again by id on each render.
     */
    class StatusBannerComponent : GridLayout {

        constructor(_context: Context) : super(_context) {
            // A single column stacks the content grid above the border.
            columnCount = 1

            // Configure root component
            id = R.id.statusBanner_id
            setBackgroundColor(ContextCompat.getColor(_context, R.color.colorBgSecondaryMobile))

            // Configure content layout grid
            val statusBannerContentLayout = GridLayout(this.context)
            statusBannerContentLayout.columnCount = 1
            statusBannerContentLayout.id = R.id.statusBanner_content_id
            val statusBannerContentLayoutParams = LayoutParams()
            statusBannerContentLayoutParams.width = LayoutParams.MATCH_PARENT
            statusBannerContentLayoutParams.height = LayoutParams.MATCH_PARENT
            statusBannerContentLayout.layoutParams = statusBannerContentLayoutParams
            addView(statusBannerContentLayout)

            // Configure bottom border layout grid
            val statusBannerBottomBorderLayout = GridLayout(this.context)
            statusBannerBottomBorderLayout.columnCount = 1
            statusBannerBottomBorderLayout.id = R.id.statusBanner_bottomborder_id
            val statusBannerBottomBorderLayoutParams = LayoutParams()
            statusBannerBottomBorderLayoutParams.width = LayoutParams.MATCH_PARENT
            // Border height is widthBorderDefault, truncated to whole pixels.
            statusBannerBottomBorderLayoutParams.height = statusBannerBottomBorderLayout.context.resources.getDimension(R.dimen.widthBorderDefault).toInt()
            statusBannerBottomBorderLayout.layoutParams = statusBannerBottomBorderLayoutParams
            // The border stays hidden until renderStatusMessages gives it a color.
            statusBannerBottomBorderLayout.visibility = View.GONE
            addView(statusBannerBottomBorderLayout)

            // The banner starts GONE, and only renderStatusMessages shows it, once there is at
            // least one message.
            visibility = View.GONE

            // Fresh params pass their own default left, top and right margins, and add only a
            // bottom margin of spacingMarginRegular.
            GridLayout.LayoutParams().apply {
                setMargins(
                    leftMargin,
                    topMargin,
                    rightMargin,
                    this@StatusBannerComponent.context.resources.getDimensionPixelSize(R.dimen.spacingMarginRegular)
                )
                this@StatusBannerComponent.layoutParams = this
            }

        }

        /**
         * Inflates one appstatuscomponent row and fills in its icon glyph, icon color and text.
         */
        private fun renderStatusMessage(statusMessage: AppStatusMessage, iconFontManager: IconFontManager): View {
            val statusView = View.inflate(context, R.layout.appstatuscomponent, null)

            val iconView = statusView.findViewById<IconFontView>(R.id.statusmessage_iconView)
            // The icon falls back from the message's own icon, to its type's icon, to ICON_GLOBE.
            val icon = statusMessage.icon ?: statusMessage.type?.iconValue ?: "ICON_GLOBE"
            // Color follows the same order: the explicit color name, then the type's color name,
            // then colorIconDefault.
            val statusMessageIconColor = statusMessage.iconColor?.let { ColorUtil.getColorByName(this.context, it) }
                ?: statusMessage.type?.let { ColorUtil.getColorByName(this.context, it.iconColor) } ?: run {
                ContextCompat.getColor(this.context, R.color.colorIconDefault)
            }

            // Html.fromHtml turns the icon font code into displayable text; flag 0 is legacy mode.
            iconView.text = Html.fromHtml(iconFontManager.getIconFontCode(icon), 0)
            iconView.setTextColor(statusMessageIconColor)

            val messageTextView = statusView.findViewById<MaterialTextView>(R.id.statusmessage_textview)
            messageTextView.text = statusMessage.text
            // Only ERROR rows change text and background color; other types keep the layout's
            // defaults.
            if (statusMessage.type == AppMessageTypeSupport.MessageType.ERROR) {
                messageTextView.setTextColor(ContextCompat.getColor(context, R.color.colorFontNegative))
                statusView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorBgError))
            }

            statusView.id = getResourceIdentifier(context, statusMessage, R.layout.appstatuscomponent)
            return statusView
        }

        /**
         * Clears and rebuilds every row, so calling it twice with the same list still leaves one
         * row per message.
         */
        fun renderStatusMessages(statusMessages: List<AppStatusMessage>, iconFontManager: IconFontManager, animate: Boolean = true) {

            Logger.e("Status rendered, $animate")
            val statusContentLayout = findViewById<GridLayout>(R.id.statusBanner_content_id)
            statusContentLayout.removeAllViews()

            // These flags record which types appear anywhere in the list; messages with a null
            // type set none of them.
            var errorMsg = false
            var warningMsg = false
            var successMsg = false
            statusMessages.forEach { statusMessage ->
                statusMessage.type?.let {
                    errorMsg = errorMsg || it == AppMessageTypeSupport.MessageType.ERROR
                    warningMsg = warningMsg || it == AppMessageTypeSupport.MessageType.WARNING
                    successMsg = successMsg || it == AppMessageTypeSupport.MessageType.SUCCESS
                }
                statusContentLayout.addView(renderStatusMessage(statusMessage, iconFontManager).apply {
                    layoutParams = LayoutParams().apply {
                        width = LayoutParams.MATCH_PARENT
                        height = LayoutParams.WRAP_CONTENT
                    }
                })
            }

            // Set the bottom border color depending on the message types
            val statusBannerBottomBorderLayout = findViewById<View>(R.id.statusBanner_bottomborder_id)
            // Priority is ERROR over WARNING over SUCCESS, so a list with one WARNING and one
            // ERROR gets the error border. With no typed message, including an empty list, the
            // info color is used, and the border is made visible in every branch.
            when {
                errorMsg     -> {
                    statusBannerBottomBorderLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorBorderError))
                    statusBannerBottomBorderLayout.visibility = View.VISIBLE
                }
                warningMsg   -> {
                    statusBannerBottomBorderLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorBorderWarning))
                    statusBannerBottomBorderLayout.visibility = View.VISIBLE
                }
                successMsg   -> {
                    statusBannerBottomBorderLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorBorderPositive))
                    statusBannerBottomBorderLayout.visibility = View.VISIBLE
                }
                else         -> {
                    statusBannerBottomBorderLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorBorderInfo))
                    statusBannerBottomBorderLayout.visibility = View.VISIBLE
                }
            }

            if (statusMessages.isNotEmpty()) {
                if (animate) {
                    // The animation's target height is widthSmall5 pixels, reached as
                    // interpolatedTime runs from 0 to 1.
                    val statusBannerHeight30 = context.resources.getDimensionPixelSize(R.dimen.widthSmall5)
                    // The banner is shown at 1 pixel high so that it grows from almost nothing.
                    layoutParams.height = 1
                    visibility = View.VISIBLE
                    val statusBannerAnimation: Animation = object: Animation() {
                        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                            // The height grows in proportion to time; for example, halfway (0.5)
                            // toward a 60 px target gives 30 px. On the last frame WRAP_CONTENT
                            // replaces the fixed height, so the final height fits the rows even if
                            // that differs from widthSmall5.
                            layoutParams.height = if (interpolatedTime == 1f) {
                                LayoutParams.WRAP_CONTENT
                            } else {
                                (statusBannerHeight30 * interpolatedTime).toInt()
                            }
                            requestLayout()
                        }

                        // Tells the framework that this animation changes the view's size.
                        override fun willChangeBounds(): Boolean {
                            return true
                        }
                    }
                    with(statusBannerAnimation) {
                        // The expansion lasts 200 ms.
                        duration = 200
                        startAnimation(this)
                    }
                } else {
                    // Without animation, the banner jumps straight to its content height.
                    visibility = View.VISIBLE
                    layoutParams.height = LayoutParams.WRAP_CONTENT
                    requestLayout()
                }
            } else {
                // An empty list collapses the banner through AppFrameAreaViewComponent.collapse;
                // its rows were already cleared above.
                AppFrameAreaViewComponent.collapse(this)
            }

        }
    }
}
