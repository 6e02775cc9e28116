package com.quavodex.ses.scspt.ui.pin

private object NoOpNavCallback : Function1<String, Unit> {
    /**
     * Default for callers without navigation; every route is dropped.
     */
    override fun invoke(route: String) {
        // Standard-Navigation: ignoriert die Route
    }
}
