package com.quavodex.ses.scspt.backend
