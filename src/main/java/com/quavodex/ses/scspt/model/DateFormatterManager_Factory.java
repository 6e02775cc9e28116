/*
 * Creates DateFormatterManager values for Dagger from a single ApplicationStatus provider. get()
 * reads the provider and passes the value to newInstance.
 */
package com.quavodex.ses.scspt.model;

import com.quavodex.ses.scspt.core.ApplicationStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DateFormatterManager_Factory implements Factory<DateFormatterManager> {
  private final Provider<ApplicationStatus> applicationStatusProvider;

  public DateFormatterManager_Factory(Provider<ApplicationStatus> applicationStatusProvider) {
    this.applicationStatusProvider = applicationStatusProvider;
  }

  @Override
  public DateFormatterManager get() {
    return newInstance(applicationStatusProvider.get());
  }

  public static DateFormatterManager_Factory create(
      Provider<ApplicationStatus> applicationStatusProvider) {
    return new DateFormatterManager_Factory(applicationStatusProvider);
  }

  // The declared return type is DateFormatterManager, but the object built is a
  // DateFormatterManagerImpl, so callers only ever see the implementation through that type.
  public static DateFormatterManager newInstance(ApplicationStatus applicationStatus) {
    return new DateFormatterManagerImpl(applicationStatus);
  }
}
