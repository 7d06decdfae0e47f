/*
 * Runs the intro as a pager of pages whose buttons drive navigation, built once in onViewCreated
 * from the certificate state, the Android version and the VPN permission state. Pages that aren't
 * needed are never added, so indices shift: with no certificate on Android 11 or later and VPN
 * permission still needed the order is start, HTTPS filtering, certificate install, install guide,
 * VPN profile (indices 0 to 4), while on older versions it is start, HTTPS filtering, VPN profile.
 * Installing is delegated to callbacks passed into create, and the activity reports back through
 * confirmCertificateInstall. Every move goes through toPage, which keeps the pager and the page
 * indicator on the same index.
 */
package com.miletia.android.unicornpro.ui.intro.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.context.KeyStore
import com.miletia.android.unicornpro.databinding.IntroFragmentBinding
import com.miletia.android.unicornpro.ui.common.dialogs.AlertDialog
import com.miletia.android.unicornpro.ui.common.fragments.CertificateInstallableFragment
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem
import com.miletia.android.unicornpro.ui.intro.views.IntroCertificatePage
import com.miletia.android.unicornpro.ui.intro.views.IntroPage
import com.miletia.android.unicornpro.ui.intro.views.IntroStartPage
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.Utils
import com.miletia.android.unicornpro.vpn.UnicornVpnService

class IntroFragment : CertificateInstallableFragment() {

    companion object {
        /**
         * The callbacks are stored in lateinit fields, so a fragment must come from this factory
         * before any button or dialog uses them.
         */
        fun create(onCertificateInstallButtonClick: () -> Unit,
                   onVpnProfileInstallButtonClick: () -> Unit,
                   onIntroFinished: () -> Unit,
                   onCancel: () -> Unit): IntroFragment {
            return IntroFragment().apply {
                this.onCertificateInstallButtonClick = onCertificateInstallButtonClick
                this.onVpnProfileInstallButtonClick = onVpnProfileInstallButtonClick
                this.onIntroFinished = onIntroFinished
                this.onCancel = onCancel
            }
        }
    }

    private lateinit var binding: IntroFragmentBinding
    private lateinit var onCertificateInstallButtonClick: () -> Unit
    private lateinit var onVpnProfileInstallButtonClick: () -> Unit
    private lateinit var onIntroFinished: () -> Unit
    private lateinit var onCancel: () -> Unit
    /**
     * Lazy because requireActivity needs the fragment attached; the first access, whether show or
     * the dismiss in confirmCertificateInstall, creates the dialog.
     */
    private val certificateInstallSkipDialog by lazy {
        AlertDialog(requireActivity(),
                title = getString(R.string.intro_https_filtering_dialog_title),
                description = getString(R.string.intro_https_filtering_dialog_description)).apply {
            setPositiveButton(
                    context.getString(R.string.intro_https_filtering_dialog_positive_button_text)) {
                // Skipping certificate install goes to the VPN profile page if prepareEx still
                // returns an intent, otherwise finishes the intro without enabling HTTPS
                // filtering.
                when {
                    UnicornVpnService.prepareEx(requireContext(), "IntroFragment.certificateInstallSkipDialog") != null -> {
                        toPage(vpnProfilePage)
                    }
                    else -> {
                        onIntroFinished()
                    }
                }
                dismiss()
            }
            setNegativeButton(
                    context.getString(R.string.intro_https_filtering_dialog_negative_button_text)) {
                // Choosing to install after all: on older versions the install callback runs and
                // the dialog stays open until confirmCertificateInstall dismisses it; on Android
                // 11 and later the user is sent to the certificate install page.
                if (Utils.isAndroidVersionUnder11()) {
                    onCertificateInstallButtonClick()
                } else {
                    toPage(certificateInstallPage)
                    dismiss()
                }
            }
        }
    }
    /**
     * Page objects are created when create() constructs the fragment, before it is attached, so
     * their strings come from App.context rather than the fragment's own context.
     */
    private val startPage = IntroStartPage()
    private val httpsFilteringPage = IntroPage(
            title = App.context.getString(R.string.intro_https_filtering_page_title),
            description = App.context.getString(R.string.intro_https_filtering_page_description),
            button = App.context.getString(R.string.intro_https_filtering_page_button),
            icon = R.drawable.ic_intro_https_filtering)
    private val certificateInstallPage = IntroPage(
            title = App.context.getString(R.string.intro_certificate_install_page_title),
            description = App.context.getString(R.string.intro_certificate_install_page_description),
            button = App.context.getString(R.string.intro_certificate_install_page_button),
            icon = R.drawable.ic_intro_certificate_install)
    private val certificateInstallGuidePage = IntroCertificatePage(
            title = App.context.getString(R.string.intro_certificate_install_guide_page_title),
            description = getCertificateInstallGuideDescription(),
            button = App.context.getString(R.string.intro_certificate_install_guide_page_button),
            icon = R.drawable.ic_intro_certificate_install_guide)
    private val vpnProfilePage = IntroPage(
            title = App.context.getString(R.string.intro_vpn_profile_page_title),
            description = App.context.getString(R.string.intro_vpn_profile_page_description),
            button = App.context.getString(R.string.intro_vpn_profile_page_button),
            icon = R.drawable.ic_intro_vpn_profile)

    /**
     * Read from the pager, so page positions exist only after onViewCreated has added the pages.
     */
    private val pages: List<DataItem>
        get() = binding.viewPager.pages

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = bind(R.layout.intro_fragment)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Swiping is turned off, so pages change only through toPage and the indicator stays in
        // step.
        binding.viewPager?.also { viewPager ->
            viewPager.setUserInputEnabled(false)
            // With a certificate already installed the start button jumps straight to the VPN
            // profile page; otherwise it moves on to the next page, the HTTPS filtering page.
            startPage.setOnButtonClick {
                when {
                    KeyStore.isInstalled() -> {
                        toPage(vpnProfilePage)
                    }
                    else -> {
                        toNextPage(startPage)
                    }
                }
            }
            viewPager.addPage(startPage)
            // The certificate pages are added only while no certificate is installed; the next
            // button on the HTTPS filtering page offers a skip through the dialog.
            if (!KeyStore.isInstalled()) {
                httpsFilteringPage.setOnPreviousButtonClick {
                    toPreviousPage(httpsFilteringPage)
                }
                httpsFilteringPage.setOnNextButtonClick {
                    certificateInstallSkipDialog.show()
                }
                httpsFilteringPage.setOnButtonClick {
                    if (Utils.isAndroidVersionUnder11()) {
                        onCertificateInstallButtonClick()
                    } else {
                        toNextPage(httpsFilteringPage)
                    }
                }
                httpsFilteringPage.setButtonDescription(getString(R.string.intro_https_filtering_page_button_description))
                viewPager.addPage(httpsFilteringPage)
                // The separate install and guide pages are used only from Android 11, where
                // installCertificate saves the certificate to a file and the guide page's button
                // opens security settings.
                if (!Utils.isAndroidVersionUnder11()) {
                    certificateInstallPage.setOnPreviousButtonClick {
                        toPreviousPage(certificateInstallPage)
                    }
                    certificateInstallPage.setOnButtonClick {
                        onCertificateInstallButtonClick()
                    }
                    certificateInstallPage.setButtonDescription(
                            getString(R.string.intro_certificate_install_page_button_description))
                    viewPager.addPage(certificateInstallPage)
                    certificateInstallGuidePage.setOnPreviousButtonClick {
                        toPreviousPage(certificateInstallGuidePage)
                    }
                    certificateInstallGuidePage.setOnButtonClick {
                        Utils.openSecuritySettings(viewPager.context)
                    }
                    certificateInstallGuidePage.viewModel.alignLeft = true
                    viewPager.addPage(certificateInstallGuidePage)
                }
            }
            // A non-null prepareEx result is read as VPN permission still needed; the dialog,
            // onResume and confirmCertificateInstall check the same condition before jumping to
            // this page.
            if (UnicornVpnService.prepareEx(requireContext(), "IntroFragment.onViewCreated") != null) {
                vpnProfilePage.setOnPreviousButtonClick {
                    toPreviousPage(vpnProfilePage)
                }
                vpnProfilePage.setOnButtonClick {
                    onVpnProfileInstallButtonClick()
                }
                viewPager.addPage(vpnProfilePage)
            }
            // maxPage is fixed to the number of pages added here.
            binding.pagingView.maxPage = viewPager.pages.size
        }
    }

    override fun onResume() {
        super.onResume()
        // Catches the return from security settings: on the guide page, once KeyStore reports the
        // certificate installed, HTTPS filtering is switched on and the intro moves to the VPN
        // page or finishes.
        if (binding.viewPager.currentPage == pages.indexOf(certificateInstallGuidePage)) {
            if (KeyStore.isInstalled()) {
                when {
                    UnicornVpnService.prepareEx(requireContext(), "IntroFragment.onResume") != null -> {
                        App.core.config.contentBlock.httpsFiltering = true
                        toPage(vpnProfilePage)
                    }
                    else -> {
                        App.core.config.contentBlock.httpsFiltering = true
                        onIntroFinished()
                    }
                }
            }
        }
    }

    /**
     * Relative moves go by the given page's position, e.g. from the HTTPS filtering page at index
     * 1 to index 2.
     */
    fun toNextPage(currentPage: DataItem) {
        toPage(pages.indexOf(currentPage) + 1)
    }

    fun toPreviousPage(currentPage: DataItem) {
        toPage(pages.indexOf(currentPage) - 1)
    }

    /**
     * Sets the pager and the indicator together so both show index i.
     */
    fun toPage(i: Int) {
        binding.viewPager.currentPage = i
        binding.pagingView.page = i
    }

    fun toPage(page: DataItem) {
        toPage(pages.indexOf(page))
    }

    /**
     * On Android 11 and later a saved file is not yet installed, so the user goes to the guide
     * page and onResume later enables HTTPS filtering; on older versions filtering is enabled at
     * once and the intro moves on.
     */
    override fun confirmCertificateInstall() {
        if (!Utils.isAndroidVersionUnder11()) {
            toPage(certificateInstallGuidePage)
        } else {
            App.core.config.contentBlock.httpsFiltering = true
            when {
                UnicornVpnService.prepareEx(requireContext(), "IntroFragment.confirmCertificateInstall") != null -> {
                    toPage(vpnProfilePage)
                }
                else -> {
                    onIntroFinished()
                }
            }
        }
        // Closes the skip dialog when install was reached through its negative button; this also
        // creates the lazy dialog if it was never shown.
        certificateInstallSkipDialog.dismiss()
    }

    override fun onBackPressed() {
        // Index 0 is the start page, so back there calls onCancel; elsewhere back goes one page
        // lower, e.g. from 2 to 1.
        if (binding.viewPager.currentPage == 0) {
            onCancel()
        } else {
            toPage(binding.viewPager.currentPage - 1)
        }
    }
}
