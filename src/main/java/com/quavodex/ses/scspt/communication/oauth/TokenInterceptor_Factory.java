package com.quavodex.ses.scspt.communication.oauth;

import K6.c_2;

/**
 * Builds a TokenInterceptor from a token provider and OAuth, resolving both on every call.
 */
public final class TokenInterceptor_Factory implements c_2 { private M6.a_2 tokenProvider ; private M6.a_2 oAuthProvider ;
@Override
public TokenInterceptor get ( ) {
return
new TokenInterceptor (
(TokenProvider) tokenProvider .get ( ) ,
(OAuth) oAuthProvider .get ( ) );
}
}
