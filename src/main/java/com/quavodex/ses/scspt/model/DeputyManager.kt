package com.quavodex.ses.scspt.model

import Y6.ChannelFactory
import Y6.EventLoop
import com.quavodex.ses.scspt.backend.OnlineFormDataManager
import com.quavodex.ses.scspt.communication.ConnConfig
import com.quavodex.ses.scspt.communication.RemoteApi
import com.quavodex.ses.scspt.core.IApplicationStatus
import com.quavodex.ses.scspt.parser.AppContainer

class DeputyManager(
  private val onlineFormDataManager: OnlineFormDataManager,
  private val applicationStatus: IApplicationStatus,
  private val connConfig: ConnConfig,
  private val remoteApi: RemoteApi
) {

  /**
   * Holds the deputy container last clicked; cleanDeputyInfo emits null to clear it.
   */
  var clickedDeputyEmpl: EventLoop<AppContainer?> = ChannelFactory.create<AppContainer?>( 0, 1, 2 )

  companion object {

    const val DEPUTY_USER_ID = "deputyUser"
    const val DEPUTY_EMLP_NO_ID = "deputyEmplno"
    const val ABSENT_EMLP_NO_ID = "absentEmplno"
    const val REPLACEMENT_USER_ID = "replacementUser"
  }


  /**
   * The app uid is reset along with all four deputy fields, so no later request carries the old
   * deputy identity.
   */
  fun cleanDeputyInfo() {
    remoteApi.setAppUid( null )
    connConfig.apply {

      setDeputyUser( null )
      setDeputyEmplNo( null )
      setAbsentEmplNo( null )
      setReplacementUser( null )
    }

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

    // The app uid is cleared before the new deputy fields are set, so requests do not pair a stale
    // uid with the new deputy.
    remoteApi.setAppUid( null )

    connConfig.run {

      setDeputyUser( deputyUser )
      setDeputyEmplNo( deputyEmplno )
      setAbsentEmplNo( absentEmplno )
      setReplacementUser( replacementUser )
    }
  }

  /**
   * Signs out on the server before resetting the local application status.
   */
  fun switchDeputy() {
    onlineFormDataManager.sendSignOutCommand( false )
    applicationStatus.reset()
  }
}
