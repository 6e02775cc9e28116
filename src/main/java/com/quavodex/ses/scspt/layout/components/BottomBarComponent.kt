/*
 * Configures the activity's bottom navigation bar from an AppFrameAreaContainer and keeps it in
 * step with the container's live data. createMenu styles the bar once. Then, on each emission of
 * the children, it rebuilds the menu from the visible children, and each item id is that child's
 * position among the visible ones. getSelectedItemIndex maps the selected uuid back to that same
 * position, so the selected id matches an item id. addMenuItem routes clicks to
 * AppFrameAreaViewComponent.onFrameOpen and mirrors the area's overlay text as a numeric badge.
 */
package com.quavodex.ses.scspt.layout.components

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.view.Menu
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.iconfont.IconFontManager
import com.quavodex.ses.scspt.parser.generated_dtos.AppChoiceItem
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameArea
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameAreaContainer
import com.quavodex.ses.scspt.singletons.AppContainersManager
import com.quavodex.ses.scspt.ui.util.FontDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode

object BottomBarComponent {

    fun createMenu(
        context: Context,
        owner: LifecycleOwner,
        component: AppFrameAreaContainer,
        appContainersManager: AppContainersManager,
        dataManagerProvider: DataManagerProvider,
        iconFontManager: IconFontManager
    ): View? {
        // The bar is only found when the owner is an Activity; otherwise view stays null, every
        // later step is skipped and null is returned.
        val view: BottomNavigationView? =
            (owner as? Activity)?.findViewById(R.id.bottomNavigationView_id)

        view?.setBackgroundColor(ContextCompat.getColor(context, R.color.colorBgNavigationDt))

        view?.labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED

        view?.let {
            setNavMenuItemThemeColors(context, it,
                ContextCompat.getColor(context, R.color.colorFontHighlight))
        }

        component.mldChildren.observe(owner) { children ->
            view?.menu?.clear()
            // Hidden children get no item, so ids count visible children only: with A, hidden B
            // and C, A gets id 0 and C gets id 1.
            children.filter { it.visible }.forEachIndexed { i, menuItem ->
                view?.let {
                    addMenuItem(
                        context,
                        owner,
                        menuItem as AppFrameArea,
                        i,
                        it,
                        iconFontManager,
                        appContainersManager,
                        dataManagerProvider
                    )
                }
            }

            // update the current selected menu item to always stay in sync
            view?.selectedItemId = getSelectedItemIndex(component, appContainersManager)
                .coerceAtLeast(0)
            // Keeps the selection current when the selected uuid changes, not only when the
            // children change.
            component.lastSelectedArea?.mldSelectedUuid?.observe(owner) {
                view?.selectedItemId = getSelectedItemIndex(component, appContainersManager)
                    .coerceAtLeast(0)
            }
        }
        return view
    }

    /**
     * Resolves the selected uuid to an AppChoiceItem and matches its label against child ids,
     * returning 0 when there is no selected area or uuid, or when the container is not an
     * AppChoiceItem. The label must equal some child's id. The index is counted among visible
     * children, so with A, hidden B, C and C's id it is 1; a hidden match gives -1, which callers
     * clamp to 0.
     */
    private fun getSelectedItemIndex(menuRootNode: AppFrameAreaContainer, appContainersManager: AppContainersManager): Int {
        val selectedLabel =
            (menuRootNode.lastSelectedArea?.selectedUuid?.let { appContainersManager.getAppContainer(it) } as? AppChoiceItem)?.label
                ?: return 0

        return menuRootNode.children.filter { it.visible }
            .indexOf(menuRootNode.children.first { it.id == selectedLabel })
    }

    private fun setNavMenuItemThemeColors(context: Context, bottomNavigationView: BottomNavigationView, highlightColor: Int) {
        val itemForegroundColor = ContextCompat.getColor(context, R.color.colorFontQuaternary)

        //Setting default text color and icon color
        val navMenuColorStates = arrayOf(
            intArrayOf(android.R.attr.state_checked), // checked
            intArrayOf(android.R.attr.state_enabled), // enabled
            intArrayOf(android.R.attr.state_pressed), // pressed
            intArrayOf(android.R.attr.state_focused)  // focused
        )
        val navMenuColorList = intArrayOf( //corresponding colors for above states
            highlightColor, itemForegroundColor, itemForegroundColor, itemForegroundColor
        )
        // The first matching state set wins, so checked must come first: a checked item, though
        // also enabled, gets the highlight colour and other enabled items get the quaternary
        // colour.
        val itemsColorStateList = ColorStateList(navMenuColorStates, navMenuColorList)

        bottomNavigationView.itemTextColor = itemsColorStateList
        bottomNavigationView.itemIconTintList = itemsColorStateList
    }

    private fun addMenuItem(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        inputData: AppFrameArea,
        index: Int,
        bottomNavigationView: BottomNavigationView,
        iconFontManager: IconFontManager,
        appContainersManager: AppContainersManager,
        dataManagerProvider: DataManagerProvider
    ) {
        // This id is what getSelectedItemIndex produces and what the badge calls below use to find
        // the item.
        val menuItem = bottomNavigationView.menu.add(Menu.NONE, index, Menu.NONE, inputData.title)
        val iconCode = inputData.icon ?: "ICON_0"

        menuItem.setOnMenuItemClickListener {
            AppFrameAreaViewComponent.onFrameOpen(
                inputData.uuid, appContainersManager, dataManagerProvider
            )

            // Returning false leaves the click unconsumed, so the navigation view's own item
            // handling still runs after the frame is opened.
            false
        }

        val iconFontDrawable = FontDrawable(
            context,
            iconFontManager.getIconFontCode(iconCode)
        )

        iconFontDrawable.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.colorIconSecondary
            )
        )

        menuItem.icon = iconFontDrawable

        // add frame icon overlay text when available
        inputData.mldIconOverlay.observe(lifecycleOwner) { icon ->
            icon?.mldOverlayText?.observe(lifecycleOwner) { overlayValue ->
                if (overlayValue.isNullOrEmpty()) {
                    bottomNavigationView.removeBadge(menuItem.itemId)
                } else {
                    val badgeDrawable = bottomNavigationView.getOrCreateBadge(menuItem.itemId)
                    badgeDrawable.verticalOffset = context.resources.getDimensionPixelOffset(R.dimen.spacing5Xsmall)
                    badgeDrawable.maxCharacterCount = 3 // if field length greater than 2, then replace number with '99+'
                    // The overlay text is expected to be digits, optionally with '+', which is
                    // removed before parsing.
                    val number = overlayValue.filterNot { it == '+' }.toInt()
                    // A '+' adds one so the value exceeds the shown figure: "99+" becomes 100 and
                    // is shown as "99+" again, while "7" shows 7.
                    badgeDrawable.number = if (overlayValue.contains("+")) number + 1 else number
                }
            }
        }
    }
}
