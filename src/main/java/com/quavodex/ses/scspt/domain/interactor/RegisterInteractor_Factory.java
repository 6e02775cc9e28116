/*
 * Dagger factory that builds a RegisterInteractor from nine dependencies each time get is called.
 * These are the register repository and mapper, connection configuration, OAuth and a token
 * provider, application status, the alert manager, the company-id repository and a coroutine
 * scope. The constructor only stores providers, and every dependency is fetched inside get.
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import com.quavodex.ses.scspt.communication.ConnConfig;
import com.quavodex.ses.scspt.communication.oauth.OAuth;
import com.quavodex.ses.scspt.communication.oauth.TokenProvider;
import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.data.repository.CompanyIdRepository;
import com.quavodex.ses.scspt.data.repository.RegisterRepository;
import com.quavodex.ses.scspt.domain.mapper.RegisterMapper;
import com.quavodex.ses.scspt.model.AlertManager;

public final class RegisterInteractor_Factory implements Factory {
    private Provider repositoryProvider;

    private Provider mapperProvider;

    private Provider connConfigProvider;

    private Provider oAuthProvider;

    /**
     * This field is itself a Provider whose value is a TokenProvider, so get calls
     * tokenProvider.get to obtain the TokenProvider.
     */
    private Provider tokenProvider;

    private Provider applicationStatusProvider;

    private Provider alertManagerProvider;

    /**
     * Yields the CompanyIdRepository, which is passed second to last.
     */
    private Provider companyIdRepositoryProvider;

    private Provider coroutineScopeProvider;

    /**
     * The nine raw Providers must arrive in exactly this order, matching RegisterInteractor's
     * constructor. A swap compiles but fails with ClassCastException in get.
     */
    public RegisterInteractor_Factory(Provider repositoryProvider, Provider mapperProvider, Provider connConfigProvider, Provider oAuthProvider, Provider tokenProvider, Provider applicationStatusProvider, Provider alertManagerProvider, Provider companyIdRepositoryProvider, Provider coroutineScopeProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
        this.connConfigProvider = connConfigProvider;
        this.oAuthProvider = oAuthProvider;
        this.tokenProvider = tokenProvider;
        this.applicationStatusProvider = applicationStatusProvider;
        this.alertManagerProvider = alertManagerProvider;
        this.companyIdRepositoryProvider = companyIdRepositoryProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
    }

    @Override public RegisterInteractor get() {
        // Providers are read left to right, so a provider that throws stops the build before later
        // providers are asked.
        return new RegisterInteractor((RegisterRepository) repositoryProvider.get(), (RegisterMapper) mapperProvider.get(), (ConnConfig) connConfigProvider.get(), (OAuth) oAuthProvider.get(), (TokenProvider) tokenProvider.get(), (ApplicationStatus) applicationStatusProvider.get(), (AlertManager) alertManagerProvider.get(), (CompanyIdRepository) companyIdRepositoryProvider.get(), (CoroutineScope) coroutineScopeProvider.get());
    }
}
