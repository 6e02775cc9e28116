/*
 * Declares a Dagger module interface with no binding methods inside.
 */
package com.quavodex.ses.scspt.di.module

import dagger.Module

@Suppress("unused", "UNUSED_PARAMETER")
@Module
interface SearchModule {


}
