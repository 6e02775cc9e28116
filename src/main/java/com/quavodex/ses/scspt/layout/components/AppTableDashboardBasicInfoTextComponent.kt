/*
 * Builds a dashboard card view from an AppTableDashboardBasicInfoText and keeps it in sync by
 * observing the DTO's observable fields for the given lifecycle owner. The title is set once. The
 * icon, icon color, child rows, enabled state and visibility are applied again on every emission.
 * Each AppTableRowDashboardBasicInfoText child's component is built through the
 * GuiComponentFactory and stacked in the container. The root view gets an id, grid layout params
 * and padding before it is returned.
 */
package com.quavodex.ses.scspt.layout.components

import android.content.Context
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.lifecycle.LifecycleOwner
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.databinding.AppTableDashboardBasicInfoTextBinding
import com.quavodex.ses.scspt.iconfont.IconFontManager
import com.quavodex.ses.scspt.layout.GuiComponentFactory
import com.quavodex.ses.scspt.model.getResourceIdentifier
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableDashboardBasicInfoText
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowDashboardBasicInfoText
import com.quavodex.ses.scspt.ui.util.ColorUtil

object AppTableDashboardBasicInfoTextComponent {

    fun generateView(
        context: Context,
        owner: LifecycleOwner,
        dto: AppTableDashboardBasicInfoText,
        componentFactory: GuiComponentFactory,
        iconFontManager: IconFontManager
    ): View {
        val binding = AppTableDashboardBasicInfoTextBinding.inflate(LayoutInflater.from(context))
        binding.root.id = context.getResourceIdentifier(dto)
        binding.root.layoutParams = GridLayout.LayoutParams().apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            width = ViewGroup.LayoutParams.MATCH_PARENT
            setGravity(Gravity.FILL)
            // Starts at column 0 and spans nrOfColumns columns with weight 1, so the card fills a
            // whole grid row, for example all 4 columns when the resource is 4.
            columnSpec = GridLayout.spec(
                0,
                context.resources.getInteger(R.integer.nrOfColumns),
                GridLayout.FILL,
                1f
            )
        }
        // Horizontal padding uses spacing4Medium and vertical padding uses spacing5Small.
        binding.root.setPadding(
            context.resources.getDimensionPixelSize(R.dimen.spacing4Medium),
            context.resources.getDimensionPixelSize(R.dimen.spacing5Small),
            context.resources.getDimensionPixelSize(R.dimen.spacing4Medium),
            context.resources.getDimensionPixelSize(R.dimen.spacing5Small)
        )

        // Both this observer and the icon color observer set headerIcon visibility, so whichever
        // emits last decides it. An empty color hides an icon even when it has a glyph.
        dto.mldIcon.observe(owner) { icon ->
            if (icon.isNullOrEmpty()) {
                binding.headerIcon.visibility = View.GONE
            } else {
                binding.headerIcon.visibility = View.VISIBLE
                binding.headerIcon.text = Html.fromHtml(
                    iconFontManager.getIconFontCode(icon),
                    Html.FROM_HTML_MODE_LEGACY
                )
            }
        }

        dto.mldIconColor.observe(owner) {
            if (it.isNullOrEmpty()) {
                binding.headerIcon.visibility = View.GONE
            } else {
                binding.headerIcon.visibility = View.VISIBLE
                binding.headerIcon.setTextColor(
                    ColorUtil.getColorByName(
                        context,
                        it
                    )
                )
            }
        }

        binding.headerLabel.text = dto.title
        // Each emission clears the container and rebuilds every row, so repeated emissions replace
        // the views instead of adding to them.
        dto.mldChildren.observe(owner) { rows ->
            binding.dashboardInfoTextContainer.removeAllViews()
            // pos counts every entry, including skipped ones. With rows [A, B, other], B keeps its
            // separator because lastIndex is 2.
            rows.forEachIndexed { pos, row ->
                if (row !is AppTableRowDashboardBasicInfoText)
                    return@forEachIndexed
                val basicInfoComponent = row.basicInfoComponent ?: return@forEachIndexed
                val view = componentFactory.createGraphicalComponent(
                    owner,
                    basicInfoComponent
                )
                // The last row shows no separator below it
                val separator: View? = view?.findViewById(R.id.separator)
                if (pos != rows.lastIndex) {
                    separator?.visibility = View.VISIBLE
                } else {
                    separator?.visibility = View.GONE
                }
                binding.dashboardInfoTextContainer.addView(view)
            }

        }
        dto.isEnabled.observe(owner) {
            // A null value counts as enabled.
            binding.root.isEnabled = it ?: true
        }

        dto.isVisible.observe(owner) {
            binding.root.visibility = if (it) View.VISIBLE else View.GONE
        }

        return binding.root
    }
}
