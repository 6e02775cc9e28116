/*
 * Declares one method that injects dependencies into an SCSPApplication instance.
 */
package com.quavodex.ses.scspt;

public interface SCSPApplication_GeneratedInjector {
  void injectSCSPApplication(SCSPApplication scspApplication);
}
