package com.quavodex.ses.scspt.backend

import com.quavodex.ses.scspt.backend.DataManagerProviderImpl.Event
import org.json.JSONObject

interface DataManagerProvider {
  val dataManager: DataManagerProxy
  /**
   * The returned remover is used to end the subscription; the callback may receive a null JSON
   * object.
   */
  fun subscribeEvents(eventTypes: Array<Event>, callback: (source: String, eventType: Event, jsonObject: JSONObject?) -> Unit): AppEventInterceptorRemover
}
