/*
 * Marker type for localized text. Implementations such as Localized supply the text through
 * toString.
 */
package com.miletia.android.unicornpro.core.userscript

interface ILocalized {
}
