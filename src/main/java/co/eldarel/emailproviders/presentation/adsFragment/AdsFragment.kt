/*
 * Shows a native ad on a page whose close button and system back both return to a tab of the main
 * screen. View creation wires up the ad content, its visibility and the close button. Back
 * handling is registered in onResume and removed in onPause. All three ViewModels are scoped to
 * nav_main_graph, so adsPageState and tab switching go through state shared with other screens in
 * that graph.
 */
package co.eldarel.emailproviders.presentation.adsFragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.core.BaseFragment
import co.eldarel.emailproviders.databinding.FragmentAdsBinding
import co.eldarel.emailproviders.presentation.main.MainFragment
import co.eldarel.emailproviders.presentation.main.MainViewModel
import co.eldarel.emailproviders.presentation.navgitaion.NavigationViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AdsFragment :
    BaseFragment<AdsViewModel, FragmentAdsBinding>(FragmentAdsBinding::inflate) {

    /**
     * Scoped to the navigation graph rather than to this fragment, so other destinations in the
     * graph share the same instances.
     */
    override val viewModel: AdsViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)
    val mainViewModel: MainViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)
    val navViewModel: NavigationViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)
    private var onBackPressedCallback: OnBackPressedCallback? = null

    /**
     * Puts each non-null ad from nativeAd into the frame and shows it. Null emissions leave the
     * frame unchanged. Premium is checked only once here, so premium users never get an observer.
     */
    private fun fetchNativeAdsState() {
        if (viewModel.isPremium.value) {
            return
        }

        viewModel.nativeAd.observe(viewLifecycleOwner) { ad ->
            ad?.let {
                viewBinding.frameNativeAds.setNativeAd(ad)
                viewBinding.frameNativeAds.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Each emission is checked against premium again, so a true state still hides the frame if
     * premium turned on after collection began. Collection stops with the view lifecycle.
     */
    private fun fetchNativeAdsVisibility() {
        if (viewModel.isPremium.value) {
            return
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.nativeAdState.collectLatest {
                if (it && !viewModel.isPremium.value) {
                    viewBinding.frameNativeAds.visibility = View.VISIBLE
                } else {
                    viewBinding.frameNativeAds.visibility = View.GONE
                }
            }
        }
    }

    private fun setUpBackBtn() {
        viewBinding.btnClose.setOnClickListener {
            // Goes back to the tab stored in adsPageState, or to AiWrite when none is stored.
            mainViewModel.adsPageState.value?.let {
                navViewModel.accept(NavigationViewModel.UIAction.SetCurrentTab(it))
            } ?: run {
                navViewModel.accept(
                    NavigationViewModel.UIAction.SetCurrentTab(
                        MainFragment.Tab.AiWrite
                    )
                )
            }
        }
    }

    override fun onFragmentCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        fetchNativeAdsState()
        fetchNativeAdsVisibility()
        setUpBackBtn()
    }

    override fun onPause() {
        super.onPause()
        // The page gets no back handling while paused, and onResume creates a fresh callback.
        onBackPressedCallback?.remove()
    }

    override fun onResume() {
        super.onResume()

        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val bundle = Bundle().apply {
                    putString("item_id", "onBackPress")
                    putString("item_name", "Back to Contact Support")
                }
                // Uses the same target as the close button: the stored tab, or else AiWrite.
                mainViewModel.adsPageState.value?.let {
                    navViewModel.accept(NavigationViewModel.UIAction.SetCurrentTab(it))
                } ?: run {
                    navViewModel.accept(
                        NavigationViewModel.UIAction.SetCurrentTab(
                            MainFragment.Tab.AiWrite
                        )
                    )
                }
            }
        }
        // The callback is also tied to the view lifecycle, so the dispatcher drops it when the
        // view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback!!
        )
    }
}
