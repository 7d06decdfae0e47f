/*
 * Lists the five outcome values an update step can report, including OK.
 */
package com.miletia.android.unicornpro.ui.update.common.enums

enum class VersionUpdateResult {
    NOT_EXISTS_HELLO_JSON,
    SERVER_NOT_RESPONSE,
    FILE_ERROR,
    UNKNOWN_ERROR,
    OK
}
