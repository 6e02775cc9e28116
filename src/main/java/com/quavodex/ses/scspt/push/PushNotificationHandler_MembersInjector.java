package com.quavodex.ses.scspt.push;

import z6.a_2;

/**
 * Holds providers for the handler's injected members: Firebase config and work manager.
 */
public final class PushNotificationHandler_MembersInjector implements a_2 {
  private M6.a_2 firebaseConfigProvider;
  private M6.a_2 workManagerProvider;
}
