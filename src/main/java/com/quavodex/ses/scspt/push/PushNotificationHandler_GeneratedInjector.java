/*
 * Declares the single method through which a PushNotificationHandler instance receives its
 * injected members.
 */
package com.quavodex.ses.scspt.push;

public interface PushNotificationHandler_GeneratedInjector {
  void injectPushNotificationHandler(PushNotificationHandler pushNotificationHandler);
}
