package com.quavodex.ses.scspt.domain.mapper.fileAttachment
