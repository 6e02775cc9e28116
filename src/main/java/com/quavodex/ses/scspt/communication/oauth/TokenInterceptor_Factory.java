/*
 * Builds a new TokenInterceptor on each get() call from a TokenProvider and an OAuth instance
 * taken from the two providers.
 */
package com.quavodex.ses.scspt.communication.oauth;

import dagger.internal.Factory;

public final class TokenInterceptor_Factory implements Factory { private javax.inject.Provider tokenProvider ; private javax.inject.Provider oAuthProvider ;
public TokenInterceptor_Factory ( javax.inject.Provider tokenProvider , javax.inject.Provider oAuthProvider ) {
this.tokenProvider = tokenProvider ;
this.oAuthProvider = oAuthProvider ;
}
@Override
public TokenInterceptor get ( ) {
// The token provider's value comes first, matching the constructor's parameter order.
return
new TokenInterceptor (
(TokenProvider) tokenProvider .get ( ) ,
(OAuth) oAuthProvider .get ( ) );
}
}
