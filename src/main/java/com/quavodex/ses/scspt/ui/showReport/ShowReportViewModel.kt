/*
 * Backs the report screen by looking up an app container by id, deciding whether a file may be
 * saved, and asking for up-navigation. Only navigateUp starts its own coroutine, in the view
 * model's scope, so that work is cancelled when the view model is cleared. The save check
 * suspends, so the caller must run it inside a coroutine.
 */
package com.quavodex.ses.scspt.ui.showReport

import android.os.Build

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quavodex.ses.scspt.domain.interactor.AppContainerInteractor
import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor
import com.quavodex.ses.scspt.domain.interactor.Permission
import com.quavodex.ses.scspt.domain.interactor.PermissionsInteractor
import com.quavodex.ses.scspt.domain.model.accessibility.NavigationBarBackA11yModel
import com.quavodex.ses.scspt.model.ToasterManager
import com.quavodex.ses.scspt.parser.AppContainer

import kotlinx.coroutines.launch

class ShowReportViewModel(
    val toasterManager: ToasterManager,
    private val appContainerInteractor: AppContainerInteractor,
    private val permissionsInteractor: PermissionsInteractor,
    private val navigationInteractor: NavigationInteractor,
    val accessibility: NavigationBarBackA11yModel
) : ViewModel() {

    /**
     * The result is nullable, so the caller has to handle an id that matches no container.
     */
    fun loadAppContainer(appContainerId: String): AppContainer? =
        appContainerInteractor.findAppContainer(appContainerId)

    suspend fun requestSaveFilePermission(): Boolean =
        // From Android 10 on, saving a file needs no permission request
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            true
        } else {
            // Below API 29, the answer comes from the permissions interactor.
            permissionsInteractor.hasPermission(Permission.SAVE_FILE, null)
        }

    fun navigateUp() {
        viewModelScope.launch {
            navigationInteractor.navigateUp()
        }
    }
}
