/*
 * Undoes one interceptor registration: remove() asks the provider for its data manager at call
 * time and unregisters the stored interceptor from that manager, not from whichever one was
 * current at registration.
 */
package com.quavodex.ses.scspt.backend;

public final class AppEventInterceptorRemover implements DataManagerProviderImpl.AppEventInterceptorRemoveHandler {
  public final DataManagerProviderImpl provider;

  public final DataManagerProviderImpl.AppEventInterceptor interceptor;

  public AppEventInterceptorRemover(DataManagerProviderImpl provider,
      DataManagerProviderImpl.AppEventInterceptor interceptor) {
    this.provider = provider;
    this.interceptor = interceptor;
  }

  @Override
  public final void remove() {
    provider.getDataManager().unregisterAppEventInterceptor(interceptor);
  }
}
