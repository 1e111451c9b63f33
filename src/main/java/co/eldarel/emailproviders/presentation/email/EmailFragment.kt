/*
 * Drives the Home screen from three ViewModels scoped to the nav_main_graph back stack entry.
 * MainViewModel owns layout switching, refresh, the inbox list, the current address and ads.
 * EmailViewModel owns domain choice and address creation. onFragmentCreated sets up the adapter,
 * the username filter and the click listeners, then starts the collectors. The collector bodies
 * live in closure classes that run only while the view is at least STARTED. A refresh or a new
 * address fetches the inbox with onDataModelSizeChanged as its completion callback, which stops
 * the swipe spinner.
 */
package co.eldarel.emailproviders.presentation.email

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.Utils.PrefManager
import co.eldarel.emailproviders.databinding.FragmentEmailBinding
import co.eldarel.emailproviders.model.MyDataModel
import co.eldarel.emailproviders.model.mail.CreateEmailError
import co.eldarel.emailproviders.presentation.adapter.EmailAdapter
import co.eldarel.emailproviders.presentation.main.MainViewModel
import co.eldarel.emailproviders.presentation.navgitaion.NavigationViewModel
import co.eldarel.emailproviders.util.getActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The Home tab: the current address with copy, refresh, change (a custom name on a chosen domain)
 * and delete (a new random address), and the inbox of that address.
 */
@AndroidEntryPoint
class EmailFragment : Hilt_EmailFragment<MainViewModel, FragmentEmailBinding>(EmailFragmentClosure) {

    /**
     * Shared with every fragment in nav_main_graph while that graph's entry is on the back stack,
     * so state set here is seen by the other screens.
     */
    override val viewModel: MainViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)
    internal val emailViewModel: EmailViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)
    internal val navViewModel: NavigationViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)

    /**
     * Assigned in onFragmentCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var prefManager: PrefManager
    internal lateinit var emailAdapter: EmailAdapter
    internal var createRandomMailDialog: CreateRandomMailDialog? = null

    // Addresses are lower case
    private val lowerCaseInputFilter = InputFilter { source, start, end, _, _, _ ->
        source.subSequence(start, end).toString().lowercase()
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        prefManager = PrefManager(requireContext())
        // A tap goes to openEmail, which opens details only while detailsFragmentState is true.
        emailAdapter = EmailAdapter { item -> openEmail(item) }
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.recyclerView.adapter = emailAdapter
        // The filter lowers each inserted or pasted piece, so typing AbC gives abc. Assigning a
        // new array replaces any filters set in the layout.
        viewBinding.tvUsername.filters = arrayOf(lowerCaseInputFilter)

        initListeners()
        observeFlows()
        observeViewModel()
    }

    private fun initListeners() {
        viewBinding.btnMenu.setOnClickListener { viewModel.openMenu() }
        viewBinding.btnEmailCopy.setOnClickListener { copyEmail() }
        viewBinding.btnEmailCopys.setOnClickListener { copyEmail() }
        viewBinding.btnRefresh.setOnClickListener { refresh() }
        viewBinding.swipeToRefresh.setOnRefreshListener { refresh() }
        viewBinding.btnEmailChange.setOnClickListener {
            viewModel.buttonIsAbletoClicked()
            viewModel.setNewLayoutVisible()
        }
        viewBinding.btnDelete.setOnClickListener { openCreateRandomMail() }
        viewBinding.btnRandom.setOnClickListener { openCreateRandomMail() }
        viewBinding.btnCancel.setOnClickListener { viewModel.setMainLayoutVisible() }
        viewBinding.btnDomainSelector.setOnClickListener { emailViewModel.openDomainSelector() }
        viewBinding.btnDone.setOnClickListener {
            val username = viewBinding.tvUsername.text.toString().trim()
            // The domain picked in the selector wins; otherwise the one stored under "DOMAIN" is
            // used. A blank username or no domain at all makes the tap do nothing.
            val domain = emailViewModel.selectedDomain.value?.domain ?: prefManager.getString("DOMAIN")
            if (username.isNotEmpty() && domain != null) {
                viewModel.buttonIsClicked()
                emailViewModel.createEmail(username, domain)
            }
        }
    }

    private fun observeFlows() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors are cancelled when the view drops below STARTED and relaunched when it
            // returns, so each collection starts afresh after the screen comes back.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch(block = EmailFragmentObserveFlowsClosure1x1x1(this@EmailFragment))
                launch(block = EmailFragmentObserveFlowsClosure1x1x2(this@EmailFragment))
                launch(block = EmailFragmentObserveFlowsClosure1x1x3(this@EmailFragment))
                launch(block = EmailFragmentObserveFlowsClosure1x1x4(this@EmailFragment))
                launch(block = EmailFragmentObserveFlowsClosure1x1x5(this@EmailFragment))
                launch(block = EmailFragmentObserveFlowsClosure1x1x6(this@EmailFragment))
                launch(block = EmailFragmentObserveFlowsClosure1x1x7(this@EmailFragment))
                launch(block = EmailFragmentObserveFlowsClosure1x1x8(this@EmailFragment))
                // With collectLatest, a new showRate value cancels the handling of the previous
                // one if it is still running.
                launch { viewModel.showRate.collectLatest(EmailFragmentObserveFlowsClosure1x1x9x1(this@EmailFragment)) }
                launch(block = EmailFragmentObserveFlowsClosure1x1x10(this@EmailFragment))
                launch(block = EmailFragmentObserveFlowsClosure1x1x11(this@EmailFragment))
                launch(block = EmailFragmentObserveFlowsClosure1x1x12(this@EmailFragment))
                launch { observePremiumAds(this@EmailFragment) }
            }
        }
    }

    private fun observeViewModel() {
        // Shows the frame only for a non-null ad while isPremium is false. This observer never
        // hides the frame again.
        viewModel.nativeAd.observe(viewLifecycleOwner) { ad ->
            if (ad != null && !viewModel.isPremium.value) {
                viewBinding.frameNativeAds.setNativeAd(ad)
                viewBinding.frameNativeAds.visibility = View.VISIBLE
            }
        }

        // Each new address is fetched from its own inbox
        viewLifecycleOwner.lifecycleScope.launch {
            // Every new non-empty address starts a fetch; an empty one fetches nothing.
            viewModel.currentEmail.collectLatest { email ->
                if (email.isNotEmpty()) viewModel.fetchDataModels(::onDataModelSizeChanged)
            }
        }
    }

    private fun refresh() {
        viewModel.buttonRefreshIsClicked()
        // Shares the same completion callback as the address collector, so either path stops the
        // spinner.
        viewModel.fetchDataModels(::onDataModelSizeChanged)
    }

    private fun onDataModelSizeChanged(size: Int) {
        // The size is not used. view?.let skips the spinner when the callback arrives after the
        // view is gone.
        view?.let { viewBinding.swipeToRefresh.isRefreshing = false }
        viewModel.buttonRefreshIsAbleToClick()
    }

    private fun openCreateRandomMail() {
        viewModel.randomBtnNotClickAble()
        viewModel.openCreateMailRandomDialog()
    }

    private fun openEmail(item: MyDataModel) {
        // Taps are ignored while detailsFragmentState is false. Otherwise the item, then its id,
        // then the open request are handed to MainViewModel, in that order.
        if (viewModel.detailsFragmentState.value) {
            viewModel.setDetailsFragmentIsOpened()
            viewModel.setDataModel(item)
            viewModel.setSelectedEmailId(item.id)
            viewModel.openDetailsFragment()
        }
    }

    private fun copyEmail() {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copies the text the address label shows at that moment, not a ViewModel value.
        clipboard.setPrimaryClip(ClipData.newPlainText("Email", viewBinding.emailTextView.text.toString()))
    }

    internal fun showInterstitial() {
        // Returns without showing anything for premium users, for a detached fragment, or when the
        // context does not lead to an Activity.
        if (viewModel.isPremium.value) return
        val activity = context?.getActivity()
        if (!isAdded || activity == null) return
        viewModel.showInterstitialAd(activity)
    }

    internal fun showCreateEmailErrorDialog(error: CreateEmailError) {
        val dialog = EmailErrorDialogFragment.newInstance(error)
        // The callback passed to setup clears the stored creation error in EmailViewModel.
        dialog.setup({ emailViewModel.clearCreateEmailError() })
        // Shown on childFragmentManager, so the dialog is tied to this fragment's lifecycle.
        dialog.show(childFragmentManager, EmailErrorDialogFragment.TAG)
    }
}
