/*
 * Shows the app's privacy policy page in a WebView, under a toolbar whose back icon navigates up.
 * onFragmentCreated starts the page load once each time the view is created. A progress bar is
 * driven by two clients: the WebViewClient shows it when a page starts and hides it when the page
 * finishes, while the WebChromeClient feeds it percentages. Each resume logs a screen_view event,
 * which needs the analytics instance created in onCreate.
 */
package co.eldarel.emailproviders.presentation.privacyPolicy

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.core.BaseFragment
import co.eldarel.emailproviders.core.BaseViewModel
import co.eldarel.emailproviders.databinding.ActivityPrivacyPolicyBinding
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrivacyPolicyFragment :
    BaseFragment<BaseViewModel, ActivityPrivacyPolicyBinding>(ActivityPrivacyPolicyBinding::inflate) {

    /**
     * Assigned in onCreate and read in onResume; the lifecycle runs onCreate first, so this
     * lateinit is always set before it is read.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    companion object {
        const val PRIVACY_POLICY_URL = "https://www.provider.example/privacy-policy-app/"
    }

    /**
     * Scoped to the nav_main_graph back stack entry, so this fragment gets the same BaseViewModel
     * instance as other destinations in that graph that ask for it the same way.
     */
    override val viewModel: BaseViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
    }

    /**
     * Runs on every resume, so coming back to this screen from another one logs another
     * screen_view.
     */
    override fun onResume() {
        super.onResume()
        val bundle = bundleOf(
            "screen_class" to "Privacy Policy Fragment",
            "screen_name" to "PrivacyPolicy"
        )
        firebaseAnalytics.logEvent("screen_view", bundle)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        if (isAdded) {
            setupToolbar()
            setupWebView()
        }
    }

    private fun setupToolbar() {
        with(viewBinding.toolbar) {
            title = getString(R.string.policy_privacy)
            setNavigationIcon(R.drawable.ic_menu_back_24)
            setNavigationOnClickListener { findNavController().navigateUp() }
        }
    }

    private fun setupWebView() {
        viewBinding.webView.apply {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    viewBinding.progressBar.visibility = View.GONE
                }

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    viewBinding.progressBar.visibility = View.VISIBLE
                }
            }

            webChromeClient = object : WebChromeClient() {
                // Progress runs from 0 to 100. At 100 the bar is hidden here as well as in
                // onPageFinished, whichever of the two fires first.
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    viewBinding?.progressBar?.apply {
                        progress = newProgress
                        if (newProgress == 100) {
                            visibility = View.GONE
                        }
                    }
                }
            }

            loadUrl(PRIVACY_POLICY_URL)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding.webView.webChromeClient = null
    }
}
