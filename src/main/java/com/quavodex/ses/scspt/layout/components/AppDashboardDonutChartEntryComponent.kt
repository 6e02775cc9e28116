/*
 * Builds a donut-chart legend row by reusing the summary row's binding for the label, value and
 * styling, then adds a coloured icon-font glyph. The icon depends on two live values, glyph and
 * colour. Each value has its own observer, which reads the other's current value and redraws the
 * icon from both.
 */
package com.quavodex.ses.scspt.layout.components

import android.content.Context
import android.text.Html
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.quavodex.ses.scspt.iconfont.IconFontManager
import com.quavodex.ses.scspt.parser.generated_dtos.AppDashboardDonutChartEntry
import com.quavodex.ses.scspt.ui.util.ColorUtil

object AppDashboardDonutChartEntryComponent {
    fun generateView(context: Context, owner: LifecycleOwner, dto: AppDashboardDonutChartEntry,
                     iconFontManager: IconFontManager): View {
        // The entry's own text and value live data are passed in, so the shared builder fills the
        // label and observes the value.
        val view = AppDashboardDonutChartSummaryEntryComponent.generateView(context, owner, dto,
                dto.text, dto.mldValue)

        dto.mldIcon.observe(owner) {
            // The icon shows only when both glyph and colour are non-empty; the other value is
            // read from its live data.
            val color = dto.mldIconColor.value
            if (it.isNullOrEmpty() || color.isNullOrEmpty()) {
                view.icon.isVisible = false
            } else {
                view.icon.isVisible = true
                view.icon.text = Html.fromHtml(iconFontManager.getIconFontCode(it), 0)
                view.icon.setTextColor(ColorUtil.getColorByName(context, color))
            }
        }
        dto.mldIconColor.observe(owner) {
            // This mirrors the glyph observer. If the glyph arrived while the colour was still
            // null, the icon stayed hidden, and this emission is what reveals it.
            val glyph = dto.mldIcon.value
            if (it.isNullOrEmpty() || glyph.isNullOrEmpty()) {
                view.icon.isVisible = false
            } else {
                view.icon.isVisible = true
                view.icon.text = Html.fromHtml(iconFontManager.getIconFontCode(glyph), 0)
                view.icon.setTextColor(ColorUtil.getColorByName(context, it))
            }
        }

        return view.root
    }
}
