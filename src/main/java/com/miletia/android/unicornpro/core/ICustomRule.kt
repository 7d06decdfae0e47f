/*
 * Mutable rule text and enabled flag; CustomRule forwards both to native code.
 */
package com.miletia.android.unicornpro.core

interface ICustomRule {
    abstract var text:String
    abstract var enabled: Boolean
}
