/*
 * Builds one dashboard basic-info row with a fixed label and a value, value unit and status icon
 * that start hidden and are shown by live-data observers on the DTO. The observers keep updating
 * the returned view while the owner's lifecycle is active. The root gets ConstraintLayout params,
 * so it belongs in a ConstraintLayout parent.
 */
package com.quavodex.ses.scspt.layout.components

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.databinding.AppDashboardBasicInfoTextEntryBinding
import com.quavodex.ses.scspt.iconfont.IconFontManager
import com.quavodex.ses.scspt.layout.utils.UiUtils
import com.quavodex.ses.scspt.model.getResourceIdentifier
import com.quavodex.ses.scspt.parser.generated_dtos.AppDashboardBasicInfoTextEntry
import com.quavodex.ses.scspt.ui.util.ColorUtil

object AppDashboardBasicInfoTextEntryComponent {
    fun generateView(context: Context, owner: LifecycleOwner,
                     dto: AppDashboardBasicInfoTextEntry, iconFontManager: IconFontManager): View {
        val binding = AppDashboardBasicInfoTextEntryBinding.inflate(LayoutInflater.from(context))
        binding.root.id = context.getResourceIdentifier(dto)
        binding.root.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)

        // The label is read once here and not observed, so later changes to dto.text never reach
        // the view.
        binding.text.text = dto.text?.trim() ?: ""
        // These stay hidden until their observers get a non-empty value, so nothing stale shows
        // before the first emission.
        binding.value.isVisible = false
        binding.valueUnit.isVisible = false
        binding.statusIcon.isVisible = false

        UiUtils.forceSoftwareRenderingIfRequiredFor(binding.separator)

        dto.mldValue.observe(owner) {
            binding.value.text = it?.trim() ?: ""
            // A null or empty value hides the field; null also leaves empty text.
            binding.value.isVisible = !it.isNullOrEmpty()
        }
        dto.mldValueUnit.observe(owner) {
            binding.valueUnit.text = it
            binding.valueUnit.isVisible = !it.isNullOrEmpty()
        }
        dto.mldIcon.observe(owner) {
            // The glyph and colour observers each set the icon's visibility on their own, so the
            // icon's visible state follows whichever of the two emitted last.
            binding.statusIcon.isVisible = if (it.isNullOrEmpty()) {
                false
            } else {
                binding.statusIcon.text = Html.fromHtml(iconFontManager.getIconFontCode(it), 0)
                true
            }
        }
        dto.mldIconColor.observe(owner) {
            binding.statusIcon.isVisible = if (it.isNullOrEmpty()) {
                false
            } else {
                binding.statusIcon.setTextColor(ColorUtil.getColorByName(context, it))
                true
            }
        }
        dto.mldStyles.observe(owner) {
            var color = R.color.colorFontDefault
            // The styles are checked in order, so HIGHLIGHTED wins over SMALL and SMALL wins over
            // MARKED. Only MARKED switches to the secondary font colour, so styles holding both
            // SMALL and MARKED still get the default colour.
            val resId = when {
                UiUtils.hasStyle(it, UiUtils.Style.HIGHLIGHTED) -> R.style.fontKeyfigureRegular
                UiUtils.hasStyle(it, UiUtils.Style.SMALL) -> R.style.fontTextDefault
                UiUtils.hasStyle(it, UiUtils.Style.MARKED) -> {
                    color = R.color.colorFontSecondary
                    R.style.fontTextEmph
                }
                else -> R.style.fontTitleRegular
            }

            binding.value.setTextAppearance(resId)
            // The colour is set after the text appearance so that it wins over any colour the
            // style sets.
            binding.value.setTextColor(context.getColor(color))
        }
        dto.isEnabled.observe(owner) {
            // A null enabled flag counts as enabled.
            binding.root.isEnabled = it ?: true
        }
        dto.isVisible.observe(owner) {
            binding.root.isVisible = it
        }

        return binding.root
    }
}
