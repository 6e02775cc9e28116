/*
 * Builds the donut-chart summary row, where a label and a value are joined by a connector and
 * coloured by the DTO's styles. The second overload takes any AppComponent with an explicit label
 * and value live data and returns the whole binding. That lets the donut-chart entry reuse this
 * layout and still reach extra views such as its icon.
 */
package com.quavodex.ses.scspt.layout.components

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.databinding.DashboardDonutChartEntryBinding
import com.quavodex.ses.scspt.layout.utils.UiUtils
import com.quavodex.ses.scspt.model.getResourceIdentifier
import com.quavodex.ses.scspt.parser.AppComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppDashboardDonutChartSummaryEntry

object AppDashboardDonutChartSummaryEntryComponent {
    /**
     * Serves summary DTOs directly and hands back only the root view.
     */
    fun generateView(context: Context, owner: LifecycleOwner, dto: AppDashboardDonutChartSummaryEntry): View =
        generateView(context, owner, dto, dto.text, dto.mldValue).root

    fun generateView(context: Context, owner: LifecycleOwner, dto: AppComponent, text: String?,
                     mldValue: MutableLiveData<String>): DashboardDonutChartEntryBinding {
        val binding = DashboardDonutChartEntryBinding.inflate(LayoutInflater.from(context))
        binding.root.id = context.getResourceIdentifier(dto)

        // These are ConstraintLayout params with a regular top margin, which spaces each row from
        // the one above it.
        binding.root.layoutParams =
                ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = context.resources.getDimensionPixelSize(R.dimen.spacingMarginRegular)
                }

        val textLabel = binding.text
        val valueLabel = binding.value

        // The label is set once from the argument; only the value follows live data.
        textLabel.text = text
        UiUtils.forceSoftwareRenderingIfRequiredFor(binding.connector)

        mldValue.observe(owner) {
            valueLabel.text = it
        }
        dto.mldStyles.observe(owner) {
            // NEGATIVE_VALUE turns the label, value and connector to the negative font colour; any
            // other styles keep the default colour.
            val color = if (UiUtils.hasStyle(it, UiUtils.Style.NEGATIVE_VALUE)) {
                R.color.colorFontNegative
            } else {
                R.color.colorFontDefault
            }

            textLabel.setTextColor(context.getColor(color))
            valueLabel.setTextColor(context.getColor(color))

            binding.connector.background.apply {
                // An empty style list removes the tint, so the connector shows its drawable's own
                // colours. Any non-empty list tints it with SRC_IN, so a list holding only some
                // other style still tints it in the default font colour.
                if (it.isEmpty()) {
                    colorFilter = null
                } else {
                    colorFilter = PorterDuffColorFilter(context.getColor(color), PorterDuff.Mode.SRC_IN)
                }
            }
        }
        dto.isEnabled.observe(owner) {
            // A null enabled flag counts as enabled.
            binding.root.isEnabled = it ?: true
        }
        dto.isVisible.observe(owner) {
            binding.root.isVisible = it
        }

        return binding
    }
}
