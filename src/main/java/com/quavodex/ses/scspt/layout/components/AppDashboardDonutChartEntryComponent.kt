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
        // Text, value, styles, enabled and visibility come from the shared summary layout; only
        // the icon is added here.
        val view = AppDashboardDonutChartSummaryEntryComponent.generateView(context, owner, dto,
                dto.text, dto.mldValue)

        dto.mldIcon.observe(owner) {
            // The icon shows only when both glyph and colour are non-empty; the other field is
            // read directly from the dto rather than its live value.
            if (it.isNullOrEmpty() || dto.iconColor.isNullOrEmpty()) {
                view.icon.isVisible = false
            } else {
                view.icon.isVisible = true
                view.icon.text = Html.fromHtml(iconFontManager.getIconFontCode(it), 0)
            }
        }
        dto.mldIconColor.observe(owner) {
            // Same pairing rule as the glyph observer, so either update alone can hide the icon.
            if (it.isNullOrEmpty() || dto.icon.isNullOrEmpty()) {
                view.icon.isVisible = false
            } else {
                view.icon.isVisible = true
                view.icon.setTextColor(ColorUtil.getColorByName(context, it))
            }
        }

        return view.root
    }
}
