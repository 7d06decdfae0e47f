package com.miletia.android.unicornpro.utils

class NetworkError {

    companion object {
        /**
         * 1001 means the server did not respond.
         */
        val SERVER_NOT_RESPONSE = 1001
        val INTERNET_CONNECTION_ERROR = 1002

    }
}
