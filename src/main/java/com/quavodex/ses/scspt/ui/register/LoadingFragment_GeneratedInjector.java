/*
 * Declares one method through which a component fills a LoadingFragment's dependencies.
 */
package com.quavodex.ses.scspt.ui.register;

public interface LoadingFragment_GeneratedInjector {
  void injectLoadingFragment(LoadingFragment loadingFragment);
}
