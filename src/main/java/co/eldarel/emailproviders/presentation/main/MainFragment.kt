/*
 * Hosts the app's main screen: a drawer menu, a bottom navigation bar and a swipe-disabled
 * ViewPager whose page is chosen by the shared NavigationViewModel. Drawer items, bottom-bar taps
 * and AI sub-navigation events all become SetCurrentTab actions; bindState feeds the resulting tab
 * back into setCurrentItem, which moves the pager and adjusts banner, bottom bar and drawer
 * selection. The fragment switches between a main mode and an AI mode that swaps the bottom-bar
 * items, shows an AI top bar and adds a back-press callback. It also collects several view-model
 * flows to show dialogs, toasts and ads, and stores ad-related flags in SharedPreferences.
 */
package co.eldarel.emailproviders.presentation.main

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.core.BaseFragment
import co.eldarel.emailproviders.databinding.DialogAboutBinding
import co.eldarel.emailproviders.databinding.FragmentMainBinding
import co.eldarel.emailproviders.databinding.NavHeaderMainBinding
import co.eldarel.emailproviders.presentation.adapter.MainAdapter
import co.eldarel.emailproviders.presentation.adsFragment.AdsFragment
import co.eldarel.emailproviders.presentation.adsFragment.AdsViewModel
import co.eldarel.emailproviders.presentation.adsFragment.EmailAdsFragment
import co.eldarel.emailproviders.presentation.aiAssistant.AiMainFragment
import co.eldarel.emailproviders.presentation.aiAssistant.AiMainViewModel
import co.eldarel.emailproviders.presentation.aiAssistant.history.AiHistoryFragment
import co.eldarel.emailproviders.presentation.aiAssistant.history.HistoryDialogFragment
import co.eldarel.emailproviders.presentation.aiAssistant.language.ChangeAiLanguageFragment
import co.eldarel.emailproviders.presentation.aiAssistant.navigation.AiNavigationViewModel
import co.eldarel.emailproviders.presentation.aiAssistant.personlized.PersonlizeFragment
import co.eldarel.emailproviders.presentation.aiAssistant.report.ReportDialogFragment
import co.eldarel.emailproviders.presentation.aiAssistant.response.ResponseFragment
import co.eldarel.emailproviders.presentation.aiAssistant.rewardsDialog.RewardsDialogFragment
import co.eldarel.emailproviders.presentation.aiAssistant.templates.TemplatesFragment
import co.eldarel.emailproviders.presentation.aiAssistant.templates.TemplatesRequestFragment
import co.eldarel.emailproviders.presentation.aiAssistant.write.GrammarCheckFragment
import co.eldarel.emailproviders.presentation.aiAssistant.write.WriteFragment
import co.eldarel.emailproviders.presentation.contactUs.ContactToSupportFragment
import co.eldarel.emailproviders.presentation.customUI.AnimatedBottomNavView.NavItem
import co.eldarel.emailproviders.presentation.details.DetailsFragment
import co.eldarel.emailproviders.presentation.email.EmailFragment
import co.eldarel.emailproviders.presentation.email.EmailViewModel
import co.eldarel.emailproviders.presentation.email.PrivateDomainsBottomSheet
import co.eldarel.emailproviders.presentation.history.HistoryFragment
import co.eldarel.emailproviders.presentation.navgitaion.NavigationViewModel
import co.eldarel.emailproviders.presentation.navgitaion.NavigationViewModel.UIAction.SetCurrentTab
import co.eldarel.emailproviders.presentation.rateUs.RateUsDialog
import co.eldarel.emailproviders.presentation.settings.SettingsFragment
import co.eldarel.emailproviders.presentation.upgarde.UpgradeFragment
import co.eldarel.emailproviders.util.getActivity
import co.eldarel.emailproviders.util.mapToProperty
import app.shared.MultiTypeHandler
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Hilt injects the view models. The drawer callbacks arrive here because the class is registered
 * in onFragmentCreated as the NavigationView listener.
 */
@AndroidEntryPoint
class MainFragment :
    BaseFragment<MainViewModel, FragmentMainBinding>(MainFragmentClosure),
    NavigationView.OnNavigationItemSelectedListener {

    /**
     * Every view model here is scoped to the nav_main_graph back-stack entry, so fragments in that
     * graph that request the same type get the same instance and see the same state flows.
     */
    override val viewModel: MainViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)
    val adsViewModel: AdsViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)
    val navViewModel: NavigationViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)
    val viewModel2: AiMainViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)
    val aiNavViewModel: AiNavigationViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)
    val emailViewModel: EmailViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)

    /**
     * Filled by appOpenAdLoadCallback when an app-open ad finishes loading; null before then.
     */
    private var appOpenAd: AppOpenAd? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * The back-press callback registered in AI mode. It is kept so the next switch can remove it,
     * which stops callbacks from piling up across repeated AI-mode entries.
     */
    private var aiBackPressCallback: OnBackPressedCallback? = null
    /**
     * Chooses between the two bottom-bar layouts and decides whether the AI-specific flows in
     * bindState may touch the views.
     */
    private var isAiMode = false
    var changeAiLanguage: ChangeAiLanguageFragment? = null
    var personalizeFragment: PersonlizeFragment? = null
    var rateUsDialog: RateUsDialog? = null
    var historyDialogFragment: HistoryDialogFragment? = null
    var createReportDialog: ReportDialogFragment? = null
    var detailsFragment: DetailsFragment? = null

    /**
     * Each constant's ordinal is also its ViewPager page index, because setCurrentItem passes
     * tab.ordinal straight to the pager. For example, Settings is ordinal 2 and so shows page 2.
     * Reordering or inserting constants therefore changes which page each tab opens.
     */
    enum class Tab {
        Home, History, Settings,
        AiWrite, AiTemplates, AiHistory, AiGrammarCheck, AiResponse, AiTemplatesReq,
        ContactToSupport, Upgrade, Ads, EmailAds;

        /**
         * Builds a new fragment instance on every call. The exhaustive when makes every new
         * constant supply a fragment before the code compiles.
         */
        fun getFragment(): Fragment = when (this) {
            Home -> EmailFragment()
            History -> HistoryFragment()
            Settings -> SettingsFragment()
            AiWrite -> WriteFragment()
            AiTemplates -> TemplatesFragment()
            AiHistory -> AiHistoryFragment()
            AiGrammarCheck -> GrammarCheckFragment()
            AiResponse -> ResponseFragment()
            AiTemplatesReq -> TemplatesRequestFragment()
            ContactToSupport -> ContactToSupportFragment()
            Upgrade -> UpgradeFragment()
            Ads -> AdsFragment()
            EmailAds -> EmailAdsFragment()
        }

        /**
         * Returns the constant's declared name, for example "AiGrammarCheck", not a localized
         * string.
         */
        fun getTitle() = this.name

        /**
         * True for exactly the six AI constants. setCurrentItem routes these through updateAiTabUI
         * instead of the main-mode branches.
         */
        fun isAiTab() = this in listOf(AiWrite, AiTemplates, AiHistory, AiGrammarCheck, AiResponse, AiTemplatesReq)
    }

    /**
     * Reports drawer open and close to MainViewModel and animates the content container while the
     * drawer slides.
     */
    private val drawerToggle = object : DrawerLayout.DrawerListener {
        override fun onDrawerClosed(drawerView: View) {
            viewModel.closeMenu()
        }

        override fun onDrawerOpened(drawerView: View) {
            viewModel.openMenu()
        }

        // Shrinks the content linearly as the drawer opens. At slideOffset 0.5 the scale is 1 -
        // 0.3 * 0.5 = 0.85, and when fully open it is 0.7.
        override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            val scaleFactor = 1 - 0.3f * slideOffset
            viewBinding.container.scaleX = scaleFactor
            viewBinding.container.scaleY = scaleFactor

            // Equals 0.7 * width * offset. For a 300 px drawer at offset 0.5 that is 150 - 45 =
            // 105 px, so the scaled content stays beside the drawer. Alpha is pinned to 1 so the
            // content never fades.
            val translationX = drawerView.width * slideOffset - 0.3f * drawerView.width * slideOffset
            viewBinding.container.translationX = translationX
            viewBinding.container.alpha = 1F
        }

        override fun onDrawerStateChanged(newState: Int) {
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.d("MainFragments", "onAttach")
    }

    /**
     * Runs on each return to the foreground. It may show an app-open ad, makes sure one is
     * loading, resumes the AI animation and resets the drawer highlight.
     */
    override fun onResume() {
        super.onResume()
        Log.d("MainFragments", "onResume")

        // firebaseAnalytics is a lateinit assigned in onFragmentCreated. The isInitialized check
        // keeps this call from throwing if the property has not been assigned yet.
        if (::firebaseAnalytics.isInitialized) {
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
                param(FirebaseAnalytics.Param.SCREEN_CLASS, "MainFragment")
                param(FirebaseAnalytics.Param.SCREEN_NAME, "Main Fragment")
            }
        }

        // The "Opened" flag in the "stateOpen" preferences defaults to false, and stateClosed
        // resets it to false, so the ad is only attempted after something stores true there.
        if (isOpen()) {
            showOpenApp()
        }

        // Load app open ad if not loaded
        if (adsViewModel.appOpenAd == null) {
            // The fragment keeps its own appOpenAd field, but this check and the load use the copy
            // held by AdsViewModel.
            adsViewModel.loadAppOpenAd()
        }

        // Resume AI rewards animation if in AI mode
        if (isAiMode) {
            // Pairs with pauseAnimation in onPause, so the rewards animation only runs while AI
            // mode is showing.
            viewBinding.aiRewards.apply {
                playAnimation()
            }
        }

        MultiTypeHandler.logAll()
        // Re-highlights the Home entry in the drawer on every resume, whatever tab is current.
        viewBinding.navView.setCheckedItem(R.id.nav_home)
    }

    override fun onPause() {
        super.onPause()
        Log.d("MainFragments", "onPause")

        // Pause AI rewards animation when not visible
        if (isAiMode) {
            viewBinding.aiRewards.apply {
                pauseAnimation()
            }
        }

        MultiTypeHandler.logAll()
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("MainFragments", "onDestroy")
        MultiTypeHandler.logAll()
    }

    override fun onStop() {
        super.onStop()
        Log.d("MainFragments", "onStop")
        MultiTypeHandler.logAll()
    }

    /**
     * Order matters. The flow collectors start before the pager and bottom bar exist, but they are
     * launched coroutines, so they run their bodies later on the main thread. firebaseAnalytics is
     * assigned here, and every analytics call elsewhere checks that it has been assigned.
     */
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        requestNotificationPermission()
        fetchPremiumState()
        fetchMenuState()
        fetchDetailFragmentState()
        fetchRateUsDialogFragmentState()
        fetchBottomNavState()
        fetchCurrentNavView()
        fetchToast()
        fetchOpenAiPersonalize()
        fetchOpenAiLanguage()
        fetchAddDomainState()
        fetchAiRewardsDialogState()
        fetchAiReportDialogState()
        fetchAiHistoryDialogState()
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        MultiTypeHandler.logAll()

        // The drawer listener, the go-back button and the slide animation are wired before the
        // pager is built. setCurrentMenuTab runs last.
        viewBinding.navView.setNavigationItemSelectedListener(this)
        viewBinding.goBackButton.setOnClickListener { openAppIsClosed() }
        viewBinding.drawerLayout.addDrawerListener(drawerToggle)

        // The pager adapter must exist before bindState starts pushing tab changes into
        // setCurrentItem.
        setUpbtnBackToHome()
        setupViewPager()
        setupBottomNavigationView()
        setupAiTopBar()
        bindState()
        setCurrentMenuTab()
    }

    /**
     * Most items become SetCurrentTab actions, and the resulting page change arrives through
     * bindState. About, rate, share, more, privacy and terms open dialogs, intents or nav
     * destinations instead. Returning true marks the event as handled.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        viewBinding.drawerLayout.closeDrawers()
        when (item.itemId) {
            R.id.nav_premium -> navViewModel.accept(SetCurrentTab(Tab.Upgrade))
            R.id.nav_home -> navViewModel.accept(SetCurrentTab(Tab.Home))
            R.id.nav_setting -> navViewModel.accept(SetCurrentTab(Tab.Settings))
            R.id.nav_about -> showAboutDialog()
            R.id.nav_contact -> navViewModel.accept(SetCurrentTab(Tab.ContactToSupport))
            R.id.nav_rate -> openPlayStore(requireContext())
            R.id.nav_share -> shareApp(requireContext())
            R.id.nav_more -> openPlayStore(requireContext())
            // Same three-way choice as onAiTabClicked: premium users go straight to AiWrite, a
            // ready native ad sends the user to the Ads tab first, and otherwise AiWrite opens
            // while a native ad starts loading.
            R.id.nav_ai -> {
                when {
                    viewModel.isPremium.value == true -> {
                        navViewModel.accept(SetCurrentTab(Tab.AiWrite))
                    }

                    adsViewModel.nativeAd.value != null -> {
                        navViewModel.accept(SetCurrentTab(Tab.Ads))
                    }

                    else -> {
                        navViewModel.accept(SetCurrentTab(Tab.AiWrite))
                        adsViewModel.loadNativeAd(requireContext())
                    }
                }
            }
            // This item only opens a bottom sheet, so its checked state is cleared first.
            R.id.nav_private_domain -> {
                item.isChecked = false
                showPrivateDomainsBottomSheet()
            }
            // Both legal pages navigate only when isInternetConnected reports a connection;
            // otherwise a short toast is shown and nothing else changes.
            R.id.nav_privacy -> {
                if (isInternetConnected())
                    findNavController().navigate(R.id.privacy_policy)
                else
                    Toast.makeText(requireContext(), R.string.bad_network_connection, Toast.LENGTH_SHORT).show()
            }
            R.id.nav_terms -> {
                if (isInternetConnected())
                    findNavController().navigate(R.id.term_of_use)
                else
                    Toast.makeText(requireContext(), R.string.bad_network_connection, Toast.LENGTH_SHORT).show()
            }
        }
        return true
    }

    /**
     * Each bottom-bar handler logs a select-item event, then requests a tab change through
     * navViewModel. The pager itself is moved later by setCurrentItem.
     */
    private fun onHomeTabClicked() {
        logTabEvent("action_home", "Email")
        viewModel.closeMenu()
        navViewModel.accept(SetCurrentTab(Tab.Home))
    }

    private fun onHistoryTabClicked() {
        logTabEvent("action_history", "History")
        viewModel.closeMenu()
        navViewModel.accept(SetCurrentTab(Tab.History))
    }

    /**
     * Hides the banner and marks the AI drawer entry before picking the destination. The isPremium
     * check uses == true, so a null value counts as not premium.
     */
    private fun onAiTabClicked() {
        logTabEvent("action_Ai", "AIEmail")
        viewModel.hideBanner()
        viewModel.setUpCurrentNavId(R.id.nav_ai)

        when {
            viewModel.isPremium.value == true -> {
                navViewModel.accept(SetCurrentTab(Tab.AiWrite))
            }

            adsViewModel.nativeAd.value != null -> {
                // Show ads fragment if ad ready
                navViewModel.accept(SetCurrentTab(Tab.Ads))
            }

            else -> {
                // Load ad and continue to AI
                navViewModel.accept(SetCurrentTab(Tab.AiWrite))
                adsViewModel.loadNativeAd(requireContext())
            }
        }
    }

    /**
     * Returns early when the fragment is not attached. The adapter uses the child fragment manager
     * and the view lifecycle so its pages follow this fragment's view.
     */
    private fun setupViewPager() {
        if (!isAdded) return
        viewBinding.viewPager.apply {
            // Swiping is disabled, so only setCurrentItem can change the page.
            isUserInputEnabled = false
            adapter = MainAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        }
    }

    /**
     * Main-mode layout with three items. switchToMainMode calls this again to restore the items
     * after AI mode replaced them.
     */
    private fun setupBottomNavigationView() {
        viewBinding.bottomNavigation.setNavItems(
            listOf(
                NavItem(R.drawable.ic_menu_contact, getString(R.string.email)),
                NavItem(R.drawable.ic_menu_history, getString(R.string.history)),
                NavItem(R.drawable.ic_mail_ai, getString(R.string.ai_chat))
            )
        )

        // Maps item positions 0, 1 and 2 to Home, History and AI. Any other index is ignored.
        viewBinding.bottomNavigation.setOnItemSelectedListener { index ->
            when (index) {
                0 -> onHomeTabClicked()
                1 -> onHistoryTabClicked()
                2 -> onAiTabClicked()
            }
        }
    }

    /**
     * The AI back button's action depends on the AI page shown. Page 0 leaves AI mode and goes
     * Home. Pages 1 to 5 return to the Write sub-tab and reset whatever state that page set.
     */
    private fun setupAiTopBar() {
        viewBinding.aiBackBtn.setOnClickListener {
            // currentPageState holds an int page index from AiMainViewModel. A value outside 0 to
            // 5 matches no branch, so only the analytics event is logged.
            val currentPage = viewModel2.currentPageState.value
            when (currentPage) {
                // Leaving AI mode here also resets the letter count and shows the banner again,
                // which the system back callback in switchToAiMode does not do.
                0 -> {
                    viewModel2.resetChangeLetterCount()
                    switchToMainMode()
                    navViewModel.accept(SetCurrentTab(Tab.Home))
                    viewModel.setUpCurrentNavId(R.id.nav_home)
                    viewModel.showBanner()
                }

                // Pages 1 and 2 need no cleanup beyond returning to Write.
                1, 2 -> {
                    aiNavViewModel.accept(AiNavigationViewModel.UIAction.SetCurrentTab(AiMainFragment.Tab.Write))
                }

                3 -> {
                    aiNavViewModel.accept(AiNavigationViewModel.UIAction.SetCurrentTab(AiMainFragment.Tab.Write))
                    viewModel2.grammarDisable()
                    viewModel2.stopLoadingGrammar()
                }

                4 -> {
                    aiNavViewModel.accept(AiNavigationViewModel.UIAction.SetCurrentTab(AiMainFragment.Tab.Write))
                    viewModel2.startLoading()
                    viewModel2.resetChangeFragmentText()
                    viewModel2.dismissResponseBottomNav()
                    viewModel2.resetOpenAiResponse()
                }

                5 -> {
                    aiNavViewModel.accept(AiNavigationViewModel.UIAction.SetCurrentTab(AiMainFragment.Tab.Write))
                    viewModel2.resetTemplateText()
                }
            }

            // The event is logged for every page, including values no branch handled.
            if (::firebaseAnalytics.isInitialized) {
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
                    param(FirebaseAnalytics.Param.ITEM_ID, "backBtn")
                    param(FirebaseAnalytics.Param.ITEM_NAME, "Back Button")
                }
            }
        }

        viewBinding.aiRewards.setOnClickListener {
            viewModel2.showRewardsDialog()
        }
    }

    /**
     * Enters AI mode. It sets the flag, shows the AI top bar, replaces the bottom-bar items and
     * listener, adds a back callback and starts the rewards animation. updateAiTabUI calls it only
     * when isAiMode is false, so it runs once per entry.
     */
    private fun switchToAiMode() {
        isAiMode = true
        viewBinding.aiTopBar.visibility = View.VISIBLE

        // A banner is created only for users who are not premium and only when none exists yet, so
        // entering AI mode repeatedly reuses the same banner.
        val isPremium = viewModel2.isPremium.value
        if (isPremium != true && viewModel2.bannerView.value == null) {
            viewModel2.initBannerAd(requireContext())
        }

        // Four AI items replace the three main items. Selecting index 0 to 3 changes the AI
        // sub-tab through aiNavViewModel and sets the toolbar text. bindState then maps that
        // sub-tab back onto a main Tab.
        viewBinding.bottomNavigation.setNavItems(
            listOf(
                NavItem(R.drawable.ic_write, getString(R.string.ai_write)),
                NavItem(R.drawable.ic_app_new, getString(R.string.ai_templates)),
                NavItem(R.drawable.ic_history, getString(R.string.ai_history)),
                NavItem(R.drawable.grammar_icon, getString(R.string.ai_grammer))
            )
        )

        viewBinding.bottomNavigation.setOnItemSelectedListener { index ->
            when (index) {
                0 -> {
                    aiNavViewModel.accept(AiNavigationViewModel.UIAction.SetCurrentTab(AiMainFragment.Tab.Write))
                    viewModel2.setUpToolBarText(getString(R.string.ai_write))
                }

                1 -> {
                    aiNavViewModel.accept(AiNavigationViewModel.UIAction.SetCurrentTab(AiMainFragment.Tab.Templates))
                    viewModel2.setUpToolBarText(getString(R.string.ai_template))
                }

                2 -> {
                    aiNavViewModel.accept(AiNavigationViewModel.UIAction.SetCurrentTab(AiMainFragment.Tab.AiHistory))
                    viewModel2.fetchAiResponseFromDb()
                    viewModel2.setUpToolBarText(getString(R.string.ai_history))
                }

                3 -> {
                    aiNavViewModel.accept(AiNavigationViewModel.UIAction.SetCurrentTab(AiMainFragment.Tab.GrammarCheck))
                    viewModel2.setUpToolBarText(getString(R.string.ai_grammar))
                }
            }
        }

        viewModel.showMainFragmentBottomNav()

        // Any earlier callback is removed before a new one is made, so only one AI back callback
        // is ever registered from here.
        aiBackPressCallback?.remove()
        // Created enabled. Because it is the most recently added enabled callback, it handles back
        // presses before callbacks registered earlier.
        aiBackPressCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                switchToMainMode()
                navViewModel.accept(SetCurrentTab(Tab.Home))
            }
        }
        // Registered against viewLifecycleOwner, so the dispatcher drops it automatically when the
        // view is destroyed, even without switchToMainMode.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            aiBackPressCallback!!
        )

        viewBinding.aiRewards.apply {
            playAnimation()
        }
    }

    /**
     * Undoes switchToAiMode: clears the flag, hides the top bar, removes the back callback, pauses
     * the animation and restores the three main items with their listener.
     */
    private fun switchToMainMode() {
        isAiMode = false
        viewBinding.aiTopBar.visibility = View.GONE

        aiBackPressCallback?.remove()
        aiBackPressCallback = null

        viewBinding.aiRewards.apply {
            pauseAnimation()
        }

        setupBottomNavigationView()
    }

    /**
     * Wires navigation and AI state flows into the views. All collectors run in uiScope, which the
     * base class provides.
     */
    private fun bindState() {
        navViewModel.uiState.mapToProperty(MainFragmentBindStateClosure)
            .onEach(MainFragmentBindStateClosure2(this))
            .launchIn(uiScope)

        navViewModel.uiState.mapToProperty(MainFragmentBindStateClosure3).launchIn(uiScope)

        // Turns each non-null AI sub-tab into the matching main Tab and sends it to navViewModel,
        // so AI sub-navigation also moves the main pager. The when is exhaustive, so a new AI
        // sub-tab needs a branch here.
        aiNavViewModel.uiState.mapToProperty(MainFragmentBindStateClosure4).filterNotNull().onEach { aiTabState ->
            val mainTab = when (aiTabState) {
                AiMainFragment.Tab.Write -> Tab.AiWrite
                AiMainFragment.Tab.Templates -> Tab.AiTemplates
                AiMainFragment.Tab.AiHistory -> Tab.AiHistory
                AiMainFragment.Tab.GrammarCheck -> Tab.AiGrammarCheck
                AiMainFragment.Tab.Response -> Tab.AiResponse
                AiMainFragment.Tab.TemplatesRequest -> Tab.AiTemplatesReq
            }
            navViewModel.accept(SetCurrentTab(mainTab))
        }.launchIn(uiScope)

        // Bind AI-specific states
        viewModel2.bottomNavVisibilityState.onEach { visibility ->
            if (isAiMode) viewBinding.bottomNavigation.isVisible = visibility
        }.launchIn(uiScope)

        // Like the bottom-bar visibility flow above, this only applies while in AI mode, so AI
        // state cannot hide the main-mode views.
        viewModel2.topBarLayout.onEach { visibility ->
            if (isAiMode) viewBinding.aiTopBar.isVisible = visibility
        }.launchIn(uiScope)

        viewModel2.toolBarText.onEach { text ->
            viewBinding.aiTopTabText.text = text
        }.launchIn(uiScope)

        // Only hides the rewards button. A later false value does not make it visible again.
        viewModel2.isPremium.onEach { isPremium ->
            if (isPremium) viewBinding.aiRewards.isGone = true
        }.launchIn(uiScope)
    }

    /**
     * The single place where the pager moves. It jumps without animation to tab.ordinal, then
     * leaves or enters AI mode and adjusts banner, bottom bar and drawer id to suit the tab.
     */
    internal fun setCurrentItem(tab: Tab) {
        // For example, tab AiWrite has ordinal 3, so page 3 is shown.
        viewBinding.viewPager.setCurrentItem(tab.ordinal, false)
        when {
            // Home selects bottom-bar index 0 and History selects 1. switchToMainMode runs first
            // so these indexes refer to the main three-item layout.
            tab == Tab.Home || tab == Tab.History -> {
                if (isAiMode) switchToMainMode()
                updateHomeUIEldaRel()
                viewBinding.bottomNavigation.selectItem(if (tab == Tab.Home) 0 else 1)
            }

            // AI tabs never leave AI mode here. updateAiTabUI enters it when needed.
            tab.isAiTab() -> {
                updateAiTabUI(tab)
            }

            tab == Tab.Settings -> {
                if (isAiMode) switchToMainMode()
                updateSettingsUI()
            }

            tab == Tab.ContactToSupport -> {
                if (isAiMode) switchToMainMode()
                updateContactUsUI()
            }

            tab == Tab.Upgrade -> {
                if (isAiMode) switchToMainMode()
                updateUpgradeUI()
            }

            // Both ad tabs reuse updateSettingsUI, so they hide the bottom bar and banner and set
            // the drawer id to nav_setting.
            tab == Tab.Ads || tab == Tab.EmailAds -> {
                if (isAiMode) switchToMainMode()
                updateSettingsUI()
            }
        }
    }

    /**
     * Enters AI mode if needed, hides the main banner and marks the AI drawer entry.
     */
    private fun updateAiTabUI(tab: Tab) {
        if (!isAiMode) {
            switchToAiMode()
        }
        viewModel.hideBanner()
        viewModel.setUpCurrentNavId(R.id.nav_ai)

        // The four bottom-bar tabs select their item at index 0 to 3. AiResponse and
        // AiTemplatesReq fall to the empty else, which leaves the current selection as it is.
        when (tab) {
            Tab.AiWrite -> {
                viewModel.showMainFragmentBottomNav()
                viewBinding.bottomNavigation.selectItem(0)
            }

            Tab.AiTemplates -> {
                viewModel.showMainFragmentBottomNav()
                viewBinding.bottomNavigation.selectItem(1)
            }

            Tab.AiHistory -> {
                viewModel.showMainFragmentBottomNav()
                viewBinding.bottomNavigation.selectItem(2)
            }

            Tab.AiGrammarCheck -> {
                viewModel.showMainFragmentBottomNav()
                viewBinding.bottomNavigation.selectItem(3)
            }

            else -> {}
        }
    }

    /**
     * Main-tab UI for Home and History: drawer id set to nav_home, bottom bar shown, banner shown.
     */
    private fun updateHomeUIEldaRel() {
        viewModel.setUpCurrentNavId(R.id.nav_home)
        viewModel.showMainFragmentBottomNav()
        viewModel.showBanner()
    }

    private fun updateSettingsUI() {
        viewModel.setUpCurrentNavId(R.id.nav_setting)
        viewModel.hideMainFragmentBottomNav()
        viewModel.hideBanner()
    }

    private fun updateContactUsUI() {
        viewModel.hideBanner()
        viewModel.hideMainFragmentBottomNav()
    }

    private fun updateUpgradeUI() {
        viewModel.setUpCurrentNavId(R.id.nav_premium)
        viewModel.hideMainFragmentBottomNav()
        viewModel.hideBanner()
    }

    /**
     * Hides its own button, then returns to Home and shows the bottom bar again.
     */
    private fun setUpbtnBackToHome() {
        viewBinding.btnBackToHome.setOnClickListener {
            if (::firebaseAnalytics.isInitialized) {
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
                    param(FirebaseAnalytics.Param.ITEM_ID, "btnBackToHome")
                    param(FirebaseAnalytics.Param.ITEM_NAME, "back")
                }
            }
            viewBinding.btnBackToHome.visibility = View.GONE
            navViewModel.accept(SetCurrentTab(Tab.Home))
            viewModel.showMainFragmentBottomNav()
        }
    }

    /**
     * Updates the drawer header for premium or free status by binding header view 0. Each branch
     * hides the other title view and does not make it visible again.
     */
    internal fun changeMenuPremium(isPremium: Boolean) {

        val headerBinding = NavHeaderMainBinding.bind(viewBinding.navView.getHeaderView(0))

        if (isPremium) {
            headerBinding.title.text = getString(R.string.premium_user)
            headerBinding.title.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.gold_color
                )
            )
            headerBinding.imageView.setImageResource(R.drawable.app_logo_premium)
            headerBinding.titleFree.visibility = View.GONE
        } else {
            headerBinding.titleFree.text = getString(R.string.free_user)
            headerBinding.titleFree.visibility = View.VISIBLE
            headerBinding.imageView.setImageResource(R.drawable.app_logo)
            headerBinding.title.visibility = View.GONE
        }
    }

    /**
     * Returns at once for premium users. Otherwise it clears the "Opened" flag and starts an
     * app-open ad load whose result goes to appOpenAdLoadCallback.
     */
    private fun loadAppOpenAd() {
        val isPremium = viewModel.isPremium.value
        if (isPremium == true) return
        stateClosed()
        val adRequest = AdRequest.Builder().build()
        AppOpenAd.load(
            requireContext(),
            "ca-app-pub-0000000000000000/0000000000",
            adRequest,
            appOpenAdLoadCallback
        )
    }

    /**
     * On load, stores the ad and its full-screen callback. The ad is shown only if the fragment is
     * still attached, because the load finishes asynchronously and requireContext would throw
     * after detach.
     */
    private val appOpenAdLoadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
        override fun onAdLoaded(ad: AppOpenAd) {
            appOpenAd = ad
            appOpenAd?.fullScreenContentCallback = MainFragmentAppOpenAdLoadCallbackOnAdLoadedClosure1x1(this@MainFragment)
            if (isAdded) {
                openAppIsOpend()
                requireContext().getActivity()
                    ?.let { appOpenAd!!.show(it) }
            }
        }

        // A failed load is only logged. appOpenAd stays as it was and no retry is made here.
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            Log.d("stopHome", loadAdError.message.toString())
        }
    }

    /**
     * Writes false to "Opened" in the "stateOpen" preferences. apply() saves asynchronously, so an
     * immediate isOpen() in the same process still sees the edit.
     */
    private fun stateClosed() {
        val sharedPreferences = requireActivity().getSharedPreferences("stateOpen", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putBoolean("Opened", false)
        editor.apply()
    }

    /**
     * Tells navViewModel the blank fragment was clicked, then stores false under "isOpened" in the
     * "openAppIsOpened" preferences.
     */
    fun openAppIsOpend() {
        navViewModel.onBlankFragmentClicked()
        openAppIsOpenedState()
    }

    /**
     * Runs in the opposite order to openAppIsOpend: it stores true under "isOpened" first, then
     * calls onGoBackClicked. The go-back button calls this.
     */
    fun openAppIsClosed() {
        openAppIsClosedState()
        navViewModel.onGoBackClicked()
    }

    fun openAppIsOpenedState() {
        requireContext().getSharedPreferences("openAppIsOpened", Context.MODE_PRIVATE).edit()
            .putBoolean("isOpened", false).apply()
    }

    fun openAppIsClosedState() {
        requireContext().getSharedPreferences("openAppIsOpened", Context.MODE_PRIVATE).edit()
            .putBoolean("isOpened", true).apply()
    }

    /**
     * Returns true when "isOpened" was never written.
     */
    fun isOpenedOpenApp(): Boolean {
        return requireContext().getSharedPreferences("openAppIsOpened", Context.MODE_PRIVATE)
            .getBoolean("isOpened", true)
    }

    /**
     * Pops the back stack only when the current destination is blankAdsFragment. Any other
     * destination leaves navigation as it is.
     */
    private fun observeNavigationEvents() = with(navViewModel) {
        navigateBack.observe(viewLifecycleOwner, MainFragmentSamAndroidxLifecycleObserverClosure0 {
            Log.d("currentNavId", findNavController().currentDestination?.id.toString())
            Log.d("currentNavId", "blankAdsFragment ${R.id.blankAdsFragment}")

            if (findNavController().currentDestination?.id == R.id.blankAdsFragment) {
                findNavController().navigateUp()
            }
        })
    }

    /**
     * Collects currentMenuTab for as long as the view lifecycle scope is active.
     */
    private fun setCurrentMenuTab() {
        viewLifecycleOwner.lifecycleScope.launch {
            navViewModel.currentMenuTab.collect(MainFragmentSetCurrentMenuTabClosure1x1)
        }
    }

    /**
     * Reads the flag written by stateClosed. The default is false.
     */
    private fun isOpen(): Boolean {
        val sharedPreferences = requireContext().getSharedPreferences("stateOpen", Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean("Opened", false)
    }

    /**
     * Needs an attached fragment, a resolvable activity and a user who is not premium. If the ad
     * is dismissed the blank fragment is treated as clicked; if no ad is available navViewModel
     * pops back to the main fragment.
     */
    private fun showOpenApp() {
        val activity = context?.getActivity()
        if (isAdded && activity != null && viewModel.isPremium.value != true) {
            adsViewModel.showAdIfAvailable(
                activity = activity,
                onAdDismissed = {
                    navViewModel.onBlankFragmentClicked()
                },
                onAdNotAvailable = {
                    navViewModel.popToMainFragment()
                }
            )
        }
    }

    /**
     * Shares a Play Store link built from this app's package name as plain text through a chooser.
     * If no app can handle the intent, a toast is shown and nothing starts.
     */
    fun shareApp(context: Context) {
        val appPackageName = context.packageName
        val playStoreUrl = "https://play.google.com/store/apps/details?id=$appPackageName"
        val shareMessage = "Check out this awesome app: $playStoreUrl"

        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, shareMessage)
        }

        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(Intent.createChooser(intent, "Share via"))
        } else {
            Toast.makeText(context, R.string.no_app_available, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only Android 13 (TIRAMISU) and later need runtime approval for POST_NOTIFICATIONS. Older
     * versions skip the request, so onRequestPermissionsResult is never called there.
     */
    fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Request code 1 must match the check in onRequestPermissionsResult.
                requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1)
            }
        }
    }

    /**
     * Only handles request code 1. A granted first result enables notifications in the view model.
     * A denial or an empty result array, as when the request is cancelled, disables them.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                viewModel.enableOneSignalNotification()
            } else {
                viewModel.disableOneSignalNotification()
            }
        }
    }

    private fun logTabEvent(itemId: String, itemName: String) {
        if (::firebaseAnalytics.isInitialized) {
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
                param(FirebaseAnalytics.Param.ITEM_ID, itemId)
                param(FirebaseAnalytics.Param.ITEM_NAME, itemName)
            }
        }
    }

    /**
     * Asks the view model to check connectivity, then returns whatever isConnected holds right
     * after that call.
     */
    fun isInternetConnected(): Boolean {
        viewModel.checkInternetConnection()
        val isConnected = viewModel.isConnected.value
        return isConnected
    }

    /**
     * Opens the developer page in the Play Store. queryIntentActivities with flags 0 confirms
     * something can handle the URI; if nothing can, a toast is shown.
     */
    fun openPlayStore(context: Context) {
        val playStoreUri = "https://play.google.com/store/apps/dev?id=0000000000000000000"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(playStoreUri))
        val activities = context.packageManager.queryIntentActivities(intent, 0)
        if (activities.isNotEmpty()) {
            context.startActivity(intent)
        } else {
            Toast.makeText(
                context,
                "Google Play Store is not available",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Same pattern as openPlayStore, but for a different store's listing URI.
     */
    fun openGalaxyStore(context: Context) {
        val galaxyStoreUri = "http://apps.samsung.com/mars/appquery/appDetail.as?appId=com.example.app"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(galaxyStoreUri))
        val activities = context.packageManager.queryIntentActivities(intent, 0)
        if (activities.isNotEmpty()) {
            context.startActivity(intent)
        } else {
            Toast.makeText(
                context,
                "Samsung Galaxy Store is not available",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Builds an untitled About dialog from DialogAboutBinding with a custom theme.
     */
    private fun showAboutDialog() {
        val dialog = Dialog(requireContext(), R.style.DialogCustomTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogBinding = DialogAboutBinding.inflate(LayoutInflater.from(requireContext()))

        dialog.setContentView(dialogBinding.root)

        // Closing the dialog also resets navigation to Home and the drawer id to nav_home before
        // dismissing.
        dialogBinding.btnDone.setOnClickListener {
            if (::firebaseAnalytics.isInitialized) {
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
                    param(FirebaseAnalytics.Param.ITEM_ID, "about us")
                    param(FirebaseAnalytics.Param.ITEM_NAME, "Close")
                }
            }

            Log.d("currentNavId", viewModel.currentPageState.value.toString())
            viewModel.setUpCurrentNavId(R.id.nav_home)
            navViewModel.accept(SetCurrentTab(Tab.Home))
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Every fetch function launches in viewLifecycleOwner.lifecycleScope, so its collector is
     * cancelled when the view is destroyed and started again by the next onFragmentCreated.
     * collectLatest cancels unfinished handling of a premium value when a newer one arrives.
     */
    private fun fetchPremiumState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isPremium.collectLatest(MainFragmentFetchPremiumStateClosure1x1(this@MainFragment))
        }
    }

    private fun fetchMenuState() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewModel.openMenuState.collect(MainFragmentFetchMenuStateClosure1x1(this@MainFragment))
        }
    }

    /**
     * repeatOnLifecycle(STARTED) runs the block each time the view reaches STARTED and cancels it
     * when the view stops. The same applies to the rate-us, AI history and add-domain variants
     * below.
     */
    private fun fetchDetailFragmentState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                MainFragmentFetchDetailFragmentStateClosure1x1(this@MainFragment)
            )
        }
    }

    private fun fetchRateUsDialogFragmentState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                MainFragmentFetchRateUsDialogFragmentStateClosure1x1(this@MainFragment)
            )
        }
    }

    private fun fetchAiHistoryDialogState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                MainFragmentFetchAiHistoryDialogStateClosure1x1(this@MainFragment)
            )
        }
    }

    /**
     * Collects without a lifecycle-state bound, so this flow is observed for as long as the view
     * exists, including while it is stopped.
     */
    private fun fetchBottomNavState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.mainFragmentBottomNavVisabilityState.collect(MainFragmentFetchBottomNavStateClosure1x1(this@MainFragment))
        }
    }

    private fun fetchAddDomainState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                MainFragmentFetchAddDomainStateClosure1x1(this@MainFragment)
            )
        }
    }

    private fun fetchCurrentNavView() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.currentNavId.collect(MainFragmentFetchCurrentNavViewClosure1x1(this@MainFragment))
        }
    }

    private fun fetchToast() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.toastMessage.collect(MainFragmentFetchToastClosure1x1(this@MainFragment))
        }
    }

    private fun fetchOpenAiPersonalize() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel2.openAiPersonalizedDiaolog.collect(MainFragmentFetchOpenAiPersonalizeClosure1x1(this@MainFragment))
        }
    }

    private fun fetchOpenAiLanguage() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel2.openAiLanguageDialog.collect(MainFragmentFetchOpenAiLanguageClosure1x1(this@MainFragment))
        }
    }

    /**
     * One RewardsDialogFragment is created per view and passed to the collector, so every emission
     * of createRandomDialogState works with the same dialog instance.
     */
    private fun fetchAiRewardsDialogState() {
        viewLifecycleOwner.lifecycleScope.launch {
            val rewardsDialogFragment = RewardsDialogFragment()
            viewModel2.createRandomDialogState.collect(
                MainFragmentFetchAiRewardsDialogStateClosure1x1(rewardsDialogFragment, this@MainFragment)
            )
        }
    }

    private fun fetchAiReportDialogState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel2.reportDialogState.collect(MainFragmentFetchAiReportDialogStateClosure1x1(this@MainFragment))
        }
    }

    /**
     * Requests a review flow from the Play review API and logs when the request succeeds.
     */
    private fun showRateDialog() {
        ReviewManagerFactory.create(requireContext()).requestReviewFlow()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val reviewInfo = task.result

                    Log.d("reviewResult", "success: ")
                }
            }
    }

    /**
     * Opens the private-domains sheet. "Add domains" routes to the Upgrade tab, and each added
     * domain goes to EmailViewModel.addPrivateDomain.
     */
    private fun showPrivateDomainsBottomSheet() {
        // The tag lookup means a second tap while the sheet is already showing returns early
        // instead of stacking another sheet.
        if (childFragmentManager.findFragmentByTag("PrivateDomainsBottomSheet") != null) return

        val bottomSheet = PrivateDomainsBottomSheet()
        bottomSheet.setup(
            onAddDomainsClicked = {
                navViewModel.accept(SetCurrentTab(Tab.Upgrade))
            },
            onDomainAdded = { domain ->
                emailViewModel.addPrivateDomain(domain)
            }
        )
        bottomSheet.show(childFragmentManager, "PrivateDomainsBottomSheet")
    }
}
