package com.quavodex.ses.scspt.backend.offlineForm

/** callback that does nothing */
internal val openSearchSelectAccountNoOp = {}
