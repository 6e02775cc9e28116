package com.quavodex.ses.scspt.di.module

import dagger.Module

/**
 * Module which provides dependencies for the network operation of the app.
 */
@Module
object NetworkModule {

}
