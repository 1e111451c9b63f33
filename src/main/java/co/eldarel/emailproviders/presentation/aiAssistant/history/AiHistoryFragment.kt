/*
 * Shows the AI response history in a RecyclerView and routes each row action either to the shared
 * AiMainViewModel or to an email chooser. Both view models are scoped to nav_main_graph, so
 * history, premium and ad state are shared with other screens in that graph. onFragmentCreated
 * must build the adapter before setUpAdapter attaches it and the list collector submits to it. Up
 * to three observers set the same frameAds visibility, and onResume logs a screen view, marks the
 * menu tab and loads a native ad when needed.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.history

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.core.BaseFragment
import co.eldarel.emailproviders.databinding.FragmentAiHistoryBinding
import co.eldarel.emailproviders.model.MenuTab
import co.eldarel.emailproviders.presentation.adapter.AiHistoryAdapter
import co.eldarel.emailproviders.presentation.aiAssistant.AiMainViewModel
import co.eldarel.emailproviders.presentation.aiAssistant.navigation.AiNavigationViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AiHistoryFragment : BaseFragment<AiMainViewModel, FragmentAiHistoryBinding>(
    FragmentAiHistoryBinding::inflate
) {

    val aiNavViewModel: AiNavigationViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)
    override val viewModel: AiMainViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)

    private var aiHistoryAdapter: AiHistoryAdapter? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        // firebaseAnalytics is lateinit and onResume reads it, so this assignment has to run
        // first.
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        // The lambdas copy text, share the app, open an email chooser, show the report dialog and
        // then store the rating, and open the history dialog and then store the selected response.
        aiHistoryAdapter = AiHistoryAdapter(
            { viewModel.copyText(it) },
            { viewModel.shareApp(requireContext()) },
            { sendToEmailsApp(it) },
            {
                viewModel.showReportDialogState()
                viewModel.setUpRateBarStar(it)
            },
            {
                viewModel.openAiHistoryDialog()
                viewModel.setSelectedResponseDb(it)
            }
        )
        setUpAdapter()
        fetchResponseList()

        fetchNativeAdsState()
        fetchNativeAdsVisibility()
        fetchPremiumState()
    }

    override fun onResume() {
        super.onResume()
        val params = Bundle()
        params.putString("screen_class", "Ai History Fragment")
        params.putString("screen_name", "Ai History")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)

        setCurrentMenuTab()

        // A native ad is loaded only for non-premium users with no ad held yet, so returning to
        // this screen does not request another one.
        if (!viewModel.isPremium.value && viewModel.nativeAd.value == null) {
            viewModel.loadNativeAd(requireContext())
        }

    }

    // The first line is used as the subject, the remaining lines as the body.
    fun sendToEmailsApp(text: String) {
        // For "Hi\nA\nB" the subject is "Hi" and the body is "A\nB"; for an empty string split
        // yields one empty element, so both subject and body are empty.
        val lines = text.split("\n")
        val subject = lines.firstOrNull() ?: ""
        val body = lines.drop(1).joinToString("\n")

        val intent = Intent(Intent.ACTION_SEND).apply {
            data = Uri.parse("mailto:")
            type = "message/rfc822"
            // The empty recipient array leaves the To field for the user to fill in.
            putExtra(Intent.EXTRA_EMAIL, arrayOf<String>())
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, body)
        }

        // Any exception from starting the chooser is caught and reported with a toast instead of
        // crashing.
        try {
            requireContext().startActivity(Intent.createChooser(intent, "Send email via"))
        } catch (e: Exception) {
            Toast.makeText(context, R.string.no_app_available, Toast.LENGTH_SHORT).show()
        }
    }

    private fun setCurrentMenuTab() {
        aiNavViewModel.setCurrentMenuTab(
            MenuTab(
                "AiHistory", "AiHistory", R.drawable.ic_app_new
            )
        )
    }

    private fun setUpAdapter() {
        with(viewBinding) {
            historyList.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = aiHistoryAdapter
            }
        }
    }

    private fun fetchResponseList() {
        // Collecting in the view lifecycle scope stops delivery to the adapter once the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.aiResponseDb.collect { list ->
                aiHistoryAdapter?.submitList(list)
            }
        }
    }

    private fun fetchPremiumState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isPremium.collectLatest {
                viewBinding.frameAds.visibility = View.GONE
            }
        }
    }

    private fun fetchNativeAdsVisibility() {
        // Premium users get no ad collector at all; the check is repeated on each emission because
        // premium can change later.
        if (viewModel.isPremium.value) return

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.nativeAdState.collectLatest {
                if (it && !viewModel.isPremium.value) {
                    viewBinding.frameAds.visibility = View.VISIBLE
                } else viewBinding.frameAds.visibility = View.GONE
            }
        }
    }

    private fun fetchNativeAdsState() {
        if (viewModel.isPremium.value) return
        // A null ad leaves the current visibility unchanged; only a non-null ad is bound and
        // shown.
        viewModel.nativeAd.observe(viewLifecycleOwner) { nativeAd ->

            if (nativeAd != null) {
                viewBinding.frameNativeAds.setNativeAd(nativeAd)
                viewBinding.frameAds.visibility = View.VISIBLE
            }
        }
    }
}
