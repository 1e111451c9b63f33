/*
 * Runs the AI assistant's write screen: a tab strip above a pager of three child pages that cannot
 * be swiped, plus keyboard detection that reports to a shared view model. A tab tap pushes a page
 * index into AiMainViewModel, and a collector of writeCurrentPageState moves the pager, so the
 * page changes through view-model state. A second collector fades the tab container in or out. The
 * keyboard listener is attached only between resume and pause. Both view models are scoped to the
 * nav_main_graph entry, so other screens in that graph share their state.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.write

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.databinding.FragmentWriteBinding
import co.eldarel.emailproviders.model.MenuTab
import co.eldarel.emailproviders.presentation.adapter.AiViewPagerAdapter
import co.eldarel.emailproviders.presentation.aiAssistant.AiMainViewModel
import co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs.ChangeFragment
import co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs.NewLetterFragment
import co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs.ResumeFragment
import co.eldarel.emailproviders.presentation.aiAssistant.navigation.AiNavigationViewModel
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WriteFragment :
    Hilt_WriteFragment<AiMainViewModel, FragmentWriteBinding>(FragmentWriteBinding::inflate) {
    override val viewModel: AiMainViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)
    val aiNavViewModel: AiNavigationViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    lateinit var viewPagerAdapter: AiViewPagerAdapter
    /**
     * The exact instance is kept so it can be removed later; it is null whenever no listener is
     * attached.
     */
    private var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Collection runs in the view lifecycle scope, so it is cancelled when the view is destroyed;
     * each emitted index is set directly as the pager's current item.
     */
    private fun fetchCurrentPageState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.writeCurrentPageState.collect {
                viewBinding.writeViewPager.currentItem = it
            }
        }
    }

    private fun fetchTabLayoutVisibleState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.tabLayoutViewVisibilityState.collect { isVisible ->
                if (isVisible) {
                    showTabLayout()
                } else hideTabLayout()
            }
        }
    }

    fun hideTabLayout() {
        val tabContainer = viewBinding.tabLayoutContainer

        // The fade runs only from VISIBLE, so repeated hide emissions do not restart it; GONE is
        // applied only after the 300 ms fade ends.
        if (tabContainer.visibility == View.VISIBLE) {
            tabContainer.animate()
                .alpha(0f)
                .setDuration(300L)
                .withEndAction {
                    tabContainer.visibility = View.GONE
                }
                .start()
        }
    }

    private fun removeKeyBoardListener() {
        keyboardListener?.let { listener ->
            viewBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
        // Clearing the field makes the second call, from onDestroyView after onPause, do nothing.
        keyboardListener = null
    }

    private fun setCurrentMenuTab() {
        aiNavViewModel.setCurrentMenuTab(
            MenuTab(
                "Write",
                "Write",
                R.drawable.ic_write
            )
        )
    }

    private fun setUpKeyBoard() {
        val rootView = viewBinding.root
        // The flag is captured by the listener, so it starts at false each time a new listener is
        // built on resume.
        var isKeyboardVisible = false

        keyboardListener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            rootView.getWindowVisibleDisplayFrame(rect)
            val screenHeight = rootView.rootView.height
            // The keyboard height is the root view's height minus the bottom of the visible frame;
            // for example, 2000 - 1200 = 800, which exceeds 0.15 × 2000 = 300, so the keyboard
            // counts as open.
            val keypadHeight = screenHeight - rect.bottom

            if (keypadHeight > screenHeight * 0.15) {
                // The flag makes open/expand and close/collapse fire once per change instead of on
                // every layout pass.
                if (!isKeyboardVisible) {
                    isKeyboardVisible = true
                    viewModel.keyBoardOpen()
                    viewModel.expandBottomSheet()
                }
            } else {
                if (isKeyboardVisible) {
                    isKeyboardVisible = false
                    viewModel.keyBoardClose()
                    viewModel.collapseBottomSheet()
                }
            }
        }

        rootView.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
    }

    private fun setUpTabView() {
        val tabNames = listOf(
            getString(R.string.ai_write_new_letter),
            getString(R.string.ai_write_change),
            getString(R.string.ai_write_Resume)
        )

        for (name in tabNames) {
            viewBinding.tabLayout.apply {
                // The second argument selects only the first tab added, because tabCount is 0 just
                // for that tab.
                addTab(newTab().apply {
                    // TextUtils.isEmpty(null) is true, so the content description is set whenever
                    // the name is not empty.
                    if (TextUtils.isEmpty(null) && !TextUtils.isEmpty(name)) {
                        view.contentDescription = name
                    }
                    text = name
                }, tabCount == 0)
            }
        }

        viewBinding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tab is matched by its shown text against the same string resources; text
                // that matches none of them does nothing.
                tab?.text?.let { tabName ->
                    when (tabName) {
                        getString(R.string.ai_write_new_letter) -> {
                            // The index is written on the IO dispatcher; the collector in
                            // fetchCurrentPageState applies it to the pager.
                            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                                viewModel.setWriteCurrentPageState(0)
                            }
                        }

                        getString(R.string.ai_write_change) -> {
                            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                                viewModel.setWriteCurrentPageState(1)
                            }
                        }

                        getString(R.string.ai_write_Resume) -> {
                            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                                viewModel.setWriteCurrentPageState(2)
                            }
                        }
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun setupViewPager() {
        // Returns early when the fragment is not attached, since requireActivity would throw.
        if (!isAdded) return
        val fragments = listOf(
            ChangeFragment(),
            NewLetterFragment(),
            ResumeFragment(),
        )
        val requireActivity = requireActivity()
        viewPagerAdapter = AiViewPagerAdapter(
            requireActivity,
            fragments
        )

        // Together with isSaveEnabled = false, the pager does not restore its own position; the
        // page comes from the view-model collector.
        viewPagerAdapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT
        viewBinding.writeViewPager.apply {
            adapter = viewPagerAdapter
            isSaveEnabled = false
            // With swiping off, the page changes only through tab taps routed through the view
            // model.
            isUserInputEnabled = false
            // A limit of 2 keeps all three pages alive off screen.
            offscreenPageLimit = 2
        }
    }

    fun showTabLayout() {
        val tabContainer = viewBinding.tabLayoutContainer

        if (tabContainer.visibility == View.GONE || tabContainer.visibility == View.INVISIBLE) {
            // Alpha is reset to 0 before the view becomes visible, so the fade always starts from
            // transparent.
            tabContainer.alpha = 0f
            tabContainer.visibility = View.VISIBLE
            tabContainer.animate()
                .alpha(1f)
                .setDuration(300L)
                .start()
        }
    }

    override fun onDestroyView() {
        // This also removes the listener if the view is destroyed without an onPause call having
        // cleared it.
        removeKeyBoardListener()
        super.onDestroyView()
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {

        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        // Tabs and the pager adapter are set up before the collectors start, so the first emitted
        // index lands on a pager that already has pages.
        setUpTabView()
        setupViewPager()
        fetchCurrentPageState()
        fetchTabLayoutVisibleState()
    }

    override fun onPause() {
        super.onPause()
        removeKeyBoardListener()
    }

    override fun onResume() {
        super.onResume()

        // These run on every resume, so the menu tab and the keyboard listener are restored each
        // time the screen returns to the foreground.
        setCurrentMenuTab()
        setUpKeyBoard()
        viewModel.setUpBottomNavViewVisible()

        val params = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "Ai Write Fragment")
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "Ai Write")
        }
        // A screen-view event is logged on every resume, not only on first creation.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }
}
