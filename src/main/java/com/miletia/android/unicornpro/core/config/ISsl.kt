/*
 * A single integer cache size for certificates, readable and writable.
 */
package com.miletia.android.unicornpro.core.config

interface ISsl {
    var certificateCacheSize: Int
}
