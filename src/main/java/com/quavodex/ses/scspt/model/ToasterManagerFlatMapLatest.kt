package com.quavodex.ses.scspt.model

import com.quavodex.ses.scspt.parser.generated_dtos.AppToaster

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

object ToasterManagerFlatMapLatest {
  // Forwards the property changes of the latest toaster to the collector
  suspend inline operator fun FlowCollector<Any?>.invoke(value: Any?) {

    this.emitAll((value as AppToaster).onPropertiesChangeFlow())
  }
}
