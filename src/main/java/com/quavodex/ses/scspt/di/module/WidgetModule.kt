package com.quavodex.ses.scspt.di.module

import com.quavodex.ses.scspt.widget.ClockTimeWidget
import com.quavodex.ses.scspt.widget.WidgetUpdater
import com.quavodex.ses.scspt.widget.WidgetUpdaterDelegate
import dagger.Module
import dagger.Provides

/**
 * Hands the clock-time widget to its callers only as the WidgetUpdater interface.
 */
@Suppress("unused", "UNUSED_PARAMETER")
@Module
object WidgetModule {

    @Provides
    fun provideWidgetUpdaterDelegate(clockTimeWidget: ClockTimeWidget): WidgetUpdater = WidgetUpdaterDelegate(clockTimeWidget)
}
