package com.quavodex.ses.scspt.ui;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Holds the providers used to fill PopOverFragment fields.
 */
public final class PopOverFragment_MembersInjector implements MembersInjector<PopOverFragment> {
  private Provider dataManagerProvider;

  private Provider appContainersManagerProvider;

  private Provider applicationStatusProvider;

  private Provider remoteApiProvider;

  private Provider guiComponentFactoryProvider;
}
