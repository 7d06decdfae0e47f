/*
 * Empty class with no fields or methods; it holds no state.
 */
package com.miletia.android.unicornpro.utils;

class AppImpl_ComponentTreeDeps {
}
