package com.quavodex.ses.scspt.ui;

import z6.a_2;

/**
 * One provider per injected MainActivity dependency; adding a dependency to the activity needs a
 * matching provider field here.
 */
public final class MainActivity_MembersInjector implements a_2 {
  private M6.a_2 alertManagerProvider;
  private M6.a_2 appContainersManagerProvider;
  private M6.a_2 appDesktopAsyncRunningNotifierProvider;
  private M6.a_2 applicationStatusProvider;
  private M6.a_2 clientsInteractorProvider;
  private M6.a_2 commandProcessorProvider;
  private M6.a_2 connConfigProvider;
  private M6.a_2 connectionQualityProvider;
  private M6.a_2 dataManagerProvider;
  private M6.a_2 dataStoreProvider;
  private M6.a_2 firebaseConfigProvider;
  private M6.a_2 frameAreaUserMenuControllerProvider;
  private M6.a_2 guiComponentFactoryProvider;
  private M6.a_2 iconFontManagerProvider;
  private M6.a_2 idpLoginServiceProvider;
  private M6.a_2 languageManagerProvider;
  private M6.a_2 loggingManagerProvider;
  private M6.a_2 networkConnectionManagerProvider;
  private M6.a_2 oAuthProvider;
  private M6.a_2 offlineFormDataManagerProvider;
  private M6.a_2 onlineFormDataManagerProvider;
  private M6.a_2 permissionsInteractorProvider;
  private M6.a_2 pinTimeoutInteractorProvider;
  private M6.a_2 remoteApiProvider;
  private M6.a_2 scspPreferenceProvider;
  private M6.a_2 tokenProvider;
}
