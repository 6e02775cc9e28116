/*
 * Assembles an OAuth object from a context, a preference store and a custom connection builder,
 * each fetched from its own provider when get() is called. Each call to get() yields a new OAuth
 * instance.
 */
package com.quavodex.ses.scspt.communication.oauth;

import dagger.internal.Factory;

import android.content.Context;

import com.quavodex.ses.scspt.ui.util.IScspPreference;

public final class OAuth_Factory implements Factory { private javax.inject.Provider contextProvider ; private javax.inject.Provider preferenceProvider ; private javax.inject.Provider connectionBuilderForTestingProvider ; private javax.inject.Provider customConnectionBuilderProvider ;
public OAuth_Factory ( javax.inject.Provider contextProvider , javax.inject.Provider preferenceProvider , javax.inject.Provider connectionBuilderForTestingProvider , javax.inject.Provider customConnectionBuilderProvider ) {
this.contextProvider = contextProvider ;
this.preferenceProvider = preferenceProvider ;
this.connectionBuilderForTestingProvider = connectionBuilderForTestingProvider ;
this.customConnectionBuilderProvider = customConnectionBuilderProvider ;
}
@Override
public OAuth get ( ) {
// Values are fetched one provider at a time before construction, and a wrongly typed provider
// value throws ClassCastException at its cast.
Context context = (Context) contextProvider .get ( ) ;
IScspPreference preference = (IScspPreference) preferenceProvider .get ( ) ;
// The testing builder is resolved but not passed to OAuth.
ConnectionBuilderForTesting connectionBuilderForTesting = (ConnectionBuilderForTesting) connectionBuilderForTestingProvider .get ( ) ;
CustomConnectionBuilder customConnectionBuilder = (CustomConnectionBuilder) customConnectionBuilderProvider .get ( ) ;
// Argument order must match the OAuth constructor: context, preference, then the custom builder.
return
new OAuth ( context , preference , customConnectionBuilder ) ;
}
}
