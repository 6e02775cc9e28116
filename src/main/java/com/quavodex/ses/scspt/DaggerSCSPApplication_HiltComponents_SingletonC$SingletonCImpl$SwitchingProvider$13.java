/*
 * Produces a TableStatusGroupViewModel for an AppTableStatusGroup supplied at call time. The
 * status-group interactor comes from the SingletonCImpl's createStatusGroupInteractor helper,
 * reached through the SwitchingProvider kept in this$0.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.di.assisted.AppTableStatusGroupAssistedFactory;
import com.quavodex.ses.scspt.layout.components.statusGroup.TableStatusGroupViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableStatusGroup;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$13 implements AppTableStatusGroupAssistedFactory {
    /**
     * Path to the component; create dereferences it each call, so it must not be replaced once
     * assigned.
     */
    final DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider this$0;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$13(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
        this.this$0 = switchingProvider;
    }

    @Override // com.quavodex.ses.scspt.di.assisted.AppTableStatusGroupAssistedFactory
    public final TableStatusGroupViewModel create(AppTableStatusGroup appContainer) {
        // The helper is called once per create, so each view model receives whatever that helper
        // returns at that moment.
        return new TableStatusGroupViewModel((AppTableStatusGroup) appContainer, DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.createStatusGroupInteractor(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.this$0)));
    }
}
