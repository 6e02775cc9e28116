/*
 * Builds a TimePickerA11yModel around a given AppInputTouchA11yModel, using the
 * AccessibilityLabelsLocalDataSource that a SingletonCImpl provider supplies. The factory keeps
 * only its SwitchingProvider.
 */
package com.quavodex.ses.scspt;

import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl;
import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider;
import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource;
import com.quavodex.ses.scspt.domain.model.accessibility.AppInputTouchA11yModel;
import com.quavodex.ses.scspt.domain.model.accessibility.TimePickerA11yModel;
import com.quavodex.ses.scspt.domain.model.accessibility.TimePickerA11yModelFactory;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$24 implements TimePickerA11yModelFactory {
    final SwitchingProvider provider;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$24(SwitchingProvider provider) {
        this.provider = provider;
    }

    @Override // com.quavodex.ses.scspt.domain.model.accessibility.TimePickerA11yModelFactory
    public final TimePickerA11yModel createTimePickerModel(AppInputTouchA11yModel appInputTouchA11yModel) {
        // The argument order is the reverse of the method signature: the looked-up data source
        // goes first and the caller's model second. Keep this in step if the constructor's
        // parameter list changes.
        return new TimePickerA11yModel((AccessibilityLabelsLocalDataSource) SingletonCImpl.getProvideAccessibilityLabelsLocalDataSourceProvider(SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.provider)).get(), appInputTouchA11yModel);
    }
}
