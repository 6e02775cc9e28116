package com.quavodex.ses.scspt.domain.interactor
