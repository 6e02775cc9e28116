/*
 * Creates FrameUserMenuAreaViewModel objects from an AppFrameUserMenuArea passed in by the caller,
 * pairing it with an interactor obtained from the singleton component behind the stored
 * SwitchingProvider.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider;
import com.quavodex.ses.scspt.di.assisted.FrameUserMenuAreaViewModelAssistedFactory;
import com.quavodex.ses.scspt.layout.components.frameArea.FrameUserMenuAreaViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameUserMenuArea;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$40 implements FrameUserMenuAreaViewModelAssistedFactory {
    /**
     * Used on each create call to reach the component's SingletonCImpl.
     */
    final SwitchingProvider provider;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$40(SwitchingProvider switchingProvider) {
        this.provider = switchingProvider;
    }

    @Override
    public final FrameUserMenuAreaViewModel create(AppFrameUserMenuArea appContainer) {
        // The interactor comes from a direct frameUserMenuAreaInteractor(...) call on
        // SingletonCImpl rather than from a Provider's get(), so that method decides whether it is
        // reused.
        return new FrameUserMenuAreaViewModel((AppFrameUserMenuArea) appContainer, DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.frameUserMenuAreaInteractor(SwitchingProvider.getSingletonCImpl(this.provider)));
    }
}
