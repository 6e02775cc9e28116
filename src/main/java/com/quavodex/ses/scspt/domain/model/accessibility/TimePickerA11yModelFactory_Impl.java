/*
 * Creates TimePickerA11yModel instances around an existing AppInputTouchA11yModel by forwarding it
 * to TimePickerA11yModel_Factory, which adds the labels data source.
 */
package com.quavodex.ses.scspt.domain.model.accessibility;

public final class TimePickerA11yModelFactory_Impl implements TimePickerA11yModelFactory {
  private final TimePickerA11yModel_Factory delegateFactory;

  public TimePickerA11yModelFactory_Impl(TimePickerA11yModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TimePickerA11yModel createTimePickerModel(AppInputTouchA11yModel touchA11yModel) {
    return delegateFactory.createTimePickerA11yModel(touchA11yModel);
  }
}
