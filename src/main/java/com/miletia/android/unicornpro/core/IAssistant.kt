/*
 * Empty interface; IContext exposes an instance through its assistant property.
 */
package com.miletia.android.unicornpro.core

interface IAssistant {
}
