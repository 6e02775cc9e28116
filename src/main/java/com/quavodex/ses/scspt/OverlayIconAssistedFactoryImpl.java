/*
 * Creates the overlay icon view model for a DAppIconOverlay. It wires the view model to a new
 * OverlayIconInteractor around a new OverlayIconMapper, and create builds all of these directly.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl;
import com.quavodex.ses.scspt.di.assisted.OverlayIconViewModelAssistedFactoryApp;
import com.quavodex.ses.scspt.domain.interactor.infoEmployee.OverlayIconInteractor;
import com.quavodex.ses.scspt.domain.mapper.infoEmployee.OverlayIconMapper;
import com.quavodex.ses.scspt.layout.components.infoEmployee.OverlayIconViewModel;
import com.quavodex.ses.scspt.parser.DAppBase;
import com.quavodex.ses.scspt.parser.generated_dtos.DAppIconOverlay;

/**
 * Implements OverlayIconViewModelAssistedFactoryApp, whose create takes the DAppIconOverlay.
 */
class OverlayIconAssistedFactoryImpl implements OverlayIconViewModelAssistedFactoryApp {
  private final SingletonCImpl.SwitchingProvider switchingProvider;

  public OverlayIconAssistedFactoryImpl(SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  /**
   * Nothing in create depends on earlier calls, so the result does not change with call order.
   */
  @Override
  public final OverlayIconViewModel create(DAppIconOverlay assisted) {
    // Interactor and mapper are created fresh each call.
    return new OverlayIconViewModel(assisted,
        new OverlayIconInteractor(new OverlayIconMapper()));
  }
}
