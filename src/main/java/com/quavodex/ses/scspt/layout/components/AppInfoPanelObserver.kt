/*
 * Binds an AppPanel's observable data to the views of an InfoPanelBinding when invoked with an
 * ObserveInViewContext. It registers observers on the panel's icon/title/text holder, on its
 * visibility and on its enabled state. For each holder value it either draws a font glyph in the
 * indicator view or hands the overlay to AppPanelComponent.updateIconOverlay. It then registers
 * nested observers that fill the title view and the three text views through
 * AppPanelComponent.updatePanelInfo.
 */
package com.quavodex.ses.scspt.layout.components

import android.content.Context
import android.text.Html
import android.util.TypedValue
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.databinding.InfoPanelBinding
import com.quavodex.ses.scspt.iconfont.IconFontManager
import com.quavodex.ses.scspt.model.ObserveInViewContext
import com.quavodex.ses.scspt.parser.generated_dtos.AppPanel

internal class AppInfoPanelObserver(
    private val panel: AppPanel,
    private val context: Context,
    private val panelComponent: InfoPanelBinding,
    private val iconFontManager: IconFontManager
) : (ObserveInViewContext) -> Unit {

    override fun invoke(observeContext: ObserveInViewContext) {
        with(observeContext) {
            observeContext.observe(panel.mldInfoIconTitleText) { infoIconTitleText ->
                infoIconTitleText?.let {
                    // The overlay is read once for each holder emission and is not observed, so a
                    // change between null and non-null only takes effect when mldInfoIconTitleText
                    // emits again.
                    infoIconTitleText.mldIconOverlay.value.apply {
                        if (this == null) {
                            val iconFontCode = iconFontManager.getIconFontCode(infoIconTitleText.icon.toString())
                            panelComponent.infoPanelIconIndicator.text = Html.fromHtml(iconFontCode, 0)
                            // Copying the stopwatch view's size in px makes the glyph match the
                            // size of the stopwatch icon it replaces.
                            panelComponent.infoPanelIconIndicator.setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                panelComponent.infoPanelIconStopwatch.textSize
                            )
                            panelComponent.infoPanelIconIndicator.visibility = View.VISIBLE
                            panelComponent.infoPanelIconStopwatch.visibility = View.GONE
                            panelComponent.infoPanelCircleIndicator.visibility = View.GONE
                        } else {
                            // The observer redraws the overlay when its type changes, and the
                            // direct call below draws the current overlay right away.
                            observe(mldOverlayType) {
                                AppPanelComponent.updateIconOverlay(
                                    context,
                                    panelComponent,
                                    this@apply,
                                    infoIconTitleText,
                                    iconFontManager
                                )
                            }

                            AppPanelComponent.updateIconOverlay(
                                context,
                                panelComponent,
                                this@apply,
                                infoIconTitleText,
                                iconFontManager
                            )
                        }
                    }

                    //update title content
                    observeContext.observe(infoIconTitleText.mldTitle) { title ->
                        val titleText = title?.filter { it.isNotBlank() }?.joinToString("\n") ?: ""
                        AppPanelComponent.updatePanelInfo(panelComponent.infoPanelTitle, titleText)
                    }

                    //update text content; the second and third lines are only shown when exactly three lines exist
                    observeContext.observe(infoIconTitleText.mldText) { textLines ->
                        AppPanelComponent.updatePanelInfo(panelComponent.infoPanelText1, textLines?.getOrElse(0) { "" } ?: "")
                        AppPanelComponent.updatePanelInfo(panelComponent.infoPanelText2, if (textLines != null && textLines.size == 3) textLines[1] else "")
                        AppPanelComponent.updatePanelInfo(panelComponent.infoPanelText3, if (textLines != null && textLines.size == 3) textLines[2] else "")
                    }
                }
            }

            observeContext.observe(panel.isVisible()) {
                panelComponent.root.visibility = if (it) View.VISIBLE else View.GONE
            }

            observeContext.observe(panel.isEnabled()) {
                // An enabled panel is fully opaque, while a disabled one takes the float stored in
                // R.dimen.opacity40.
                panelComponent.infoPanel.alpha =
                    if (it) 1f else ResourcesCompat.getFloat(context.resources, R.dimen.opacity40)
            }
        }
    }
}
