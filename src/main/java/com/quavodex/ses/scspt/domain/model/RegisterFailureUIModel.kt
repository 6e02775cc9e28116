/*
 * Register UI failure state extending RegisterUIModel, holding only an error message.
 */
package com.quavodex.ses.scspt.domain.model

data class RegisterFailureUIModel(val errorMessage: String) : RegisterUIModel()
