/*
 * Shows an alert built from an optional title, text and button models, then suspends the caller
 * until a button is clicked and returns a model of that button. Each button reuses a registered
 * AppButton container when its uuid resolves to one.
 */
package com.quavodex.ses.scspt.domain.interactor

import android.content.Context
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.AlertButtonModel
import com.quavodex.ses.scspt.model.AlertManager
import com.quavodex.ses.scspt.parser.generated_dtos.AppAlert
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.singletons.AppContainersManager
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AppAlertInteractor(
    context: Context,
    private val alertManager: AlertManager,
    private val appContainersManager: AppContainersManager
) {

    private val stringResProvider: (id: Int) -> String = context::getString

    /**
     * When buttons is null, a single positive OK button with no uuid is shown. Buttons are sorted
     * by descending which-code, so the alert's order follows that code and not the caller's list.
     */
    suspend fun showAndAwaitForClick(
        title: String?,
        text: String?,
        buttons: List<AlertButtonModel>?
    ): AlertButtonModel = (
        buttons ?: listOf(AlertButtonModel(stringResProvider(R.string.ok), AlertButtonModel.Which.POSITIVE, null))
    ).sortedByDescending { it.which.code }.let { alertButtonModels ->
        AppAlert().apply {
            this.text = text
            // A missing uuid, an unknown uuid or a container that isn't an AppButton falls back to
            // a new button that carries only the model's text.
            this.buttons.addAll(alertButtonModels.map { alertButtonModel ->
                alertButtonModel.uuid?.let(appContainersManager::getAppContainer) as? AppButton
                    ?: AppButton().apply { this.text = alertButtonModel.text }
            })
            this.title = title
        }
            .let { appAlert ->
                // Suspends until one of the alert's buttons is clicked
                suspendCoroutine<AlertButtonModel> { cont ->
                    alertManager.createAlert(appAlert) { n, l ->
                        cont.resume(
                            AlertButtonModel(l.text.orEmpty(), AlertButtonModel.Which.fromCode(n), l.uuid.ifEmpty { null })
                        )
                    }
                }
            }
    }
}
