package com.quavodex.ses.scspt.model

import com.quavodex.ses.scspt.parser.generated_dtos.AppToaster

/**
 * Shows the given AppToaster as View.
 */
object ToasterManagerShowViewLambda {
  /**
   * Lets a ToasterManager be called like a function to show a toaster.
   */
  suspend inline operator fun ToasterManager.invoke(appToaster: AppToaster) {
    this.showView(appToaster)
  }
}
