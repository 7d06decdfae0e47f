/*
 * Defines two ExcludedPackages instances, each with its own persisted version key and versioned
 * lists. The network one adds every listed package, while the HTTPS one adds only packages found
 * on the device, after normalizing their names. A package added to an existing list never reaches
 * a device whose stored version already covers that list, so new entries need a new PackageList
 * with a higher version.
 */
@file:JvmName("ExcludedPackagesKt")

package com.miletia.android.unicornpro.context

import com.miletia.android.unicornpro.utils.Utils

/**
 * Versions run 1 to 12 in order, as apply expects. Version 4 is empty, so applying it adds an
 * empty string to the note and moves the stored version to 4.
 */
val networkFilteringExcludedPackages = ExcludedPackages("network.filtering.excluded.packages.last.version", listOf(
    PackageList(listOf(
        "com.samsung.android.spay",
        "com.microsoft.appmanager",
        "com.android.captiveportallogin",
        "com.android.mss",
    ), 1),
    PackageList(listOf(
        "com.samsung.android.aware.service",
        "com.samsung.android.app.sharelive",
        "com.cultureland.ver2",
    ), 2),
    PackageList(listOf(
        "com.google.android.projection.gearhead",
    ), 3),
    PackageList(listOf(), 4),
    PackageList(listOf(
        "com.lge.lgpay",
    ), 5),
    PackageList(listOf(
        "com.abcart.app.primary",
    ), 6),
    PackageList(listOf(
        "com.samsung.android.waterplugin",
        "com.samsung.android.heartplugin",
        "com.android.mms",
    ), 7),
    PackageList(listOf(
        "net.megastudy.smartplay.main",
    ), 8),
    PackageList(listOf(
        "com.samsung.android.scloud",
    ), 9),
    PackageList(listOf(
        "com.nexon.devcat.mm",
    ), 10),
    PackageList(listOf(
        "kr.co.helpu.host",
    ), 11),
    PackageList(listOf(
        "com.dho.mobilefax",
    ), 12),
))

/**
 * An anonymous subclass, so both hooks can be overridden. It has versions 1 to 4 under a key of
 * its own, and its version advances separately from the network list.
 */
val httpsFilteringIncludedPackages = object : ExcludedPackages("https.filtering.included.packages.last.version", listOf(
    PackageList(listOf(
        "cn.mozilla.firefox",
        "com.android.browser",
        "com.android.chrome",
        "com.brave.browser",
        "com.brave.browser_beta",
        "com.brave.browser_default",
        "com.brave.browser_dev",
        "com.brave.browser_nightly",
        "com.chrome.beta",
        "com.chrome.canary",
        "com.chrome.dev",
        "com.droid.browser",
        "com.hsv.freeadblockerbrowser",
        "com.huawei.browser",
        "com.jamal2367.styx",
        "com.kiwibrowser.browser",
        "com.microsoft.emmx",
        "com.microsoft.emmx.beta",
        "com.microsoft.emmx.canary",
        "com.microsoft.emmx.dev",
        "com.mycompany.app.soulbrowser",
        "com.pandora.browser",
        "com.qihoo.browser",
        "com.sec.android.app.sbrowser",
        "com.sec.android.app.sbrowser.beta",
        "com.stoutner.privacybrowser.free",
        "com.stoutner.privacybrowser.standard",
        "com.vionika.firephoenix",
        "com.vivaldi.browser",
        "com.vivaldi.browser.snapshot",
        "com.yandex.browser",
        "com.yandex.browser.alpha",
        "com.yandex.browser.beta",
        "com.yandex.browser.lite",
        "io.github.forkmaintainers.iceraven",
        "jp.co.fenrir.android.sleipnir",
        "jp.co.fenrir.android.sleipnir_black",
        "jp.co.fenrir.android.sleipnir_test",
        "jp.hazuki.yuzubrowser",
        "mobi.browser.flashfox",
        "mobi.browser.flfoxpro",
        "org.adblockplus.browser",
        "org.bromite.bromite",
        "org.chromium.chrome",
        "org.iron.srware",
        "org.mozilla.fenix",
        "org.mozilla.fennec",
        "org.mozilla.fennec_aurora",
        "org.mozilla.fennec_fdroid",
        "org.mozilla.firefox",
        "org.mozilla.firefox_beta",
        "ru.yandex.searchplugin",
        "ru.yandex.searchplugin.beta",
    ), 1),
    PackageList(listOf(
        "com.naver.whale",
    ), 2),
    PackageList(listOf(
        "com.opera.browser",
        "com.opera.browser.beta",
    ), 3),
    PackageList(listOf(
        "ai.perplexity.comet",
    ), 4),
)) {
    // Computed once when this object is initialized, and shouldApply tests against this value
    // rather than querying again.
    val packages = Utils.getAllPackageNames()

    // Drops listed browsers not in packages; e.g. on a device that has only com.android.chrome,
    // applying version 1 adds just that one name.
    override fun shouldApply(packageName: String): Boolean {
        return packages.contains(packageName)
    }

    // Whatever normalizePackageName returns goes into the note, and a null drops the package.
    override fun beforeApply(packageName: String): String? {
        return Utils.normalizePackageName(packageName)
    }
}
