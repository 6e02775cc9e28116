/*
 * Keeps the deputy session state: the deputy, absent-employee and replacement identifiers live on
 * ConnConfig. Setting or clearing them also sets remoteApi.appUid to null. Deputy clicks are
 * published on a shared flow. cleanDeputyInfo also pushes null there. switchDeputy sends the
 * sign-out command before resetting the application status.
 */
package com.quavodex.ses.scspt.model

import com.quavodex.ses.scspt.backend.OnlineFormDataManager
import com.quavodex.ses.scspt.communication.ConnConfig
import com.quavodex.ses.scspt.communication.RemoteApi
import com.quavodex.ses.scspt.core.IApplicationStatus
import com.quavodex.ses.scspt.parser.AppContainer
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class DeputyManager(
  private val onlineFormDataManager: OnlineFormDataManager,
  private val applicationStatus: IApplicationStatus,
  private val connConfig: ConnConfig,
  private val remoteApi: RemoteApi
) {

  /**
   * With no replay, values emitted while nothing is collecting are lost. With one buffer slot and
   * DROP_LATEST, tryEmit never suspends, and a new value is discarded while the slot is still
   * full.
   */
  var clickedDeputyEmpl: MutableSharedFlow<AppContainer?> = MutableSharedFlow( 0, 1, BufferOverflow.DROP_LATEST )

  companion object {

    const val DEPUTY_USER_ID = "deputyUser"
    const val DEPUTY_EMLP_NO_ID = "deputyEmplno"
    const val ABSENT_EMLP_NO_ID = "absentEmplno"
    const val REPLACEMENT_USER_ID = "replacementUser"
  }


  fun cleanDeputyInfo() {
    remoteApi.appUid = null
    connConfig.apply {

      deputyUser = null
      deputyEmplNo = null
      absentEmplNo = null
      replacementUser = null
    }

    // Emitting null tells collectors that no deputy is selected any more.
    clickedDeputyEmpl.tryEmit( null )
  }

  fun onDeputyClicked( component: AppContainer ) {
    clickedDeputyEmpl.tryEmit( component )
  }

  fun setDeputyInfo(
    deputyUser: String?,
    deputyEmplno: String?,
    absentEmplno: String?,
    replacementUser: String?
  ) {

    remoteApi.appUid = null

    connConfig.run {

      this.deputyUser = deputyUser
      deputyEmplNo = deputyEmplno
      absentEmplNo = absentEmplno
      this.replacementUser = replacementUser
    }
  }

  fun switchDeputy() {
    onlineFormDataManager.sendSignOutCommand( false )
    applicationStatus.reset()
  }
}
