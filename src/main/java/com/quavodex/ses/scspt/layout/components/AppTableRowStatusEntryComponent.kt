/*
 * Inflates and wires the view for one status entry inside a status group. The title, busy state
 * and message type come from the entry's LiveData. Visibility of the connector, the status icon
 * and the detail area follows the parent group's examination status. The entry's children are
 * turned into nested views through GuiComponentFactory, so detail lines and deeper entries are
 * built recursively. All observers share the binding and are tied to the given lifecycle owner.
 */
package com.quavodex.ses.scspt.layout.components

import android.text.Html
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.databinding.StatusGroupEntryBinding
import com.quavodex.ses.scspt.iconfont.IconFontManager
import com.quavodex.ses.scspt.layout.GuiComponentFactory
import com.quavodex.ses.scspt.layout.utils.UiUtils
import com.quavodex.ses.scspt.model.getResourceIdentifier
import com.quavodex.ses.scspt.parser.generated_dtos.AppMessageTypeSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowStatusEntry
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableStatusGroup
import com.quavodex.ses.scspt.ui.util.ColorUtil

/**
 * @see com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowStatusEntry
 */
internal object AppTableRowStatusEntryComponent {

    fun generateView(
        context: Context,
        owner: LifecycleOwner,
        dto: AppTableRowStatusEntry,
        guiComponentFactory: GuiComponentFactory,
        iconFontManager: IconFontManager
    ): View {

        // The view id comes from the DTO, so each entry gets an identifier tied to its data and
        // not one generated at runtime.
        val binding = StatusGroupEntryBinding.inflate(LayoutInflater.from(context))
        binding.root.id = context.getResourceIdentifier(dto)

        binding.root.layoutParams = GridLayout.LayoutParams().apply {
            height = LinearLayout.LayoutParams.WRAP_CONTENT
            width = LinearLayout.LayoutParams.MATCH_PARENT
            setGravity(Gravity.FILL)
            setMargins(0, 0, 0, 0)
            // With UNDEFINED as the start, GridLayout places the entry itself; the span comes from
            // an integer resource that can differ by configuration.
            columnSpec = GridLayout.spec(
                GridLayout.UNDEFINED,
                context.resources.getInteger(R.integer.gridFull4full8half12)
            )
        }

        UiUtils.forceSoftwareRenderingIfRequiredFor(binding.entryConnector)

        dto.mldText.observe(owner) {
            binding.statusEntryTitle.text = it
        }

        // The busy spinner and the status icon swap places, and a null value counts as not busy.
        dto.mldBusy.observe(owner) {
            if (it == true) {
                binding.busyEntry.visibility = View.VISIBLE
                binding.entryIconStatus.visibility = View.GONE
            } else {
                binding.entryIconStatus.visibility = View.VISIBLE
                binding.busyEntry.visibility = View.GONE
            }
        }

        dto.mldType.observe(owner) {
            // The default drawables and title style are reset first so that a change away from
            // ERROR clears the error styling; the ERROR block below then overrides them.
            binding.entryConnector.setBackgroundResource(R.drawable.dotted_line)
            binding.dotIcon.setBackgroundResource(R.drawable.ic_bullet_point)
            binding.statusEntryTitle.setTextAppearance(R.style.fontSmallDetail)

            // A null type leaves the previous icon glyph and color in place. The icon-font code is
            // parsed as HTML so that an entity in the code renders as the glyph.
            it?.let { type ->
                binding.entryIconStatus.text =
                    Html.fromHtml(iconFontManager.getIconFontCode(type.iconValue), Html.FROM_HTML_MODE_LEGACY)
                binding.entryIconStatus.setTextColor(ColorUtil.getColorByName(context, type.iconColor))
            }

            if (it == AppMessageTypeSupport.MessageType.ERROR) {
                binding.entryConnector.setBackgroundResource(R.drawable.dotted_line_error)
                binding.dotIcon.setBackgroundResource(R.drawable.ic_bullet_point_error)
                // This reads the icon color that was just set above, so the title takes the
                // message type's color; it relies on the setTextColor call running first.
                binding.statusEntryTitle.setTextColor(binding.entryIconStatus.currentTextColor)
            }
        }

        (dto.parent as? AppTableStatusGroup)?.mldExaminationStatusType?.observe(owner) {
            // INVISIBLE keeps the connector and status space in the layout so entries stay
            // aligned, while the detail area is removed with GONE.
            if (it == AppTableStatusGroup.ExaminationStatusType.STATUS_NONE) {
                binding.entryConnector.visibility = View.INVISIBLE
                binding.entryStatus.visibility = View.INVISIBLE
                binding.statusRuleDetail.visibility = View.GONE
            } else {
                binding.entryConnector.visibility = View.VISIBLE
                binding.entryStatus.visibility = View.VISIBLE
                binding.statusRuleDetail.visibility = View.VISIBLE
            }
        }

        dto.mldChildren.observe(owner) { children ->
            binding.statusRuleDetail.removeAllViews()
            // This is a snapshot of the parent's status at the moment the children change.
            // Whichever of this observer and the parent-status observer runs last decides whether
            // the detail area is shown.
            val examinationStatus = (dto.parent as? AppTableStatusGroup)?.mldExaminationStatusType?.value
            if (children.isEmpty() || examinationStatus == AppTableStatusGroup.ExaminationStatusType.STATUS_NONE) {
                binding.statusRuleDetail.visibility = View.GONE
            } else {
                binding.statusRuleDetail.visibility = View.VISIBLE
            }

            // The list is rebuilt from scratch on every change; children for which the factory
            // returns null are skipped, and views are still added while the area is hidden.
            children.forEach {
                guiComponentFactory.createGraphicalComponent(owner, it)?.let { entry ->
                    binding.statusRuleDetail.addView(entry)
                }
            }
        }

        return binding.root
    }
}
