/*
 * Exposes a DataManagerProxy and lets a caller register one callback for an array of Event values,
 * getting back an AppEventInterceptorRemoveHandler.
 */
package com.quavodex.ses.scspt.backend

import com.quavodex.ses.scspt.backend.DataManagerProviderImpl.Event

interface DataManagerProvider {
  val dataManager: DataManagerProxy
  fun subscribeEvents(events: Array<Event>, onIntercept: (event: Event, formId: String, payload: List<Any?>) -> Unit): DataManagerProviderImpl.AppEventInterceptorRemoveHandler
}
