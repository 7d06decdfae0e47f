/*
 * Pairs a list of package names with an integer version.
 */
package com.miletia.android.unicornpro.context

class PackageList(val packages: List<String>, val version: Int)
