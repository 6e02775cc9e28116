package com.quavodex.ses.scspt.domain.interactor;

import K6.c_2;

import M6.a_2;

import V6.J_2;

import com.quavodex.ses.scspt.communication.ConnConfig;
import com.quavodex.ses.scspt.communication.oauth.OAuth;
import com.quavodex.ses.scspt.communication.oauth.TokenProvider;
import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.data.repository.CompanyIdRepository;
import com.quavodex.ses.scspt.data.repository.RegisterRepository;
import com.quavodex.ses.scspt.domain.mapper.RegisterMapper;
import com.quavodex.ses.scspt.model.AlertManager;

public final class RegisterInteractor_Factory implements c_2 {
    private a_2 repositoryProvider;

    private a_2 mapperProvider;

    private a_2 connConfigProvider;

    private a_2 oAuthProvider;

    private a_2 tokenProvider;

    private a_2 applicationStatusProvider;

    private a_2 alertManagerProvider;

    private a_2 companyIdRepositoryProvider;

    private a_2 coroutineScopeProvider;

    /**
     * Nine dependencies are resolved on every get() and cast to their expected types; a binding of
     * the wrong type fails with ClassCastException at the cast. The order must track the
     * RegisterInteractor constructor exactly, since reordering parameters there silently needs the
     * same change here.
     */
    @Override public RegisterInteractor get() {
        return new RegisterInteractor((RegisterRepository) repositoryProvider.get(), (RegisterMapper) mapperProvider.get(), (ConnConfig) connConfigProvider.get(), (OAuth) oAuthProvider.get(), (TokenProvider) tokenProvider.get(), (ApplicationStatus) applicationStatusProvider.get(), (AlertManager) alertManagerProvider.get(), (CompanyIdRepository) companyIdRepositoryProvider.get(), (J_2) coroutineScopeProvider.get());
    }
}
