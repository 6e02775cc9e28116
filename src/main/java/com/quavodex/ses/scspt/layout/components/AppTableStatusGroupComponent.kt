/*
 * Builds a collapsible status group: a header with title, arrow, status icon and busy indicator,
 * and a content area filled with views for the group's children. A LiveData flag local to each
 * generated view holds the toggle state. The header click flips that flag and animates the arrow,
 * and the observers then switch the content and the header status. The group's visibility depends
 * on both the DTO's visibility and whether it has any children. The enabled state dims the whole
 * group.
 */
package com.quavodex.ses.scspt.layout.components

import android.text.Html
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.GridLayout
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.databinding.StatusGroupBinding
import com.quavodex.ses.scspt.iconfont.IconFontManager
import com.quavodex.ses.scspt.layout.GuiComponentFactory
import com.quavodex.ses.scspt.layout.utils.UiUtils
import com.quavodex.ses.scspt.model.getResourceIdentifier
import com.quavodex.ses.scspt.parser.generated_dtos.AppMessageTypeSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableStatusGroup
import com.quavodex.ses.scspt.ui.util.ColorUtil

/**
 * @see com.quavodex.ses.scspt.parser.generated_dtos.AppTableStatusGroup
 */
internal object AppTableStatusGroupComponent {

    fun generateView(
        context: Context,
        owner: LifecycleOwner,
        dto: AppTableStatusGroup,
        guiComponentFactory: GuiComponentFactory,
        iconFontManager: IconFontManager
    ): View {

        // This state belongs to this view only and is not stored in the DTO; it starts as true,
        // which keeps the content hidden when the group first shows.
        val mldExpanded = MutableLiveData(true)

        val binding = StatusGroupBinding.inflate(LayoutInflater.from(context))
        binding.root.id = context.getResourceIdentifier(dto)

        binding.root.layoutParams = GridLayout.LayoutParams().apply {
            height = LinearLayout.LayoutParams.WRAP_CONTENT
            width = LinearLayout.LayoutParams.MATCH_PARENT
            setGravity(Gravity.FILL)
            setMargins(0, 0, 0, 0)
            columnSpec = GridLayout.spec(
                GridLayout.UNDEFINED,
                context.resources.getInteger(R.integer.gridFull4full8half12)
            )
        }

        UiUtils.forceSoftwareRenderingIfRequiredFor(binding.connector)

        dto.mldTitle.observe(owner) {
            binding.headerTitle.text = it
        }

        binding.headerIcon.text =
            Html.fromHtml(iconFontManager.getIconFontCode("ICON_RIGHTARROW_CIRCULAR"), Html.FROM_HTML_MODE_LEGACY)

        mldExpanded.observe(owner) {
            if (it) {
                // A true flag hides the content and shows the header status and connector; a false
                // flag shows the content and hides the header status.
                binding.statusGroupContent.visibility = View.GONE

                // The header status stays hidden under STATUS_NONE. This check reads the DTO's
                // plain property, not its LiveData.
                if (dto.examinationStatusType != AppTableStatusGroup.ExaminationStatusType.STATUS_NONE) {
                    binding.headerStatus.visibility = View.VISIBLE
                    binding.connector.visibility = View.VISIBLE
                }
            } else {
                binding.statusGroupContent.visibility = View.VISIBLE
                // INVISIBLE keeps the header's width and layout stable while the status marks are
                // hidden.
                binding.headerStatus.visibility = View.INVISIBLE
                binding.connector.visibility = View.INVISIBLE
            }
        }

        dto.mldType.observe(owner) {
            it?.let { type ->
                binding.iconStatus.text =
                    Html.fromHtml(iconFontManager.getIconFontCode(type.iconValue), Html.FROM_HTML_MODE_LEGACY)
                binding.iconStatus.setTextColor(ColorUtil.getColorByName(context, type.iconColor))
            }
        }

        // A status other than STATUS_NONE shows the marks only while the flag is true, so a status
        // change never shows them over opened content.
        dto.mldExaminationStatusType.observe(owner) {
            if (it == AppTableStatusGroup.ExaminationStatusType.STATUS_NONE) {
                binding.connector.visibility = View.INVISIBLE
                binding.headerStatus.visibility = View.INVISIBLE
            } else if (mldExpanded.value == true) {
                binding.connector.visibility = View.VISIBLE
                binding.headerStatus.visibility = View.VISIBLE
            }
        }

        dto.mldIsAsyncDataLoading.observe(owner) {
            if (it == true) {
                binding.busyIndicator.visibility = View.VISIBLE
                binding.iconStatus.visibility = View.GONE
            } else {
                binding.iconStatus.visibility = View.VISIBLE
                binding.busyIndicator.visibility = View.GONE
            }
        }

        binding.statusGroupHeader.setOnClickListener {
            // The non-null assertion holds because the flag is created with true and is only ever
            // set to true or false.
            if (mldExpanded.value!!) {
                binding.headerIcon
                    .animate()
                    .rotation(90f)
                    .setDuration(200)
                    .setInterpolator(LinearInterpolator())
                    .start()
                // postValue delivers on the main thread later, so the content switches after the
                // click handler returns; the 200 ms arrow turn to 90 degrees starts at once.
                mldExpanded.postValue(false)
            } else {
                binding.headerIcon
                    .animate()
                    .rotation(0f)
                    .setDuration(200)
                    .setInterpolator(LinearInterpolator())
                    .start()
                mldExpanded.postValue(true)
            }
        }

        dto.isEnabled().observe(owner) {
            binding.root.isEnabled = it
            if (it) {
                binding.root.alpha = 1.0f
            } else {
                // A disabled group stays drawn but faded, using the opacity40 resource; alpha 1.0
                // restores it.
                binding.root.alpha = ResourcesCompat.getFloat(context.resources, R.dimen.opacity40)
            }
        }

        dto.mldChildren.observe(owner) { children ->
            binding.statusGroupContent.removeAllViews()
            // A group with no children, or one the DTO marks not visible, is hidden completely,
            // and the content is rebuilt on every change to the children.
            if (children.isNotEmpty() && dto.visible) {
                binding.root.visibility = View.VISIBLE
                children.forEach {
                    guiComponentFactory.createGraphicalComponent(owner, it)?.let { entry ->
                        binding.statusGroupContent.addView(entry)
                    }
                }
            } else {
                binding.root.visibility = View.GONE
            }
        }

        dto.isVisible().observe(owner) {
            // Both conditions must hold, e.g. visible true with zero children still gives GONE,
            // matching the rule in the children observer.
            binding.root.visibility = if (it && dto.children.isNotEmpty()) View.VISIBLE else View.GONE
        }

        return binding.root
    }
}
