/*
 * Creates AppFlyoutViewModel objects from an AppFlyout description plus two interactors, one for
 * the flyout and one for alerts. Both are resolved through the SingletonCImpl component, reached
 * via the stored SwitchingProvider.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl;
import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider;
import com.quavodex.ses.scspt.di.assisted.AppFlyoutAssistedFactory;
import com.quavodex.ses.scspt.domain.interactor.AppAlertInteractor;
import com.quavodex.ses.scspt.domain.interactor.AppFlyoutInteractor;
import com.quavodex.ses.scspt.layout.components.appFlyout.AppFlyoutViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppFlyout;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$62
        implements AppFlyoutAssistedFactory {
    /**
     * The factory's only state; final and set in the constructor.
     */
    final SwitchingProvider switchingProvider;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$62(SwitchingProvider paramSwitchingProvider) {
        this.switchingProvider = paramSwitchingProvider;
    }

    @Override
    public final AppFlyoutViewModel create(AppFlyout paramAppContainer) {
        // Order matters: the flyout interactor goes second and the alert interactor third, and
        // Java evaluates them in that order, so each provider is queried once per create call.
        return new AppFlyoutViewModel((AppFlyout) paramAppContainer, (AppFlyoutInteractor)
                (SingletonCImpl.getAppFlyoutInteractorProvider(SwitchingProvider.getSingletonCImpl(this.switchingProvider))).get(), (AppAlertInteractor)

                (SingletonCImpl.getAppAlertInteractorProvider(SwitchingProvider.getSingletonCImpl(this.switchingProvider))).get());
    }
}
