/*
 * Builds AppTimeOfDayViewModel objects by combining a caller-supplied AppTimeOfDay with five
 * dependencies held behind raw Providers: the time-of-day interactor, a DataManagerProvider, an
 * AppContainerDecorator, a DateFormatterManager and an IApplicationStatus. The factory stores the
 * providers in final fields and holds no other state. Each get call queries all five providers and
 * passes the results, with the DTO first, to newInstance, which forwards all six arguments to the
 * view model constructor in the same order.
 */
package com.quavodex.ses.scspt.layout.components.time.ofday;

import javax.inject.Provider;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.core.IApplicationStatus;
import com.quavodex.ses.scspt.domain.interactor.time.AppTimeOfDayInteractor;
import com.quavodex.ses.scspt.model.DateFormatterManager;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDay;

public final class AppTimeOfDayViewModel_Factory {

    private final Provider appTimeOfDayInteractorProvider;
    /**
     * This field holds a provider whose result is itself a DataManagerProvider object; get unwraps
     * one level and passes that object, not this field, to the view model.
     */
    private final Provider dataManagerProvider;
    private final Provider appContainerDecoratorProvider;
    private final Provider dateFormatterManagerProvider;
    private final Provider applicationStatusProvider;

    /**
     * Parameter order fixes which provider feeds which constructor slot; since all five share the
     * type Provider, swapped arguments compile and only fail as a cast error in get.
     */
    public AppTimeOfDayViewModel_Factory(Provider appTimeOfDayInteractorProvider, Provider dataManagerProvider, Provider appContainerDecoratorProvider, Provider dateFormatterManagerProvider, Provider applicationStatusProvider) {
        this.appTimeOfDayInteractorProvider = appTimeOfDayInteractorProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.appContainerDecoratorProvider = appContainerDecoratorProvider;
        this.dateFormatterManagerProvider = dateFormatterManagerProvider;
        this.applicationStatusProvider = applicationStatusProvider;
    }

    public static AppTimeOfDayViewModel_Factory create(Provider appTimeOfDayInteractorProvider, Provider dataManagerProvider, Provider appContainerDecoratorProvider, Provider dateFormatterManagerProvider, Provider applicationStatusProvider) {
        return new AppTimeOfDayViewModel_Factory(appTimeOfDayInteractorProvider, dataManagerProvider, appContainerDecoratorProvider, dateFormatterManagerProvider, applicationStatusProvider);
    }

    public static AppTimeOfDayViewModel newInstance(AppTimeOfDay appTimeOfDay, AppTimeOfDayInteractor appTimeOfDayInteractor, DataManagerProvider dataManagerProvider, AppContainerDecorator appContainerDecorator, DateFormatterManager dateFormatterManager, IApplicationStatus iApplicationStatus) {
        return new AppTimeOfDayViewModel(
                appTimeOfDay,
                appTimeOfDayInteractor,
                dataManagerProvider,
                appContainerDecorator,
                dateFormatterManager,
                iApplicationStatus
        );
    }

    /**
     * Providers are queried left to right in argument order, from the interactor first to the
     * application status last; if one throws or a cast fails, the later ones are not called and no
     * view model is built.
     */
    public AppTimeOfDayViewModel get(AppTimeOfDay appTimeOfDay) {
        return newInstance(
                appTimeOfDay,
                (AppTimeOfDayInteractor) this.appTimeOfDayInteractorProvider.get(),
                (DataManagerProvider) this.dataManagerProvider.get(),
                (AppContainerDecorator) this.appContainerDecoratorProvider.get(),
                (DateFormatterManager) this.dateFormatterManagerProvider.get(),
                (IApplicationStatus) this.applicationStatusProvider.get()
        );
    }
}
