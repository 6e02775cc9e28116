package com.quavodex.ses.scspt.backend.offlineForm

/** completion handler of [favoriteChangedWork]; reports whether it finished without an error */
internal fun favoriteChangedCallback(onFinish: (Boolean) -> Unit) = { throwable: Throwable? ->
    onFinish.invoke(throwable == null)
}
