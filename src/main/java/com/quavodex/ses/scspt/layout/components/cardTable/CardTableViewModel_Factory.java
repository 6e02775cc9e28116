/*
 * Builds CardTableViewModel instances from a caller-supplied AppTableCard and three dependencies
 * behind Providers: a CardTableInteractor, a DateIntervalManager and a DateFormatterManager.
 * create and the constructor only store the providers. get resolves all three on each call and
 * hands them, after the card model, to newInstance, which calls the constructor directly.
 */
package com.quavodex.ses.scspt.layout.components.cardTable;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.CardTableInteractor;
import com.quavodex.ses.scspt.model.DateFormatterManager;
import com.quavodex.ses.scspt.model.DateIntervalManager;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCard;

public final class CardTableViewModel_Factory {
  private final Provider<CardTableInteractor> interactorProvider;

  private final Provider<DateIntervalManager> dateIntervalManagerProvider;

  private final Provider<DateFormatterManager> dateFormatterManagerProvider;

  public CardTableViewModel_Factory(Provider<CardTableInteractor> interactorProvider,
      Provider<DateIntervalManager> dateIntervalManagerProvider,
      Provider<DateFormatterManager> dateFormatterManagerProvider) {
    this.interactorProvider = interactorProvider;
    this.dateIntervalManagerProvider = dateIntervalManagerProvider;
    this.dateFormatterManagerProvider = dateFormatterManagerProvider;
  }

  public static CardTableViewModel_Factory create(
      Provider<CardTableInteractor> interactorProvider,
      Provider<DateIntervalManager> dateIntervalManagerProvider,
      Provider<DateFormatterManager> dateFormatterManagerProvider) {
    return new CardTableViewModel_Factory(interactorProvider, dateIntervalManagerProvider, dateFormatterManagerProvider);
  }

  /**
   * Parameter order must stay in step with the constructor: card model, interactor, interval
   * manager, then formatter manager. Unlike the calendar factory, this one declares no checked
   * exception.
   */
  public static CardTableViewModel newInstance(AppTableCard rules_,
      CardTableInteractor interactor, DateIntervalManager dateIntervalManager,
      DateFormatterManager dateFormatterManager) {
    return new CardTableViewModel(rules_, interactor, dateIntervalManager, dateFormatterManager);
  }

  /**
   * Each call produces a new view model, and the provider scopes decide whether the interactor and
   * both date managers are shared between view models.
   */
  public CardTableViewModel get(AppTableCard rules_) {
    return newInstance(rules_, interactorProvider.get(), dateIntervalManagerProvider.get(), dateFormatterManagerProvider.get());
  }
}
