/*
 * Produces CardTableViewModel instances for an AppTableCard. Each one gets a card table interactor
 * made by a component method, plus a DateIntervalManager and a DateFormatterManager drawn from
 * SingletonCImpl providers.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl;
import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider;
import com.quavodex.ses.scspt.di.assisted.AppTableCardAssistedFactory;
import com.quavodex.ses.scspt.layout.components.cardTable.CardTableViewModel;
import com.quavodex.ses.scspt.model.DateFormatterManager;
import com.quavodex.ses.scspt.model.DateIntervalManager;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCard;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$68
        implements AppTableCardAssistedFactory {
    /**
     * The sole state; each create call goes through it to SingletonCImpl.
     */
    final SwitchingProvider switchingProvider;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$68(SwitchingProvider paramSwitchingProvider) {
        this.switchingProvider = paramSwitchingProvider;
    }

    @Override
    public final CardTableViewModel create(AppTableCard paramAppContainer) {
        // The four arguments are evaluated left to right: the interactor from
        // createCardTableInteractor first, then the interval manager and the formatter from their
        // providers, each cast to its constructor type. The formatter provider is the same one the
        // daily calendar factory uses.
        return new CardTableViewModel((AppTableCard) paramAppContainer,

                SingletonCImpl.createCardTableInteractor(SwitchingProvider.getSingletonCImpl(this.switchingProvider)), (DateIntervalManager)
                (SingletonCImpl.getDateIntervalManagerProvider(SwitchingProvider.getSingletonCImpl(this.switchingProvider))).get(), (DateFormatterManager)

                (SingletonCImpl.getDateFormatterManagerImplProvider(SwitchingProvider.getSingletonCImpl(this.switchingProvider))).get());
    }
}
