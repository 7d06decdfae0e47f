/*
 * Local server ports and script options. A port typed Int can still hold values outside 0 to
 * 65535.
 */
package com.miletia.android.unicornpro.core.config

interface ILocalServer {
    var httpPort: Int
    var httpsPort: Int
    var remoteScriptEnabled: Boolean
    var remoteScriptUrl: String
    var scriptLogging: Boolean
    var scriptObfuscating: Boolean
}
