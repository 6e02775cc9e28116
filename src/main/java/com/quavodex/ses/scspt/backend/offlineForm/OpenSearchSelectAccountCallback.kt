package com.quavodex.ses.scspt.backend.offlineForm

/** completion handler of [openSearchSelectAccountWork]; calls [onFinish] whether it failed or not */
internal fun openSearchSelectAccountCallback(onFinish: () -> Unit) = { _: Throwable? -> onFinish.invoke() }
