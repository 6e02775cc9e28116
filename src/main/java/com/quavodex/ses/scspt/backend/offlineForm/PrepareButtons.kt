/*
 * Looks up each user-menu control in the controller's userMenuBlockView by an id predicate and
 * launches one coroutine per control found, in the receiver scope, to wire up its behaviour. Every
 * lookup re-reads userMenuBlockView, so when it is null nothing is launched and null is returned.
 * The biometric and logout handlers need the found container to be an AppCheckbox or AppButton,
 * while the change-account, change-client, deputy-list and change-theme handlers accept any
 * matching container.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.findComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppCheckbox
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun CoroutineScope.prepareButtons(
    controller: FrameAreaUserMenuController,
    isOnline: Boolean,
): Job? {
    val biometricOn: AppContainer? = controller.userMenuBlockView?.let {
        it.findComponent(
            pred = BiometricCheckboxPredicate,
        )
    }
    if (biometricOn != null && biometricOn is AppCheckbox) {
        launch {
            biometricCheckboxAction(
                controller,
                biometricOn,
            )
        }
    }
    // Both logout buttons are looked up before branching because the legacy one is also handed to
    // logOffAction.
    val logout: AppContainer? = controller.userMenuBlockView?.let {
        it.findComponent(
            pred = LogOffButtonPredicate,
        )
    }
    val legacyLogout: AppContainer? = controller.userMenuBlockView?.let {
        it.findComponent(
            pred = LogOffLegacyButtonPredicate,
        )
    }
    if (logout != null && logout is AppButton) {
        launch {
            logOffAction(
                logout,
                legacyLogout,
                controller,
                isOnline,
            )
        }
    } else {
        // The legacy handler runs only when no AppButton with the LOGOUT id exists; a menu holding
        // only a LOGOUT_LEGACY button ends up here.
        if (legacyLogout != null && legacyLogout is AppButton) {
            launch {
                logOffLegacyAction(
                    controller,
                    legacyLogout,
                    isOnline,
                )
            }
        }
    }
    controller.userMenuBlockView?.let {
        it.findComponent(
            pred = ChangeAccountButtonPredicate,
        )
    }?.let { ChangeAccountBtn ->
        launch {
            prepareChangeAccountButtonLauncher(
                controller,
                ChangeAccountBtn,
                isOnline,
            )
        }
    }
    controller.userMenuBlockView?.let {
        it.findComponent(
            pred = ChangeClientButtonPredicate,
        )
    }?.let { changeClientBtn ->
        launch {
            prepareChangeClientButtonLauncher(
                controller,
                changeClientBtn,
                isOnline,
            )
        }
    }
    controller.userMenuBlockView?.let {
        it.findComponent(
            pred = DeputyListPredicate,
        )
    }?.let { deputyListBtn ->
        launch {
            prepareDeputyListButtonLauncher(
                controller,
                deputyListBtn,
                isOnline,
            )
        }
    }
    // Only the change-theme job is returned; the other launched jobs stay children of the receiver
    // scope, so cancelling that scope stops them but cancelling the returned Job does not.
    return controller.userMenuBlockView?.let {
        it.findComponent(
            pred = ChangeThemeButtonPredicate,
        )
    }?.let { ChangeThemeBtn ->
        launch {
            prepareChangeThemeButtonLauncher(
                controller,
                ChangeThemeBtn,
            )
        }
    }
}
