/*
 * Builds one text view from an AppLabel. Its id, text and line handling come from the DTO, its
 * styling depends on whether the HIGHLIGHTED style is present, and its grid layout params start at
 * column 0 and span the nrOfColumns resource. Enabled state and visibility follow the DTO's
 * LiveData through observers tied to the given owner, so the view keeps updating while that owner
 * is active. Highlighted labels get a local style with bottom padding and a two-state text colour;
 * all other labels are styled by SectionHeadingComponent.
 */
package com.quavodex.ses.scspt.layout.components

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.utils.UiUtils
import com.quavodex.ses.scspt.model.getResourceIdentifier
import com.quavodex.ses.scspt.parser.generated_dtos.AppLabel
import com.quavodex.ses.scspt.ui.util.ColorUtil

/**
 * This object creates and configures an [AppLabel] UI component.
 */
object AppLabelComponent {
    /**
     * This function creates and configures an [AppLabel] UI component.
     *
     * @param context The current context.
     * @param owner The current [LifecycleOwner].
     * @param inputData The [AppLabel] holding the UI-component data.
     * @return Returns the generated [AppCompatTextView].
     */
    fun createAppLabel(context: Context, owner: LifecycleOwner, inputData: AppLabel): View {
        val textView = AppCompatTextView(context).apply {
            id = getResourceIdentifier(context, inputData, R.id.default_label_id)
            text = inputData.text

            val isHighlighted = UiUtils.hasStyle(inputData.styles, UiUtils.Style.HIGHLIGHTED)

            // Only the DEFAULT mold is forced onto one line and cut with an ellipsis at the end.
            // Other molds keep TextView's default wrapping.
            if (inputData.mold == AppLabel.Mold.DEFAULT) {
                isSingleLine = true
                ellipsize = TextUtils.TruncateAt.END
            }

            if (isHighlighted) {
                applyHighlightedStyle()
            } else {
                SectionHeadingComponent.applySectionHeadingStyle(this)
            }

            // The column spec starts at column 0, spans nrOfColumns cells and is aligned left with
            // weight 1.0f. In a grid with that column count, the label fills a whole row.
            layoutParams = GridLayout.LayoutParams().apply {
                height = GridLayout.LayoutParams.WRAP_CONTENT
                width = GridLayout.LayoutParams.WRAP_CONTENT
                columnSpec = GridLayout.spec(
                    0,
                    context.resources.getInteger(R.integer.nrOfColumns),
                    GridLayout.LEFT,
                    1.0f
                )
            }

            // The current LiveData value is applied at once so the view starts in the right state.
            // If there is no value yet, it falls back to enabled, and the observer below takes
            // over later changes.
            isEnabled = inputData.isEnabled.value ?: true
            inputData.isEnabled.observe(owner) { isEnabled = it }
            // Hidden labels use GONE, so they take no space in the layout instead of leaving a
            // blank gap.
            inputData.isVisible.observe(owner) {
                visibility = if (it) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
        return textView
    }

    private fun AppCompatTextView.applyHighlightedStyle() {
        setPadding(0, 0, 0, context.resources.getDimensionPixelSize(R.dimen.spacingMarginRegular))
        setTextAppearance(R.style.TextAppearance_MaterialComponents_Subtitle1)
        // ColorStateList uses the first state set that matches the view. Enabled views get
        // colorFontDefault. Views without state_enabled get the same colour passed with the
        // opacity40 value to ColorUtil.getColorWithAlpha, which is how isEnabled changes show on
        // highlighted labels.
        setTextColor(
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_enabled), //enabled
                    intArrayOf(-android.R.attr.state_enabled) //disabled
                ),
                intArrayOf(
                    ContextCompat.getColor(context, R.color.colorFontDefault),
                    ColorUtil.getColorWithAlpha(
                        ContextCompat.getColor(
                            context,
                            R.color.colorFontDefault
                        ),
                        ResourcesCompat.getFloat(context.resources, R.dimen.opacity40)
                    ),
                )
            )
        )
    }
}
