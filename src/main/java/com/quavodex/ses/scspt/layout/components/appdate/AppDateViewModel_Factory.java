/*
 * Builds AppDateViewModel instances by pairing an AppDate passed in by the caller with an
 * AppDateStateHolderImpl drawn from the stored Provider on each get call, while newInstance builds
 * the view model from objects that are already resolved.
 */
package com.quavodex.ses.scspt.layout.components.appdate;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.stateHolder.components.AppDateStateHolderImpl;
import com.quavodex.ses.scspt.parser.generated_dtos.AppDate;

public final class AppDateViewModel_Factory {
  private final Provider stateHolderProvider;

  public AppDateViewModel_Factory(Provider stateHolderProvider) {
    this.stateHolderProvider = stateHolderProvider;
  }

  public AppDateViewModel get(AppDate date) {
    // The provider is asked again on every call, and a result that is not an
    // AppDateStateHolderImpl makes the cast throw ClassCastException.
    return newInstance(date, (AppDateStateHolderImpl) stateHolderProvider.get());
  }

  public static AppDateViewModel_Factory create(
      Provider stateHolderProvider) {
    return new AppDateViewModel_Factory(stateHolderProvider);
  }

  public static AppDateViewModel newInstance(AppDate date, AppDateStateHolderImpl stateHolder) {
    return new AppDateViewModel(date, stateHolder);
  }
}
