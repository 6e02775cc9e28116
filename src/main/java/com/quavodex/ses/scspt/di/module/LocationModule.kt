/*
 * Declares a Dagger module as an interface with no binding methods.
 */
package com.quavodex.ses.scspt.di.module

import dagger.Module

@Module
interface LocationModule {

}
