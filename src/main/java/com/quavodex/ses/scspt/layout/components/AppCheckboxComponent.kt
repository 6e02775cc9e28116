/*
 * Builds an Android check control from an AppCheckbox descriptor: generateView picks a builder by
 * mold, and each builder creates the widget, styles it and binds it to the descriptor's LiveData
 * through observers tied to the given LifecycleOwner. Value strings coming from mldValue set the
 * checked state, and check changes the user makes are sent back as "true"/"false" strings through
 * dataManagerProvider.dataManager.onGenericEvents. The info-icon variant reuses the default
 * builder and then changes only the label, so the two share all value, visibility, enabled and
 * status-message wiring.
 */
package com.quavodex.ses.scspt.layout.components

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.GridLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.model.getResourceIdentifier
import com.quavodex.ses.scspt.parser.generated_dtos.AppCheckbox
import com.quavodex.ses.scspt.parser.generated_dtos.AppMessageTypeSupport
import com.quavodex.ses.scspt.ui.util.ColorUtil
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.switchmaterial.SwitchMaterial
import kotlinx.coroutines.runBlocking

@Suppress("NestedBlockDepth")
object AppCheckboxComponent {

    /**
     * Returns a view that is not yet attached; the caller adds it to a parent. Only
     * INFO_ICON_TITLE_TEXT and PANEL_BUTTON have their own builders, and every other mold falls
     * through to createDefaultCheckbox.
     */
    fun generateView(
        context: Context,
        owner: LifecycleOwner,
        inputData: AppCheckbox,
        dataManagerProvider: DataManagerProvider,
    ): View {
        return when (inputData.mold) {
            AppCheckbox.Mold.INFO_ICON_TITLE_TEXT -> {
                createInfoIconTitleTextCheckbox(context, owner, inputData, dataManagerProvider)
            }

            AppCheckbox.Mold.PANEL_BUTTON -> createPanelButtonCheckbox(
                context,
                owner,
                inputData,
                dataManagerProvider,
            )

            else -> createDefaultCheckbox(context, owner, inputData, dataManagerProvider)
        }
    }

    /**
     * Create a switch styled as a panel button.
     * No container, the switch itself is returned.
     */
    private fun createPanelButtonCheckbox(
        context: Context,
        owner: LifecycleOwner,
        inputData: AppCheckbox,
        dataManagerProvider: DataManagerProvider,
    ): View {
        // The switch is returned without a container, so the GridLayout params set below apply
        // directly in the caller's grid.
        val checkbox = SwitchMaterial(context)

        val layoutParams = GridLayout.LayoutParams().apply {
            height = FrameLayout.LayoutParams.WRAP_CONTENT
            width = FrameLayout.LayoutParams.MATCH_PARENT
        }
        checkbox.apply {
            this.layoutParams = layoutParams
            ellipsize = TextUtils.TruncateAt.END
            isSingleLine = true
            setBackgroundResource(R.drawable.list_button_background)
            setTextAppearance(R.style.fontTextDefault)
            // Start and end padding both come from spacing4Medium.
            setPadding(
                checkbox.resources.getDimensionPixelOffset(R.dimen.spacing4Medium),
                top,
                checkbox.resources.getDimensionPixelOffset(R.dimen.spacing4Medium),
                bottom,
            )
            // ColorStateList uses the first state set that matches, so the empty catch-all set has
            // to come last. A switch that is checked but disabled fails the first set and gets the
            // knob colour.
            thumbTintList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_checked, android.R.attr.state_enabled),
                    intArrayOf(),
                ),
                intArrayOf(
                    ContextCompat.getColor(context, R.color.colorBgHighlight),
                    ContextCompat.getColor(context, R.color.knob),
                ),
            )
            trackTintList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_checked, android.R.attr.state_enabled),
                    intArrayOf(),
                ),
                intArrayOf(
                    ContextCompat.getColor(context, R.color.colorBgHighlightLight),
                    ContextCompat.getColor(context, R.color.slide_track_deactive),
                ),
            )
        }
        inputData.labelText?.let {
            checkbox.text = it
        }

        // A null value is ignored and the current checked state stays. Any string other than
        // exactly "true" unchecks the switch; see toBoolean below.
        inputData.mldValue.observe(owner) {
            if (it != null) {
                checkbox.isChecked = it.toBoolean()
            }
        }

        // isPressed is true only while the user is touching the view, so changes made by the
        // mldValue observer are not sent back as events. runBlocking holds the calling thread,
        // normally the main thread, until onGenericEvents returns.
        checkbox.setOnCheckedChangeListener { button, isChecked ->
            if (button.isPressed) {
                runBlocking {
                    dataManagerProvider.dataManager.onGenericEvents(
                        inputData.uuid,
                        inputData.registeredEvents,
                        isChecked.toString(),
                    )
                }
            }
        }

        // Visibility observer
        inputData.isVisible().observe(owner) { visible ->
            if (visible == null) {
                // A missing visibility value is treated as hidden, not shown.
                checkbox.visibility = View.GONE
            } else {
                checkbox.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }

        // Unlike the default mold, this builder does not combine the enabled state with
        // mldIsModifiable.
        inputData.isEnabled().observe(owner) { enabled ->
            checkbox.isEnabled = enabled
        }
        // The id goes on the switch itself, which is also the returned view.
        checkbox.id = getResourceIdentifier(context, inputData)
        return checkbox
    }

    private fun createDefaultCheckbox(
        context: Context,
        owner: LifecycleOwner,
        inputData: AppCheckbox,
        dataManagerProvider: DataManagerProvider,
    ): View {
        // The container spans every column of its parent grid and has that same number of columns,
        // so the children below can each span the full width.
        val container = GridLayout(context).apply {
            columnCount =
                context.resources.getInteger(R.integer.gridFull4full8full12)
            val containerParams = GridLayout.LayoutParams().apply {
                height = FrameLayout.LayoutParams.WRAP_CONTENT
                width = FrameLayout.LayoutParams.MATCH_PARENT
                setGravity(Gravity.FILL)
                columnSpec = GridLayout.spec(
                    0,
                    context.resources.getInteger(R.integer.gridFull4full8full12),
                )
            }
            layoutParams = containerParams
        }

        // Disabled text uses the default font colour with its alpha scaled by the opacity40
        // factor; enabled text uses the plain colour.
        val colorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled),
            ),
            intArrayOf(
                ContextCompat.getColor(context, R.color.colorFontDefault),
                ColorUtil.getColorWithAlpha(
                    ContextCompat.getColor(context, R.color.colorFontDefault),
                    ResourcesCompat.getFloat(context.resources, R.dimen.opacity40),
                ),
            ),
        )
        // The style is picked from isModifiable once, when the view is built. Later
        // mldIsModifiable changes affect only the enabled state below, not this style.
        val checkbox = MaterialCheckBox(
            ContextThemeWrapper(
                context,
                if (inputData.isModifiable) R.style.CheckboxStyle else R.style.CheckboxStyleReadOnly,
            ),
            null,
            0,
        )
        checkbox.apply {
            // Only the start padding changes; minimumHeight and minHeight are both zeroed so the
            // box can be shorter than the platform minimum.
            setPadding(context.resources.getDimensionPixelSize(R.dimen.spacing5Xsmall), top, right, bottom)
            // The id is set on the inner checkbox, not on the returned container.
            id = getResourceIdentifier(context, inputData)
            setTextAppearance(R.style.fontTextDefault)
            setTextColor(colorStateList)
            minimumHeight = 0
            minHeight = 0
            val checkboxParams = GridLayout.LayoutParams().apply {
                height = FrameLayout.LayoutParams.WRAP_CONTENT
                width = FrameLayout.LayoutParams.MATCH_PARENT
                columnSpec = GridLayout.spec(
                    0,
                    context.resources.getInteger(R.integer.gridFull4full8full12),
                )
            }
            layoutParams = checkboxParams
        }

        // Both children span all columns, so the grid gives the status view its own row under the
        // checkbox, indented by spacing4Xsmall.
        val statusView =
            AppStatusMessageComponent.createStatusMessagesView(context, owner, inputData)
        val statusViewParams = GridLayout.LayoutParams().apply {
            width = FrameLayout.LayoutParams.MATCH_PARENT
            height = FrameLayout.LayoutParams.WRAP_CONTENT
            columnSpec = GridLayout.spec(
                0,
                context.resources.getInteger(R.integer.gridFull4full8full12),
                GridLayout.FILL,
            )
            setMargins(
                context.resources.getDimensionPixelSize(R.dimen.spacing4Xsmall),
                0,
                0,
                0,
            )
        }
        statusView.layoutParams = statusViewParams

        container.apply {
            addView(checkbox)
            addView(statusView)
        }
        // If there is at least one ERROR message, the box is tinted negative in every state.
        // Otherwise the highlight colour shows when it is checked and the default icon colour when
        // it is not.
        inputData.mldStatusMessages.observe(owner) { messages ->
            if (messages.isNotEmpty() && messages.any { it.type == AppMessageTypeSupport.MessageType.ERROR }) {
                checkbox.buttonTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.colorIconNegative,
                        ),
                    )
            } else {
                checkbox.buttonTintList = ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_checked),
                        intArrayOf(),
                    ),
                    intArrayOf(
                        ContextCompat.getColor(
                            context,
                            R.color.colorBgHighlight,
                        ),
                        ContextCompat.getColor(
                            context,
                            R.color.colorIconDefault,
                        ),
                    ),
                )
            }
        }
        inputData.labelText?.let {
            checkbox.text = it
        }

        // Same handling as in the panel builder: null keeps the current state, and only "true"
        // checks the box.
        inputData.mldValue.observe(owner) {
            if (it != null) {
                checkbox.isChecked = it.toBoolean()
            }
        }

        // The isPressed guard keeps updates from the observer above from being echoed back to the
        // data manager.
        checkbox.setOnCheckedChangeListener { button, isChecked ->
            if (button.isPressed) {
                runBlocking {
                    dataManagerProvider.dataManager.onGenericEvents(
                        inputData.uuid,
                        inputData.registeredEvents,
                        isChecked.toString(),
                    )
                }
            }
        }

        // Visibility observer
        inputData.isVisible().observe(owner) { visible ->
            if (visible == null) {
                // A null visibility value hides the checkbox. Only the checkbox is hidden, while
                // the container and status view keep their own visibility.
                checkbox.visibility = View.GONE
            } else {
                checkbox.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
        val enabledSource = inputData.isEnabled()
        // The box is enabled only when both sources allow it, and a source that has no value yet
        // counts as true. Example: isEnabled emits true while mldIsModifiable holds false, so the
        // result is false. The initial true keeps the box enabled until either source emits.
        val enableData = MediatorLiveData<Boolean>().apply {
            value = true
            addSource(enabledSource) {
                // A null source value throws when unboxed for &&; a non-null one is combined with
                // the latest value of the other source.
                value = it && (inputData.mldIsModifiable.value ?: true)
            }
            addSource(inputData.mldIsModifiable) {
                value = (enabledSource.value ?: true) && it
            }
        }

        // A null combined value leaves the box enabled.
        enableData.observe(owner) {
            checkbox.isEnabled = it ?: true
        }
        return container
    }

    /**
     * Create the default checkbox whose label follows the first title entry of mldInfoIconTitleText
     * (empty when there is none).
     */
    private fun createInfoIconTitleTextCheckbox(
        context: Context,
        owner: LifecycleOwner,
        inputData: AppCheckbox,
        dataManagerProvider: DataManagerProvider,
    ): View {
        // The cast relies on createDefaultCheckbox returning its GridLayout container.
        val container = createDefaultCheckbox(context, owner, inputData, dataManagerProvider) as GridLayout

        // The checkbox is the first child added, and the status view comes after it. If no
        // MaterialCheckBox is found, the observer below does nothing.
        val checkbox = container.children.filterIsInstance<MaterialCheckBox>().firstOrNull()

        // labelText has already been applied by the default builder. Each emission from
        // mldInfoIconTitleText then overwrites that text, so the latest title entry wins.
        inputData.mldInfoIconTitleText.observe(owner) { infoIconTitleText ->
            if (checkbox != null) {
                // title is a list of strings; the label shows its first entry, or an empty string
                // when the entry is null or the list is empty.
                val firstLetter = infoIconTitleText?.title?.firstOrNull() ?: ""
                checkbox.text = firstLetter
            }
        }

        return container
    }

    /**
     * This private extension takes precedence over the standard library's toBoolean inside this
     * object. The comparison is exact and case-sensitive: "true" gives true, while "True", "1" or
     * "" give false.
     */
    private fun String.toBoolean(): Boolean = (this == "true")
}
