package com.quavodex.ses.scspt.di.module

import d2.a_2

/**
 * Handler used by the preferences data store; it ignores its argument.
 */
object PreferencesDataStoreMigration : (a_2) -> Any? {
    /**
     * The argument is never read; the result depends only on the call shown.
     */
    override fun invoke(value: a_2): Any? = r4.a_2.w()
}
