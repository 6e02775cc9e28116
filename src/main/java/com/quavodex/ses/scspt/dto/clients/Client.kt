/*
 * Models a client in one of two concrete forms, and each form builds a Key whose headerMap holds
 * the header name/value pairs to send. ASESClient sends only its client number. CloudClient sends
 * logon id, client number, employee number and the login-with-user flag. Both forms drop any
 * header whose value is blank. Client.internal picks the form from which arguments are filled in.
 */
package com.quavodex.ses.scspt.dto.clients

import com.google.gson.annotations.SerializedName

sealed interface Client {

    val clientNo: String
    val clientText: String
    val key: Key

    sealed interface Key {

        val headerMap: Map<String, String>
    }

    data class ASESClient(
        @SerializedName(value = "clientNo")
        override val clientNo: String,
        @SerializedName(value = "clientText")
        override val clientText: String,
    ) : Client {
        /**
         * The key is computed once, when the object is built. A data-class copy builds a new
         * object, so its key follows the copied clientNo.
         */
        override val key: Key = ASESClientKey(this.clientNo)

        data class ASESClientKey(
            @SerializedName(value = "clientNo")
            val clientNo: String,
        ) : Key {
            // Because blank values are filtered out, a blank clientNo gives an empty header map.
            override val headerMap: Map<String, String> = mapOf(
                HEADER_KEY_CLIENT_NO to this.clientNo,
            )
                .filter { it.value.isNotBlank() }

            companion object {
                private const val HEADER_KEY_CLIENT_NO = "ClientNo"
            }
        }
    }

    data class CloudClient(
        @SerializedName(value = "clientNo")
        override val clientNo: String,
        @SerializedName(value = "user")
        val user: String,
        @SerializedName(value = "emplNo")
        val emplNo: String,
        @SerializedName(value = "clientText")
        override val clientText: String,
        @SerializedName(value = "loginWithUser")
        val loginWithUser: String,
    ) : Client {
        /**
         * The user value becomes the key's logonId, so it is sent under the "logonid" header.
         */
        override val key: Key = CloudClientKey(this.user, this.clientNo, this.emplNo, this.loginWithUser)

        data class CloudClientKey(
            @SerializedName(value = "logonId")
            val logonId: String,
            @SerializedName(value = "clientNo")
            val clientNo: String,
            @SerializedName(value = "emplNo")
            val emplNo: String,
            @SerializedName(value = "loginWithUser")
            val loginWithUser: String,
        ) : Key {
            // Example: user "u1", clientNo "", emplNo "7" and loginWithUser "false" give
            // logonid=u1, emplno=7 and loginWithUser=false. ClientNo is dropped because it is
            // blank.
            override val headerMap: Map<String, String> = mapOf(
                HEADER_KEY_LOGON_ID to this.logonId,
                HEADER_KEY_CLIENT_NO to this.clientNo,
                HEADER_KEY_EMPLOYEE_NO to this.emplNo,
                HEADER_KEY_LOGON_WITH_USER to this.loginWithUser,
            )
                .filter { it.value.isNotBlank() }
        }

        companion object {
            private const val HEADER_KEY_LOGON_ID = "logonid"
            private const val HEADER_KEY_CLIENT_NO = "ClientNo"
            private const val HEADER_KEY_EMPLOYEE_NO = "emplno"
            private const val HEADER_KEY_LOGON_WITH_USER = "loginWithUser"
        }
    }

    companion object {
        fun internal(
            clientNo: String?,
            user: String? = null,
            emplNo: String? = null,
            loginWithUser: Boolean = false,
        ): Client? = when {
            // A non-blank user or employee number picks CloudClient even when clientNo is also
            // given. The Boolean becomes "true" or "false", which is never blank, so that header
            // is always kept. clientText is left empty.
            user.isNullOrBlank().not() || emplNo.isNullOrBlank().not() -> CloudClient(clientNo.orEmpty(), user.orEmpty(), emplNo.orEmpty(), "", loginWithUser.toString())
            // If only a client number is present, the result is an ASESClient. If all three values
            // are blank or null, the result is null.
            !clientNo.isNullOrBlank() -> ASESClient(clientNo, "")
            else -> null
        }
    }
}
