/*
 * Shows a cancel/retry alert for a failed network call, with network or server texts chosen either
 * from an exception or from an integer error code. Both handle overloads pick a title and
 * description and return early for anything they do not recognize. They then build and show the
 * dialog in a coroutine launched on MainScope rather than directly on the calling thread.
 */
package com.miletia.android.unicornpro.utils

import android.content.Context

import com.miletia.android.unicornpro.core.httpclient.NetworkConnectException
import com.miletia.android.unicornpro.core.httpclient.ServerConnectException
import com.miletia.android.unicornpro.ui.common.dialogs.AlertDialog

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class NetworkErrorHandler {
    companion object {
        fun handle(context: Context, exception: Exception, onClickRetry: () -> Unit) {
            // These defaults are the network-connection texts, and the NetworkConnectException
            // branch keeps them unchanged.
            var title = "인터넷 연결 실패"
            var description = "현재 인터넷에 연결할 수 없습니다. 인터넷 연결 상태를 확인해주세요."
            // Only connection failures show a dialog; any other exception is ignored
            try {
                // Rethrowing lets the catch clauses dispatch on the exception's runtime type, with
                // the final Exception clause taking everything not caught above.
                throw exception
            } catch(e: ServerConnectException) {
                title = "서버 연결 실패"
                description = "서버 연결이 원활하지 않습니다. 계속 실패할 경우 잠시 후 다시 시도해주세요."
            } catch(e: NetworkConnectException) {
            } catch(e: Exception) {
                return
            }
            MainScope().launch {
                val dialog = AlertDialog(context, title, description)
                dialog.setNegativeButton("취소") {
                    dialog.dismiss()
                }
                dialog.setPositiveButton("재시도") {
                    // Retry runs before dismissal, so onClickRetry executes while the dialog is
                    // still showing.
                    onClickRetry()
                    dialog.dismiss()
                }
                dialog.show()
            }
        }

        /**
         * Codes other than the two NetworkError constants show nothing.
         */
        fun handle(context: Context, error: Int, onClickRetry: () -> Unit) {
            val title: String
            val description: String
            if(error == NetworkError.INTERNET_CONNECTION_ERROR) {
                title = "인터넷 연결 실패"
                description = "현재 인터넷에 연결할 수 없습니다. 인터넷 연결 상태를 확인해주세요."
            } else if(error == NetworkError.SERVER_NOT_RESPONSE) {
                title = "서버 연결 실패"
                description = "서버 연결이 원활하지 않습니다. 계속 실패할 경우 잠시 후 다시 시도해주세요."
            } else {
                return
            }
            MainScope().launch {
                val dialog = AlertDialog(context, title, description)
                dialog.setNegativeButton("취소") {
                    dialog.dismiss()
                }
                dialog.setPositiveButton("재시도") {
                    onClickRetry()
                    dialog.dismiss()
                }
                dialog.show()
            }
        }
    }
}
