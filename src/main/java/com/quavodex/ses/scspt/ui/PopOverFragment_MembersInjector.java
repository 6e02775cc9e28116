package com.quavodex.ses.scspt.ui;

import gb.Provider;
import wa.MembersInjector;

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
