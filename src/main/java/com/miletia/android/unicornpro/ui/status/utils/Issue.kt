package com.miletia.android.unicornpro.ui.status.utils

/**
 * One issue for the issue tracker: Client.sendIssue sends each field as a form field.
 */
data class Issue(
    val title: String,
    val message: String,
    val assignees: List<String>,
    val labels: List<String>
)
