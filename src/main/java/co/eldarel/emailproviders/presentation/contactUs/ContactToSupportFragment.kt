/*
 * Shows the contact-support screen as a ViewPager2 with four tab pages that cannot be swiped, so
 * only ContactViewModel's page-index flows move between them. The view models are scoped to
 * nav_main_graph, so other fragments in that graph share their state. Setup attaches the adapter
 * before either flow is collected. Any page other than the first hides the toolbar. The close
 * button and system back both return the main screen to the Home tab, and analytics events are
 * logged on close and on each resume.
 */
package co.eldarel.emailproviders.presentation.contactUs

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.databinding.FragmentContactToSupportBinding
import co.eldarel.emailproviders.presentation.adapter.ContactUsViewPager
import co.eldarel.emailproviders.presentation.contactUs.contactSupport.ContactFragment
import co.eldarel.emailproviders.presentation.contactUs.contactSupport.tab.FeedBackFragment
import co.eldarel.emailproviders.presentation.contactUs.contactSupport.tab.QuestionFragment
import co.eldarel.emailproviders.presentation.contactUs.contactSupport.tab.ReportFragment
import co.eldarel.emailproviders.presentation.main.MainFragment
import co.eldarel.emailproviders.presentation.main.MainViewModel
import co.eldarel.emailproviders.presentation.navgitaion.NavigationViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ContactToSupportFragment : Hilt_ContactToSupportFragment<ContactViewModel, FragmentContactToSupportBinding>(FragmentContactToSupportBinding::inflate) {
    /**
     * Set in setUpView; reading it earlier throws, because it is lateinit.
     */
    lateinit var viewpager: ContactUsViewPager
    override val viewModel: ContactViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)
    val viewModel2: MainViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)
    val navViewModel: NavigationViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)

    /**
     * Held so that onPause can remove the callback that onResume added.
     */
    private var onBackPressedCallback: OnBackPressedCallback? = null

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        setUpView()
        // Must come after setUpView so the pager already has its adapter when the first index
        // arrives.
        fethViewPagerState()
        fetchCurrentPageState()

    }

    /**
     * Only moves the pager and leaves toolbar visibility alone; collectLatest drops the work for
     * an index once a newer one arrives.
     */
    private fun fetchCurrentPageState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.contactViewPager.collectLatest {
                viewBinding.contactViewPager.currentItem = it
            }
        }
    }


    private fun fethViewPagerState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // For example, emitting 0 shows the toolbar and ContactFragment, while emitting 2
            // hides it and shows QuestionFragment, the third page added.
            viewModel.currentPageState.collect {
                when (it) {
                    0 -> {
                        viewBinding.toolbarContact.visibility = View.VISIBLE
                        viewBinding.contactViewPager.currentItem = it
                    }

                    else -> {
                        viewBinding.toolbarContact.visibility = View.GONE
                        viewBinding.contactViewPager.currentItem = it
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setUpView() {
        // If not added, this returns before viewpager is assigned, and the later collectors would
        // then set currentItem on a pager with no adapter.
        if (!isAdded) {
            // Fragment is not attached, do nothing
            return
        }
        val fragmentManagers = requireActivity()
        viewpager = ContactUsViewPager(fragmentManagers)
        // PREVENT, together with isSaveEnabled = false below, stops the pager restoring a saved
        // page, so the position comes only from the flows.
        viewpager.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT

        // The order here fixes page indices 0 to 3, which the view model's values refer to.
        viewpager.apply {
            addFragment(ContactFragment())
            addFragment(ReportFragment())
            addFragment(QuestionFragment())
            addFragment(FeedBackFragment())
        }
        viewBinding.contactViewPager.apply {
            adapter = viewpager
            isSaveEnabled = false
            setCurrentItem(0, false)
            // Swiping is off, so pages change only through currentItem.
            isUserInputEnabled = false
            offscreenPageLimit = 1
            setPageTransformer(null)
        }

        viewBinding.btnClose.setOnClickListener {
            val bundle = bundleOf(
                FirebaseAnalytics.Param.ITEM_ID to "btnClose",
                FirebaseAnalytics.Param.ITEM_NAME to "Close Button"
            )
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)
            // Switches the tab through navViewModel and also records nav_home as the current nav
            // id in MainViewModel.
            navViewModel.accept(NavigationViewModel.UIAction.SetCurrentTab(MainFragment.Tab.Home))
            viewModel2.setUpCurrentNavId(R.id.nav_home)
        }
    }



    override fun onResume() {
        super.onResume()
        // A new enabled callback is made on every resume and takes over back presses while this
        // fragment is resumed.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navViewModel.accept(NavigationViewModel.UIAction.SetCurrentTab(MainFragment.Tab.Home))
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback!!)

        val screenBundle = Bundle()
        screenBundle.putString("screen_class", "Contact To Support Fragment")
        screenBundle.putString("screen_name", "Base ContactSupport Fragment")
        firebaseAnalytics.logEvent("screen_view", screenBundle)

    }

    override fun onPause() {
        super.onPause()
        // Removing the callback here keeps callbacks from piling up over several resume and pause
        // cycles.
        onBackPressedCallback?.remove()
    }
}
