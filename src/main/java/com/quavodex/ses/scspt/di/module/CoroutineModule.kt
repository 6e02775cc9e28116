/*
 * Declares a Dagger module object with no provider methods, contributing no bindings.
 */
package com.quavodex.ses.scspt.di.module

import dagger.Module

@Module
object CoroutineModule {

}
