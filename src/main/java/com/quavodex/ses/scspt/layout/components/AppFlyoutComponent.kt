/*
 * Builds the UI for a flyout description in one of two ways: an ALERT-mold flyout becomes a
 * Material alert dialog that is shown at once, and any other mold becomes a scrollable list
 * container view. The dialog's message, title and buttons are set once from the current values and
 * then kept in sync through LiveData observers bound to the owner's lifecycle. Buttons come from
 * the first submits-band child, and each click is forwarded to the data manager on the main thread
 * before the dialog closes. For the list case, constructDefaultListBlockContainerView is handed to
 * generateView to fill the container's grid.
 */
package com.quavodex.ses.scspt.layout.components

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.GridLayout
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.layout.GuiComponentFactory
import com.quavodex.ses.scspt.model.ApplicationConnectionStatusInfoManager
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppFlyout
import com.quavodex.ses.scspt.parser.generated_dtos.AppSubmitsBand
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AppFlyoutComponent {

    fun createFlyout(
        context: Context,
        owner: LifecycleOwner,
        appFlyout: AppFlyout,
        dataManagerProvider: DataManagerProvider,
        guiComponentFactory: GuiComponentFactory,
        applicationConnectionStatusInfoManager: ApplicationConnectionStatusInfoManager
    ): View? {
        if (appFlyout.mold == AppFlyout.Mold.ALERT) {
            val alertDialogBuilder = MaterialAlertDialogBuilder(context, R.style.AlertStyle)
            val alert = alertDialogBuilder.create()
            alert.setMessage(appFlyout.alertText)
            alert.setTitle(appFlyout.title)
            // Buttons are set from the current children before observing, so the dialog has
            // buttons even if no update ever arrives.
            setButtons(alert, dataManagerProvider, appFlyout.children)

            appFlyout.mldAlertText.observe(owner) {
                alert.setMessage(it)
            }
            appFlyout.mldTitle.observe(owner) {
                alert.setTitle(it)
            }
            appFlyout.mldChildren.observe(owner) {
                setButtons(alert, dataManagerProvider, it)
            }

            alert.show()
            // The dialog shows itself, so there is no view to embed and the caller gets null.
            return null
        } else {
            val view = ListSimpleComponentContainer(context, layoutId = R.layout.list_layout_scrollable)
            val defaultFlyoutDTO = appFlyout
            // The cast lets the flyout be passed where generateView takes the general container
            // type.
            view.generateView(owner, defaultFlyoutDTO as AppContainer, guiComponentFactory, applicationConnectionStatusInfoManager, AppFlyoutComponent::constructDefaultListBlockContainerView)
            return view
        }
    }

    private fun setButtons(
        alert: AlertDialog,
        dataManagerProvider: DataManagerProvider,
        children: List<AppContainer>
    ) {
        // Only the first submits band is used; with none, the dialog keeps the buttons it already
        // has.
        val submitsBand = children.firstOrNull { it is AppSubmitsBand }
        if (submitsBand != null) {
            // AlertDialog has only three button slots, so a band of three maps to -1, -2 and -3,
            // while a fourth button would have no slot.
            if (submitsBand.children.size <= 3) {
                submitsBand.children.forEachIndexed { index, appContainerButton ->
                    // Button ids: -1 positive, -2 negative, -3 neutral
                    alert.setButton(
                        -(index + 1),
                        (appContainerButton as AppButton).text
                    ) { _, _ ->
                        CoroutineScope(Dispatchers.Main).launch {
                            dataManagerProvider.dataManager.onClick(appContainerButton)
                            // The dialog closes only after the click has been handled.
                            alert.dismiss()
                        }
                    }
                }
            } else {
                // With too many buttons the content is replaced by this fallback, with a single OK
                // button that only dismisses.
                alert.setTitle("")
                alert.setMessage("Alerts with more than 3 buttons are not supported")
                alert.setButton(DialogInterface.BUTTON_POSITIVE, "OK") { _, _ -> alert.dismiss() }
            }
        }
    }

    fun constructDefaultListBlockContainerView(
        owner: LifecycleOwner,
        flyOutDTO: AppContainer,
        layout: View,
        guiComponentFactory: GuiComponentFactory
    ) {
        val containerTableLayout = layout.findViewById<GridLayout>(R.id.viewContent_id)
        val submitsBandGridLayout = layout.findViewById<GridLayout>(R.id.submitsBand)

        flyOutDTO.mldChildren.observe(owner) {
            // Both grids are cleared on every children update, so re-adding does not pile up views
            // from earlier updates.
            containerTableLayout.removeAllViews()
            submitsBandGridLayout.removeAllViews()

            // Children for which the factory returns null are skipped without leaving a gap.
            it.forEach { component ->
                val componentView = guiComponentFactory.createGraphicalComponent(owner, component)
                    ?: return@forEach

                containerTableLayout.addView(componentView)
            }
        }
    }
}
