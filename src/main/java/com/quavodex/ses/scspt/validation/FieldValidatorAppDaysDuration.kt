package com.quavodex.ses.scspt.validation
