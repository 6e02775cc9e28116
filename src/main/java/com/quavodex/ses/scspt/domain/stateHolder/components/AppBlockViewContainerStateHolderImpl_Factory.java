/*
 * Builds AppBlockViewContainerStateHolderImpl objects from four providers: the block view
 * container interactor, the transition band interactor, the navigation interactor and a
 * ScrollStateHolderHelperImpl. The providers are kept for the factory's lifetime and read again on
 * every get() call.
 */
package com.quavodex.ses.scspt.domain.stateHolder.components;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.AppBlockViewContainerInteractor;
import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor;
import com.quavodex.ses.scspt.domain.interactor.TransitionBandInteractor;
import com.quavodex.ses.scspt.domain.stateHolder.helpers.ScrollStateHolderHelperImpl;

@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class AppBlockViewContainerStateHolderImpl_Factory implements Factory<AppBlockViewContainerStateHolderImpl> {
  // These provider fields are assigned by the constructor below.
  private Provider<AppBlockViewContainerInteractor> interactorProvider;

  private Provider<TransitionBandInteractor> transitionBandInteractorProvider;

  private Provider<NavigationInteractor> navigationInteractorProvider;

  // Requested as the concrete ScrollStateHolderHelperImpl class rather than an interface, so
  // whatever supplies this provider must produce that exact type.
  private Provider<ScrollStateHolderHelperImpl> scrollStateHolderHelperProvider;

  public AppBlockViewContainerStateHolderImpl_Factory(
      Provider<AppBlockViewContainerInteractor> interactorProvider,
      Provider<TransitionBandInteractor> transitionBandInteractorProvider,
      Provider<NavigationInteractor> navigationInteractorProvider,
      Provider<ScrollStateHolderHelperImpl> scrollStateHolderHelperProvider) {
    this.interactorProvider = interactorProvider;
    this.transitionBandInteractorProvider = transitionBandInteractorProvider;
    this.navigationInteractorProvider = navigationInteractorProvider;
    this.scrollStateHolderHelperProvider = scrollStateHolderHelperProvider;
  }

  @Override
  public AppBlockViewContainerStateHolderImpl get() {
    // Asks the four providers left to right, so if one throws, the later ones are not asked and no
    // holder is built; every successful call returns a new holder.
    return new AppBlockViewContainerStateHolderImpl(interactorProvider.get(), transitionBandInteractorProvider.get(), navigationInteractorProvider.get(), scrollStateHolderHelperProvider.get());
  }
}
