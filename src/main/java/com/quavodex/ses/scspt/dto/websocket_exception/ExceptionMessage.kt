package com.quavodex.ses.scspt.dto.websocket_exception
