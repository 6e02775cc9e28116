/*
 * Builds a submit-button band as a GridLayout and keeps it in step with two LiveData sources: the
 * band's child list and each button's visibility. createAppSubmitBand observes the children,
 * filters them into a mutable selection and passes it to addButtonsBand, which clears the grid and
 * lays it out again. Visibility observers edit that same selection and call addButtonsBand again.
 * When more than two buttons are selected, createMoreDialogButton stands in for all of them with
 * one button that opens an action sheet.
 */
package com.quavodex.ses.scspt.layout.components

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.iconfont.IconFontManager
import com.quavodex.ses.scspt.model.getResourceIdentifier
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppSubmitsBand
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.runBlocking

object AppSubmitBandComponent {

    /**
     * Returns the grid at once with no buttons; content appears only when mldChildren emits while
     * the owner is active, and the owner also bounds the lifetime of every observer registered
     * here.
     */
    fun createAppSubmitBand(
        context: Context,
        owner: LifecycleOwner,
        appSubmitsBand: AppSubmitsBand,
        iconFontManager: IconFontManager,
        dataManagerProvider: DataManagerProvider
    ): View {

        val buttonsBand = GridLayout(context)
        buttonsBand.id = context.getResourceIdentifier(appSubmitsBand)

        // Holds one removal closure per visibility observer from the latest emission, so observers
        // registered for an old child list never rebuild the band after a new list arrives.
        val visibilityObserverRemovals = mutableListOf<() -> Unit>()
        appSubmitsBand.mldChildren.observe(owner) { newList ->
            visibilityObserverRemovals.forEach { remove -> remove() }
            visibilityObserverRemovals.clear()
            // Dialog cancel buttons and buttons flagged with doOnCreate == false are not shown in the band
            val selectedAppButtonList = newList
                .filter { !AppButtonComponent.isDialogCancelButton(it)
                        && it.technicalAttributes["doOnCreate"] != false
                }.map {
                    it as AppButton
                }.toMutableList()

            addButtonsBand(context, owner, selectedAppButtonList, buttonsBand, iconFontManager, dataManagerProvider)

            // Rebuild the band whenever a button becomes visible or hidden
            selectedAppButtonList.forEach {
                // Each emission of mldChildren registers fresh visibility observers on the new
                // list's buttons, and the previous list's observers are removed first.
                val visibilityObserver = Observer<Boolean> { visibilty ->
                    if (visibilty) {
                        buttonsBand.visibility = View.VISIBLE
                        // Buttons are matched by uuid, so a visible notice for a button already in
                        // the selection changes nothing. LiveData delivers a held value to a new
                        // observer once the owner is active, so a true value received on
                        // registration ends here without a rebuild.
                        if (selectedAppButtonList.none { button -> button.uuid == it.uuid }) {
                            selectedAppButtonList.add(it)
                            addButtonsBand(context, owner, selectedAppButtonList, buttonsBand, iconFontManager, dataManagerProvider)
                        }
                    } else {
                        // Removal goes by equality rather than uuid, and a rebuild follows even if
                        // the button was not in the list. The band's own visibility is left as it
                        // is, so an emptied selection leaves a visible but cleared grid.
                        selectedAppButtonList.remove(it)
                        addButtonsBand(context, owner, selectedAppButtonList, buttonsBand, iconFontManager, dataManagerProvider)
                    }
                }
                it.isVisible.observe(owner, visibilityObserver)
                // Captures this button and this observer instance, so the next emission removes
                // exactly the observer added here.
                visibilityObserverRemovals.add { it.isVisible.removeObserver(visibilityObserver) }
            }

            // The band is hidden only when no selected button is visible at the time the list
            // arrives; a button later becoming visible shows the band again.
            buttonsBand.visibility =
                    if (selectedAppButtonList.any { it.visible }) View.VISIBLE else View.GONE
        }
        return buttonsBand
    }

    private fun addButtonsBand(
        context: Context,
        observerLifecycleOwner: LifecycleOwner,
        selectedAppButtonList: MutableList<AppButton>,
        buttonsBand: GridLayout,
        iconFontManager: IconFontManager,
        dataManagerProvider: DataManagerProvider
    ) {
        // Every call starts from an empty grid, so each branch below builds complete views afresh.
        // An empty selection stops right after clearing and keeps the styling from the previous
        // call.
        buttonsBand.removeAllViews()
        if (selectedAppButtonList.isEmpty()) return
        // Half of the column spacing becomes left and right padding; for example, a 16 px spacing
        // gives 8 px on each side.
        val horizontalMargin =
            context.resources.getDimensionPixelSize(R.dimen.spacingGridColumnDynamic) / 2
        buttonsBand.isClickable = true
        buttonsBand.setBackgroundColor(ContextCompat.getColor(context, R.color.colorBgSecondaryMobile))
        buttonsBand.setPadding(0, 0, 0, 0)
        buttonsBand.columnCount =
            context.resources.getInteger(R.integer.gridFull4full8full12)
        // The padding call inside this block acts on the band, not on the params. It replaces the
        // zero horizontal padding set above while keeping top and bottom at zero.
        buttonsBand.layoutParams = GridLayout.LayoutParams().apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height =
                context.resources.getDimension(R.dimen.heightSmall8).toInt()
            setMargins(leftMargin, 0, rightMargin, 0)
            buttonsBand.setPadding(
                horizontalMargin,
                buttonsBand.paddingTop,
                horizontalMargin,
                buttonsBand.paddingBottom
            )
        }
        // With exactly two buttons, both are shown, each built with 0 and the gridHalf4half8half12
        // integer. Three or more collapse into one action-sheet button, and a single button uses
        // createDialogButton's defaults.
        if (selectedAppButtonList.size == 2) {
            selectedAppButtonList.forEach { button ->
                buttonsBand.addView(
                    AppButtonComponent.createDialogButton(
                        context,
                        observerLifecycleOwner,
                        button,
                        iconFontManager,
                        dataManagerProvider,
                        0,
                        context.resources.getInteger(R.integer.gridHalf4half8half12)
                    )
                )
            }
        } else {
            if (selectedAppButtonList.size > 2) {
                buttonsBand.addView(createMoreDialogButton(context, selectedAppButtonList, dataManagerProvider))
            } else {
                buttonsBand.addView(
                    AppButtonComponent.createDialogButton(
                        context,
                        observerLifecycleOwner,
                        selectedAppButtonList.first(),
                        iconFontManager,
                        dataManagerProvider
                    )
                )
            }
        }
    }

    private fun createMoreDialogButton(
        context: Context,
        appButtons: MutableList<AppButton>,
        dataManagerProvider: DataManagerProvider
    ): MaterialButton {

        val button = MaterialButton(context).apply {
            id = R.id.actionSheetButton
            setTextAppearance(R.style.TextAppearance_MaterialComponents_Button)
            // Divides the pixel dimension by density; for example, a 4 dp radius at density 2
            // gives 8 / 2 = 4 px.
            cornerRadius =
                (context.resources.getDimension(R.dimen.radiusSmall) / context.resources.displayMetrics.density).toInt()
            // Clearing the state list animator removes MaterialButton's press elevation animation.
            setStateListAnimator(null)
            ellipsize = TextUtils.TruncateAt.END
            setTextColor(ContextCompat.getColor(context, R.color.colorFontInverse))
            isSingleLine = true
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            text = context.resources.getString(R.string.choose_action)
            backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorBgHighlight))
            layoutParams = GridLayout.LayoutParams().apply {
                height =
                    context.resources.getDimension(R.dimen.heightTouchAreaDialogButton).toInt()
                width = ViewGroup.LayoutParams.MATCH_PARENT
                setGravity(Gravity.CENTER_VERTICAL)
                // Starts at column 0 and spans nrOfColumns columns with weight 1, so this single
                // button stretches across the band.
                columnSpec = GridLayout.spec(
                    0,
                    context.resources.getInteger(R.integer.nrOfColumns),
                    1f
                )
            }
        }

        // The click requires context to be an AppCompatActivity. It passes the same mutable list
        // that the visibility observers edit, so the sheet receives the selection as it stands at
        // click time.
        button.setOnClickListener {
            ActionSheet.createActionSheet(
                context,
                context as AppCompatActivity,
                appButtons,
                button
            ) { buttonDTO ->
                runBlocking {
                    // runBlocking blocks whichever thread invokes this callback until the
                    // suspending onClick finishes.
                    dataManagerProvider.dataManager.onClick(buttonDTO)
                }
            }
        }
        return button
    }

}
