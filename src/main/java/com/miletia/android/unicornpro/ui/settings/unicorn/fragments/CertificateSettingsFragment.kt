/*
 * Runs a paged intro that walks the user through installing a certificate, reporting back only
 * through the three callbacks given to create. Pages are added only while KeyStore reports no
 * certificate. Below Android 11 a single page starts the install directly; otherwise an info page,
 * an install page and a security-settings guide page follow in that order. Every page change goes
 * through toPage, which keeps the pager and the page indicator on the same index. onResume
 * finishes the intro once the user is back on the guide page with the certificate installed.
 */
package com.miletia.android.unicornpro.ui.settings.unicorn.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.context.KeyStore
import com.miletia.android.unicornpro.databinding.IntroFragmentBinding
import com.miletia.android.unicornpro.ui.common.fragments.CertificateInstallableFragment
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem
import com.miletia.android.unicornpro.ui.intro.views.IntroCertificatePage
import com.miletia.android.unicornpro.ui.intro.views.IntroPage
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.NotifierManager
import com.miletia.android.unicornpro.utils.Utils
import com.miletia.android.unicornpro.vpn.UnicornVpnService

class CertificateSettingsFragment : CertificateInstallableFragment() {

    /**
     * These three callbacks are assigned only in create; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onCertificateInstallButtonClick: () -> Unit
    private lateinit var onIntroFinished: () -> Unit
    private lateinit var onCancel: () -> Unit

    private lateinit var binding: IntroFragmentBinding

    /**
     * Built when the fragment is constructed, so its strings come from App.context rather than
     * from the fragment's own context.
     */
    private val httpsFilteringPage =
        IntroPage(
            App.context.getString(R.string.intro_https_filtering_page_title),
            App.context.getString(R.string.intro_https_filtering_page_description),
            App.context.getString(R.string.intro_https_filtering_page_button),
            R.drawable.ic_intro_https_filtering
        )

    private val certificateInstallPage =
        IntroPage(
            App.context.getString(R.string.intro_certificate_install_page_title),
            App.context.getString(R.string.intro_certificate_install_page_description),
            App.context.getString(R.string.intro_certificate_install_page_button),
            R.drawable.ic_intro_certificate_install
        )

    private val certificateInstallGuidePage =
        IntroCertificatePage(
            App.context.getString(R.string.intro_certificate_install_guide_page_title),
            getCertificateInstallGuideDescription(),
            App.context.getString(R.string.intro_certificate_install_guide_page_button),
            R.drawable.ic_intro_certificate_install_guide
        )

    /**
     * Indices follow the order in which pages were added in onViewCreated; indexOf gives -1 for a
     * page that was never added.
     */
    private fun getPages() = binding.viewPager.pages

    companion object {
        fun create(
            onCertificateInstallButtonClick: () -> Unit,
            onIntroFinished: () -> Unit,
            onCancel: () -> Unit,
        ): CertificateSettingsFragment {
            val fragment = CertificateSettingsFragment()
            fragment.onCertificateInstallButtonClick = onCertificateInstallButtonClick
            fragment.onIntroFinished = onIntroFinished
            fragment.onCancel = onCancel

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = bind(R.layout.intro_fragment)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewPager.apply {
            // Swiping is off, so only button handlers move between pages and the indicator cannot
            // fall out of step.
            setUserInputEnabled(false)
            // With the certificate already installed no page is added, leaving maxPage at 0.
            if (!KeyStore.isInstalled()) {
                addPage(httpsFilteringPage.apply {
                    setOnNextButtonClick { onCancel() }
                    setNextButtonText("\ub2eb\uae30")

                    // Below Android 11 the install starts straight from this first page; otherwise
                    // it advances, e.g. from index 0 to 1.
                    setOnButtonClick {
                        if (Utils.isAndroidVersionUnder11()) {
                            onCertificateInstallButtonClick()
                        } else {
                            toNextPage(httpsFilteringPage)
                        }
                    }
                    setButtonDescription(
                        getString(R.string.intro_https_filtering_page_button_description)
                    )
                })
                // Both later pages exist only on Android 11 and above, which is what
                // confirmCertificateInstall relies on.
                if (!Utils.isAndroidVersionUnder11()) {
                    addPage(certificateInstallPage.apply {
                        setOnPreviousButtonClick { toPreviousPage(certificateInstallPage) }

                        setOnButtonClick {
                            onCertificateInstallButtonClick()
                        }
                        setButtonDescription(
                            getString(R.string.intro_certificate_install_page_button_description)
                        )
                    })
                    addPage(certificateInstallGuidePage.apply {
                        setOnPreviousButtonClick { toPreviousPage(certificateInstallGuidePage) }
                        // Leaving for the security settings is what lets onResume check the
                        // install state when the user comes back.
                        setOnButtonClick { Utils.openSecuritySettings(context) }
                        viewModel.alignLeft = true
                    })
                }
            }

            // For example 3 on Android 11 and above, 1 below it, 0 when already installed.
            binding.pagingView.maxPage = pages.size
        }
    }

    override fun onResume() {
        super.onResume()

        val isInstalled = KeyStore.isInstalled()

        if (isInstalled) {
            // The alert is cancelled on every resume while the certificate is installed, whatever
            // page is showing.
            NotifierManager.alert.cancel(2)
        }

        // Returning from the security settings with the certificate installed finishes the intro
        if (binding.viewPager.currentPage == getPages().indexOf(certificateInstallGuidePage)
            && isInstalled
        ) {
            // The intro finishes only when prepareEx returns null; any other result leaves the
            // user on the guide page.
            if (UnicornVpnService.prepareEx(
                    context = requireContext(),
                    function = "CertificateSettingsFragment.onResume"
                ) == null
            ) {
                onIntroFinished()
            }
        }
    }

    /**
     * Relative to the page's position in the list, so a page not in the list gives index 0.
     */
    fun toNextPage(currentPage: DataItem) =
        toPage(getPages().indexOf(currentPage) + 1)

    fun toPreviousPage(currentPage: DataItem) =
        toPage(getPages().indexOf(currentPage) - 1)

    /**
     * Pager and indicator must be set together; updating only one would show a stale indicator.
     */
    fun toPage(page: Int) {
        binding.viewPager.currentPage = page
        binding.pagingView.page = page
    }

    fun toPage(page: DataItem) = toPage(getPages().indexOf(page))

    /**
     * Below Android 11 there is no guide page, so a confirmed install ends the intro at once.
     */
    override fun confirmCertificateInstall() {
        if (!Utils.isAndroidVersionUnder11()) {
            toPage(certificateInstallGuidePage)
        } else {
            onIntroFinished()
        }
    }

    /**
     * Back steps one page down, e.g. from the guide page at 2 to 1; on the first page it cancels
     * the intro.
     */
    override fun onBackPressed() {
        if (binding.viewPager.currentPage == 0) {
            onCancel()
        } else {
            toPage(binding.viewPager.currentPage - 1)
        }
    }
}
