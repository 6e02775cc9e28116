package com.quavodex.ses.scspt.utils

interface AppDestination {
    val route: String
}
