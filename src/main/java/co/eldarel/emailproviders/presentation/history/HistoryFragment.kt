/*
 * Shows the list of the user's email addresses in a RecyclerView and lets the user select, delete
 * or open one. All three view models are scoped to nav_main_graph, so their state is shared with
 * the other screens of that graph. onViewCreated builds the adapter first, then starts the
 * collectors on the view lifecycle. onResume registers back handling, logs a screen view, reloads
 * the emails and requests a native ad for users who are not premium. onPause removes the back
 * callback, so back is intercepted only while the fragment is resumed.
 */
package co.eldarel.emailproviders.presentation.history

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.core.BaseFragment
import co.eldarel.emailproviders.databinding.FragmentInboxBinding
import co.eldarel.emailproviders.model.mail.AppEmail
import co.eldarel.emailproviders.presentation.adapter.AppEmailAdapter
import co.eldarel.emailproviders.presentation.email.EmailViewModel
import co.eldarel.emailproviders.presentation.main.MainFragment
import co.eldarel.emailproviders.presentation.main.MainViewModel
import co.eldarel.emailproviders.presentation.navgitaion.NavigationViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HistoryFragment : BaseFragment<MainViewModel, FragmentInboxBinding>(
    FragmentInboxBinding::inflate,
) {

    /**
     * Scoped to the graph, so sending it a tab action switches the tab for the whole main screen.
     */
    private val navViewModel: NavigationViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)

    /**
     * Shared state for premium status, ads, the delete dialog and the selected email.
     */
    override val viewModel: MainViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)


    /**
     * Internal rather than private, so code elsewhere in the same module can reach it.
     */
    internal val emailViewModel: EmailViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)

    /**
     * Kept so that onPause can remove the callback that onResume registered.
     */
    private var onBackPressedCallback: OnBackPressedCallback? = null
    /**
     * Assigned in setupAdapter from onViewCreated. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var appEmailAdapter: AppEmailAdapter
    var deleteEmailDialog: DeleteEmailDialog? = null

    /**
     * logScreenView checks isInitialized, so logging does nothing if onViewCreated has not run
     * yet.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    companion object {
        private const val MAX_FREE_EMAILS = 5
        private const val MAX_PREMIUM_EMAILS = 20
    }


    override fun onResume() {
        super.onResume()
        // A new callback is created on each resume. The removal in onPause keeps earlier ones from
        // staying registered.
        setupBackPress()
        logScreenView()
        // Runs on every resume, not only the first, so the list is reloaded each time the user
        // returns to this screen.
        fetchEmailsIfNeeded()
        viewModel.closeMenu()

        loadNativeAdIfNeeded()
    }

    private fun loadNativeAdIfNeeded() {
        // A null premium value counts as not premium, because of the != true check. An ad that is
        // already loaded prevents a second request on later resumes.
        if (viewModel.isPremium.value != true && viewModel.nativeAd.value == null) {
            viewModel.loadNativeAd(requireContext())
        }
    }

    private fun logScreenView() {
        if (::firebaseAnalytics.isInitialized) {
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, "History")
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, "HistoryFragment")
            })
        }
    }

    private fun fetchEmailsIfNeeded() {
        emailViewModel.getAllEmails()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before any resume-time logging, which needs this instance.
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        // Must run before the observers, so that appEmailAdapter is initialized before any
        // collector that may use it starts.
        setupAdapter()
        observeLoading()
        observeEmails()
        observeDeleteResult()
        observePremiumState()
        observeDeleteEmailDialog()
        observeCheckedState()
        observeNativeAds()
    }

    /**
     * Left empty, because all view setup is done in onViewCreated.
     */
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {}

    private fun injectMockEmails() {
        val demoData = listOf(
            AppEmail(
                id = 1,
                ipAddress = "127.0.0.1",
                email = "demo_user@temp-mail.club",
                createdAt = "2026-02-23 09:00",
                updatedAt = "2026-02-23 09:00",
                expiredAt = "2026-02-24 09:00",
                premiumMailbox = false,
                isPrivate = false
            ),
            AppEmail(
                id = 2,
                ipAddress = "127.0.0.1",
                email = "john.work@mailnesia.com",
                createdAt = "2026-02-22 14:30",
                updatedAt = "2026-02-22 14:30",
                expiredAt = "2026-02-23 14:30",
                premiumMailbox = false,
                isPrivate = false
            ),
            AppEmail(
                id = 3,
                ipAddress = "127.0.0.1",
                email = "quick_signup@guerrillamail.com",
                createdAt = "2026-02-21 11:15",
                updatedAt = "2026-02-21 11:15",
                expiredAt = "2026-02-22 11:15",
                premiumMailbox = false,
                isPrivate = false
            ),
            AppEmail(
                id = 4,
                ipAddress = "127.0.0.1",
                email = "test_account@dispostable.com",
                createdAt = "2026-02-20 08:45",
                updatedAt = "2026-02-20 08:45",
                expiredAt = "2026-02-21 08:45",
                premiumMailbox = false,
                isPrivate = false
            ),
            AppEmail(
                id = 5,
                ipAddress = "127.0.0.1",
                email = "random_inbox@tempail.com",
                createdAt = "2026-02-19 16:20",
                updatedAt = "2026-02-19 16:20",
                expiredAt = "2026-02-20 16:20",
                premiumMailbox = false,
                isPrivate = false
            )
        )

        // Fills the screen directly: it sets the count from the list size, hides the progress bar
        // and both ad views, and shows the list.
        viewBinding.created.text = demoData.size.toString()
        viewBinding.progressBar.visibility = View.GONE
        viewBinding.recyclerView.visibility = View.VISIBLE
        viewBinding.frameNativeAds.visibility = View.GONE
        viewBinding.advertisement.visibility = View.GONE
        appEmailAdapter.submitList(demoData)
    }

    private fun observeDeleteEmailDialog() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Uses collect rather than collectLatest, so each dialog state is handled to
            // completion even when a newer one arrives.
            viewModel.deleteEmailDialogState.collect(HistoryFragmentObserveDeleteEmailDialogClosure1x1(this@HistoryFragment))
        }
    }

    private fun observePremiumState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the handler for an older premium value as soon as a newer one
            // arrives.
            viewModel.isPremium.collectLatest(HistoryFragmentObservePremiumStateClosure1x1(this@HistoryFragment))
        }
    }

    private fun observeDeleteResult() {
        viewLifecycleOwner.lifecycleScope.launch {
            emailViewModel.deleteEmailResult.collectLatest(HistoryFragmentObserveDeleteResultClosure1x1(this@HistoryFragment))
        }
    }

    private fun observeEmails() {
        viewLifecycleOwner.lifecycleScope.launch {
            emailViewModel.emails.collectLatest(HistoryFragmentObserveEmailsClosure1x1(this@HistoryFragment))
        }
    }

    private fun setupBackPress() {
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navViewModel.accept(
                    NavigationViewModel.UIAction.SetCurrentTab(
                        MainFragment.Tab.Home
                    )
                )
            }
        }
        // Bound to viewLifecycleOwner, so the callback is also dropped when the view is destroyed.
        // The !! relies on the assignment just above.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback!!)
    }

    private fun observeLoading() {
        viewLifecycleOwner.lifecycleScope.launch {
            emailViewModel.isLoading.collectLatest(HistoryFragmentObserveLoadingClosure1x1(this@HistoryFragment))
        }
    }

    private fun observeCheckedState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each change to the selected email reaches this collector. The adapter's isChecked
            // compares rows against the same currentEmail value.
            viewModel.currentEmail.collect(HistoryFragmentObserveCheckedStateClosure1x1(this@HistoryFragment))
        }
    }

    private fun observeNativeAds() {
        // Premium status is read only once, when the view is created. A null or false value sets
        // up both ad observers, and a later change does not remove them.
        if (viewModel.isPremium.value == true) return

        viewModel.nativeAd.observe(viewLifecycleOwner) { ad ->
            if (ad != null) {
                viewBinding.frameNativeAds.setNativeAd(ad)
                viewBinding.frameNativeAds.visibility = View.VISIBLE
                viewBinding.advertisement.visibility = View.VISIBLE
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Ad loading state arrives through a separate flow from the LiveData ad above.
            viewModel.nativeAdState.collectLatest(HistoryFragmentObserveNativeAdsClosure2x1(this@HistoryFragment))
        }
    }

    private fun setupAdapter() {
        appEmailAdapter = AppEmailAdapter(
            onDeleteClick = { appEmail ->
                if (viewModel.deleteButtonState.value == true) {
                    viewModel.deleteButtonDissAble()
                    viewModel.openDeleteEmailDialog()
                    // The email to delete is stored after the dialog is requested, so the dialog's
                    // confirm step can read it from MainViewModel.
                    viewModel.setDeleteAbleEmail(appEmail)
                }
            },
            onEmailSelected = { email ->
                // An address counts as private when its domain is one of the private domains
                val domain = email.substringAfter("@", "")
                val check =
                    emailViewModel.privateDomains.value.any { it.domain == domain }

                viewModel.setSelectedEmail(email, check)
            },
            isChecked = {
                viewModel.currentEmail.value == it
            },
            onEmailClick = {
                navViewModel.accept(
                    NavigationViewModel.UIAction.SetCurrentTab(
                        MainFragment.Tab.Home
                    )
                )
            }
        )

        viewBinding.recyclerView.apply {
            // A vertical linear list. The adapter is created just before this point, in the same
            // method.
            layoutManager = LinearLayoutManager(requireContext())
            adapter = appEmailAdapter
        }
    }

    override fun onPause() {
        super.onPause()
        // Unregisters the callback. The field keeps the old object until the next resume replaces
        // it.
        onBackPressedCallback?.remove()
    }
}
