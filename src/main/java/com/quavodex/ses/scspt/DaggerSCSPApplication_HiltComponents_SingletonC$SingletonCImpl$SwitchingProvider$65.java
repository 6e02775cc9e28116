/*
 * Builds AppTableDashboardDonutChartViewModel objects. Each one combines an
 * AppTableDashboardDonutChart value from the caller with an AppTableDashboardDonutChartInteractor
 * obtained from the SingletonCImpl component through the stored SwitchingProvider.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl;
import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider;
import com.quavodex.ses.scspt.di.assisted.AppTableDashboardDonutChartAssistedFactory;
import com.quavodex.ses.scspt.domain.interactor.AppTableDashboardDonutChartInteractor;
import com.quavodex.ses.scspt.layout.components.appTableDashboardDonut.AppTableDashboardDonutChartViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableDashboardDonutChart;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$65
        implements AppTableDashboardDonutChartAssistedFactory {
    /**
     * Final link to the component, assigned once by the constructor and read by every create call.
     */
    final SwitchingProvider switchingProvider;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$65(SwitchingProvider paramSwitchingProvider) {
        this.switchingProvider = paramSwitchingProvider;
    }

    @Override
    public final AppTableDashboardDonutChartViewModel create(AppTableDashboardDonutChart paramAppContainer) {
        // The chart argument is forwarded unchanged, null included, as the first constructor
        // argument. The interactor comes from a new get() call each time and is cast, so a binding
        // of another type surfaces as ClassCastException at this point.
        return new AppTableDashboardDonutChartViewModel((AppTableDashboardDonutChart) paramAppContainer, (AppTableDashboardDonutChartInteractor)

                (SingletonCImpl.getAppTableDashboardDonutChartInteractorProvider(SwitchingProvider.getSingletonCImpl(this.switchingProvider))).get());
    }
}
