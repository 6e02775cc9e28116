/*
 * Declares a concrete Dagger module class with no provider methods.
 */
package com.quavodex.ses.scspt.di.module

import dagger.Module

@Suppress("unused", "UNUSED_PARAMETER")
@Module
class OverlayWindowManagerModule
