/*
 * Builds the Android view for a single-choice model (AppSelectOne), picking a presentation from
 * its mold: a read-only dropdown on an input layout, a row of TabLayout tabs, or a Compose list of
 * radio rows. The dropdown and tab builders register LiveData observers with the given lifecycle
 * owner for visibility, enabled state, choice items and the selected uuid, so the view follows
 * later model changes. A pick is reported through dataManager.onChange with the select-one uuid
 * and the chosen item uuid, but only when it differs from the current selectedUuid. The tab mold
 * reuses the button builder and only replaces its layout params. The radio path instead may call
 * onSync and onChange, and then writes selectedUuid itself.
 */
package com.quavodex.ses.scspt.layout.components

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.GridLayout
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.style.TextOverflow
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.iconfont.IconFontManager
import com.quavodex.ses.scspt.layout.components.compose.style.FontButtonTaskTitle
import com.quavodex.ses.scspt.layout.components.compose.style.FontCategoryLabel
import com.quavodex.ses.scspt.layout.utils.UiUtils
import com.quavodex.ses.scspt.model.asComposable
import com.quavodex.ses.scspt.model.getResourceIdentifier
import com.quavodex.ses.scspt.parser.generated_dtos.AppChoiceItem
import com.quavodex.ses.scspt.parser.generated_dtos.AppEvents
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameDashboardArea
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectOne
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoIconTitleText
import com.quavodex.ses.scspt.ui.util.ColorUtil
import com.quavodex.ses.scspt.ui.util.StatusMessagesHandler
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

object AppSelectOneComponent {

    /**
     * Dispatches on the current mldMold value, read once at creation, so a later mold change does
     * not rebuild the view. Any value not matched, including null, falls through to the dropdown.
     */
    fun createSelectOne(
        context: Context,
        owner: LifecycleOwner,
        appSelectOne: AppSelectOne,
        dataManagerProvider: DataManagerProvider,
        iconFontManager: IconFontManager
    ): View {
        val appSelectOneMold = appSelectOne.mldMold.value

        return when (appSelectOneMold) {
            AppSelectOne.Mold.SELECTONE_BUTTON -> createSelectOneButton(
                context,
                owner,
                appSelectOne,
                dataManagerProvider
            )
            AppSelectOne.Mold.SELECTONE_TAB -> createSelectOneTabsButton(
                context,
                owner,
                appSelectOne,
                dataManagerProvider
            )
            AppSelectOne.Mold.SELECTONE_RADIO -> ComposeView(context).apply {
                // Ties disposal of the composition to the hosting view tree lifecycle rather than
                // to detaching, so the radio content survives being detached and reattached within
                // that lifecycle.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    CreateSelectOneInfoRadio(appSelectOne, dataManagerProvider)
                }
            }
            else -> createSelectOneDefault(
                context,
                owner,
                appSelectOne,
                iconFontManager,
                dataManagerProvider
            )
        }
    }

    /**
     * Dropdown variant: an AutoCompleteTextView inside a text input layout, filled from the choice
     * items and kept in step with the selected uuid.
     */
    private fun createSelectOneDefault(
        context: Context,
        viewLifecycleOwner: LifecycleOwner,
        appSelectOne: AppSelectOne,
        iconFontManager: IconFontManager,
        dataManagerProvider: DataManagerProvider
    ): View {
        val appSelectOneView = AppInputComponent.createDefaultAppInput(
            context,
            appSelectOne,
            iconFontManager,
            appSelectOne.label,
            null,
            false,
            null,
            true
        )

        // disable input by keyboard
        appSelectOneView.textInputLayout.editText!!.keyListener = null

        // The click handler reads the entry back from the adapter as SelectOneItem, which holds
        // because the mldChoiceItems observer below only installs adapters of SelectOneItem.
        val autoCompleteTextView =
            appSelectOneView.textInputLayout.editText as AutoCompleteTextView
        autoCompleteTextView.onItemClickListener =
            AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
                val selectedItem =
                    (appSelectOneView.textInputLayout.editText as AutoCompleteTextView).adapter.getItem(
                        position
                    ) as SelectOneItem
                // Picking the entry that is already selected sends nothing.
                if (appSelectOne.selectedUuid != selectedItem.uuid) {
                    // runBlocking makes the click handler wait until onChange has returned.
                    runBlocking {
                        dataManagerProvider.dataManager.onChange(
                            appSelectOne.uuid,
                            selectedItem.uuid
                        )
                    }
                }
            }
        (appSelectOneView.textInputLayout.editText as AutoCompleteTextView).dropDownVerticalOffset =
            context.resources.getDimensionPixelOffset(R.dimen.widthBorderDefault)

        // False maps to GONE, so a hidden field takes no space in the layout.
        appSelectOne.isVisible.observe(viewLifecycleOwner) { visibility: Boolean ->
            appSelectOneView.visibility = if (visibility) VISIBLE else GONE
        }

        appSelectOne.isEnabled.observe(viewLifecycleOwner) { enable: Boolean ->
            appSelectOneView.isEnabled = enable
        }

        // Each new choice list replaces the whole adapter. ArrayAdapter renders each entry through
        // toString, which shows the label.
        appSelectOne.mldChoiceItems.observe(viewLifecycleOwner) { choiceItems: List<AppChoiceItem> ->
            val item = choicesToSelectOneItems(choiceItems)
            val dropItem: ArrayAdapter<*> = ArrayAdapter<Any?>(
                context,
                R.layout.select_one_default_item,
                item
            )
            (appSelectOneView.textInputLayout.editText as AutoCompleteTextView).setAdapter(dropItem)
        }

        // Looks the uuid up in the unfiltered choiceItems list and shows that item's label.
        // Passing false to setText stops the text change from filtering and opening the dropdown.
        // If no item matches, for example a null uuid, the previous text stays.
        appSelectOne.mldSelectedUuid.observe(viewLifecycleOwner) { uuid: String? ->
            for (item in appSelectOne.choiceItems) {
                if (item.uuid == uuid) {
                    val autoCompleteTextView =
                        appSelectOneView.textInputLayout.editText as AutoCompleteTextView
                    autoCompleteTextView.setText(
                        item.label,
                        false
                    )
                    break //item found
                }
            }
        }

        // Status messages for the model are shown on the text input layout.
        StatusMessagesHandler.createDefaultStatusMessageHandler(
            viewLifecycleOwner,
            appSelectOne,
            appSelectOneView.textInputLayout
        )

        return appSelectOneView
    }

    /**
     * Keeps an item only when its isVisible value is not false (null counts as visible), its label
     * is non-null and its uuid is not blank. Example: (null, "Red", "1"), (false, "Blue", "2"),
     * (true, null, "3") yields only Red/1.
     */
    private fun choicesToSelectOneItems(choiceItems: List<AppChoiceItem>): List<SelectOneItem> {
        val item = java.util.ArrayList<SelectOneItem>()
        for (appChoiceItem in choiceItems) {
            if (appChoiceItem.isVisible.value != false && appChoiceItem.label != null && !appChoiceItem.uuid.isBlank()) {
                item.add(
                    SelectOneItem(
                        appChoiceItem.label!!,
                        appChoiceItem.uuid
                    )
                )
            }
        }
        return item
    }

    /**
     * Holds a label and uuid for the adapter. toString returns the label, so the dropdown rows and
     * the text written after a pick show it.
     */
    private class SelectOneItem(private val text: String, val uuid: String) {
        override fun toString(): String {
            return text
        }
    }

    /**
     * Tab-bar variant: each visible choice item becomes one tab whose tag is the item uuid, and
     * tab selection is mapped back to onChange.
     */
    private fun createSelectOneButton(
        context: Context,
        viewLifecycleOwner: LifecycleOwner,
        appSelectOne: AppSelectOne,
        dataManagerProvider: DataManagerProvider
    ): View {
        val appSelectOneView = TabLayout(context)
        // Unselected tabs use the highlight font color at the opacity60 alpha. The selected tab
        // uses it fully opaque.
        appSelectOneView.setTabTextColors(
            ColorUtil.getColorWithAlpha(
                ContextCompat.getColor(
                    context,
                    R.color.colorFontHighlight
                ), ResourcesCompat.getFloat(context.resources, R.dimen.opacity60)
            ), ContextCompat.getColor(
                context,
                R.color.colorFontHighlight
            )
        )
        appSelectOneView.setSelectedTabIndicatorColor(ContextCompat.getColor(context, R.color.colorBorderHighlight))
        // Inside an AppFrameDashboardArea ancestor the bar gets a rounded-top background;
        // elsewhere it gets a flat navigation color.
        if (UiUtils.hasParentOfClass(appSelectOne, AppFrameDashboardArea::class.java)) {
            appSelectOneView.setBackgroundResource(R.drawable.rounded_top_corners_background)
        } else {
            appSelectOneView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorBgNavigationDt))
        }
        appSelectOneView.tabRippleColor =
            ColorStateList.valueOf(
                ColorUtil.getColorWithAlpha(
                    ContextCompat.getColor(
                        context,
                        R.color.colorBgHighlight
                    ), ResourcesCompat.getFloat(context.resources, R.dimen.opacity10)
                )
            )
        // Fixed mode with fill gravity splits the width equally among all tabs instead of
        // scrolling.
        appSelectOneView.tabGravity = TabLayout.GRAVITY_FILL
        appSelectOneView.tabMode = TabLayout.MODE_FIXED
        // The view id is derived from the model through getResourceIdentifier.
        appSelectOneView.id = context.getResourceIdentifier(appSelectOne)

        val layoutParams = GridLayout.LayoutParams()
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Starts at column 0, spans gridFull4full8full12 columns and has weight 1, so the bar
        // fills its GridLayout row.
        layoutParams.columnSpec = GridLayout.spec(
            0,
            context.resources.getInteger(R.integer.gridFull4full8full12),
            GridLayout.FILL,
            1f
        )
        layoutParams.bottomMargin =
            context.resources.getDimensionPixelSize(R.dimen.spacingMarginRegular)
        appSelectOneView.layoutParams = layoutParams

        appSelectOneView.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Tags are set to item uuids when tabs are built; a tab without a String tag
                    // is ignored.
                    val uuid = tab?.tag as? String ?: return
                    // Tabs selected by the observers below also reach this listener. The
                    // comparison keeps them from sending onChange when the tab's uuid already
                    // equals selectedUuid.
                    if (uuid != appSelectOne.selectedUuid) {
                        // Unlike the dropdown, the change runs as a coroutine in the owner's
                        // lifecycleScope, so the listener returns at once and the call is
                        // cancelled if that lifecycle is destroyed.
                        viewLifecycleOwner.lifecycleScope.launch {
                            dataManagerProvider.dataManager.onChange(appSelectOne.uuid, uuid)
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            }
        )

        // select the tab matching the selected uuid
        appSelectOne.mldSelectedUuid.observe(viewLifecycleOwner) { uuid: String? ->
            if (appSelectOneView.tabCount > 0) {
                // No tab matching the uuid, such as a null uuid, leaves the current selection as
                // it is.
                for (i in 0 until appSelectOneView.tabCount) {
                    val tab = appSelectOneView.getTabAt(i)
                    if (tab != null && tab.tag == uuid) {
                        appSelectOneView.selectTab(tab, true)
                    }
                }
            }
        }

        // Listener to set visibility
        appSelectOne.isVisible.observe(viewLifecycleOwner) { visibility: Boolean ->
            appSelectOneView.visibility = if (visibility) VISIBLE else GONE
        }

        (appSelectOne.technicalAttributes.get("hiddenByClient") as? MutableLiveData<Boolean>)?.observe(
            viewLifecycleOwner
        ) { hide: Boolean ->
            appSelectOneView.visibility = if (appSelectOne.visible && !hide) VISIBLE else GONE
        }

        // Listener to set enable to every tab
        appSelectOne.isEnabled.observe(viewLifecycleOwner) { enabled: Boolean ->
            for (view in appSelectOneView.touchables) {
                // Applies only to the views TabLayout reports as touchables. The alpha then dims
                // the whole bar to opacity40 when it is disabled.
                view.isClickable = enabled
            }
            appSelectOneView.alpha =
                if (enabled) 1.0f else ResourcesCompat.getFloat(
                    context.resources,
                    R.dimen.opacity40
                )
        }

        //fill with choiceitems
        appSelectOne.mldChoiceItems.observe(viewLifecycleOwner) { choiceItems ->
            appSelectOneView.removeAllTabs()
            // The bar is rebuilt from scratch on every list. Items whose isVisible value is null
            // or true get a tab.
            for (appChoiceItem in choiceItems) {
                val visible: Boolean? = appChoiceItem.isVisible.value
                if (visible == null || visible) {
                    val newTab = appSelectOneView.newTab()
                        .setText(appChoiceItem.label)
                        .setTag(appChoiceItem.uuid)

                    // Adding with true selects the new tab, which fires onTabSelected. Because the
                    // uuid equals the selection, the guard above sends nothing.
                    if (appChoiceItem.uuid == appSelectOne.mldSelectedUuid.value) {
                        appSelectOneView.addTab(newTab, true)
                    } else {
                        appSelectOneView.addTab(newTab, false)
                    }

                    // With a null isEnabled value the tab keeps its default clickable state and
                    // alpha. Otherwise the tab view at newTab.position inside the bar's first
                    // child is made clickable or not and dimmed to opacity40 when disabled.
                    val enabled = appChoiceItem.isEnabled.value ?: continue

                    (appSelectOneView.getChildAt(0) as ViewGroup).getChildAt(newTab.position).isClickable =
                        enabled
                    (appSelectOneView.getChildAt(0) as ViewGroup).getChildAt(newTab.position).alpha =
                        if (enabled) 1.0f else ResourcesCompat.getFloat(context.resources, R.dimen.opacity40)
                }
            }


        }
        return appSelectOneView
    }

    /**
     * Builds the same tab bar, then replaces its layout params: same full-width column span, but
     * an explicit spacingMarginNo top margin instead of the bottom margin set by the button
     * variant.
     */
    private fun createSelectOneTabsButton(
        context: Context,
        viewLifecycleOwner: LifecycleOwner,
        appSelectOne: AppSelectOne,
        dataManagerProvider: DataManagerProvider
    ): View {
        val appSelectOneView: View =
            createSelectOneButton(context, viewLifecycleOwner, appSelectOne, dataManagerProvider)

        val layoutParams = GridLayout.LayoutParams()
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.columnSpec = GridLayout.spec(
            0,
            context.resources.getInteger(R.integer.gridFull4full8full12),
            GridLayout.FILL,
            1f
        )

        layoutParams.topMargin =
            context.resources.getDimensionPixelSize(R.dimen.spacingMarginNo)
        appSelectOneView.layoutParams = layoutParams
        return appSelectOneView
    }

    /**
     * One radio row per entry of choiceItems, read when the content is composed, wrapped in the
     * model's asComposable container.
     */
    @Composable
    fun CreateSelectOneInfoRadio(
        appSelectOne: AppSelectOne,
        dataManagerProvider: DataManagerProvider
    ) {
        appSelectOne.asComposable {
            for (choiceItem in appSelectOne.choiceItems) {
                CreateInfoRadio(choiceItem, appSelectOne, dataManagerProvider)
            }
        }
    }

    /**
     * Same as the radio list, but each label uses the smaller subtitle style.
     */
    @Composable
    fun CreateSelectOneInfoRadioSmall(
        appSelectOne: AppSelectOne,
        dataManagerProvider: DataManagerProvider
    ) {
        appSelectOne.asComposable {
            for (choiceItem in appSelectOne.choiceItems) {
                CreateInfoRadioSmall(choiceItem, appSelectOne, dataManagerProvider)
            }
        }
    }

    @Composable
    fun CreateInfoRadio(
        choiceItem: AppChoiceItem,
        appSelectOne: AppSelectOne,
        dataManagerProvider: DataManagerProvider
    ) {
        // The click handler belongs to the row container built by asComposable. The RadioButton
        // has a null onClick, so a click on the dot goes nowhere else.
        choiceItem.asComposable(
            onclick = {
                onclick(appSelectOne, choiceItem, dataManagerProvider)
            }
        ) {
            Row {
                // Selected state comes from comparing selectedUuid with the item uuid at
                // composition time.
                RadioButton(
                    selected = appSelectOne.selectedUuid == choiceItem.uuid,
                    onClick = null
                )
                // A null label is shown as an empty string.
                CreateTitle(choiceItem.label.orEmpty())
            }
        }
    }

    @Composable
    fun CreateInfoRadioSmall(
        choiceItem: AppChoiceItem,
        appSelectOne: AppSelectOne,
        dataManagerProvider: DataManagerProvider
    ) {
        choiceItem.asComposable(
            onclick = {
                onclick(appSelectOne, choiceItem, dataManagerProvider)
            }
        ) {
            Row {
                RadioButton(
                    selected = appSelectOne.selectedUuid == choiceItem.uuid,
                    onClick = null
                )
                // A null label is shown as an empty string.
                CreateSubTitle(choiceItem.label.orEmpty())
            }
        }
    }

    /**
     * The backend is contacted only when both ON_SYNC and ON_CHANGE are registered. Then onSync
     * completes before onChange, both inside runBlocking. selectedUuid is set locally in every
     * case. Example: with only ON_CHANGE registered, no call is made, but the radio selection
     * still moves.
     */
    fun onclick(appSelectOne: AppSelectOne, choiceItem: AppChoiceItem, dataManagerProvider: DataManagerProvider){
        if (appSelectOne.registeredEvents.contains(AppEvents.AppEvent.ON_SYNC.name) && appSelectOne.registeredEvents.contains(
                AppEvents.AppEvent.ON_CHANGE.name
            )
        ) {
            runBlocking {
                dataManagerProvider.dataManager.onSync(appSelectOne.sync)
                dataManagerProvider.dataManager.onChange(
                    appSelectOne.uuid,
                    choiceItem.uuid
                )
            }
        }
        appSelectOne.selectedUuid = choiceItem.uuid
    }

    /**
     * Shows the first title and the first text entry as title and subtitle. Either one is left out
     * when its list is empty or that entry is blank.
     */
    @Composable
    fun CreateTitleAndSub(info: DAppInfoIconTitleText) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            info.title.firstOrNull()?.takeIf { it.isNotBlank() }?.let { title ->
                CreateTitle(title)
            }
            info.text.firstOrNull()?.takeIf { it.isNotBlank() }?.let { subTitle ->
                CreateSubTitle(subTitle)
            }
        }
    }

    @Composable
    fun CreateTitle(title: String) {
        // Labels stay on one line and end in an ellipsis when too long, in the task-title font.
        Text(
            text = title, overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1,
            style = FontButtonTaskTitle()
        )
    }

    @Composable
    fun CreateSubTitle(subTitle: String) {
        // Same single-line ellipsis as titles, but in the category-label font.
        Text(
            text = subTitle, overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1,
            style = FontCategoryLabel()
        )
    }
}
