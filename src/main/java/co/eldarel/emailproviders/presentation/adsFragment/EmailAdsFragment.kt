/*
 * Shows a native ad screen inside the main navigation graph unless the user is premium, and
 * returns to the previous tab when closed. The ad itself comes from the `nativeAd` LiveData, while
 * `nativeAdState` separately drives whether the ad frame is shown. The close button and the system
 * back press do the same thing: they send `SetCurrentTab` to the navigation view model with the
 * tab stored in `mainViewModel.adsPageState`, or Home if none is stored. The back handler is
 * re-created on each resume and removed on each pause.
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
import com.google.android.gms.ads.nativead.NativeAd
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EmailAdsFragment :
    BaseFragment<EmailAdsViewModel, FragmentAdsBinding>(FragmentAdsBinding::inflate) {

    private var onBackPressedCallback: OnBackPressedCallback? = null

    /**
     * All three view models are scoped to `nav_main_graph`, so this fragment shares the same
     * instances with other destinations that request them with that graph id.
     */
    override val viewModel: EmailAdsViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)
    val mainViewModel: MainViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)
    val navViewModel: NavigationViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        fetchNativeAdsState()
        fetchNativeAdsVisibility()
        setUpBackBtn()
    }

    private fun fetchNativeAdsState() {
        // Premium status is read only once, when the view is created; if it is already true, no ad
        // observer is attached here.
        if (viewModel.isPremium.value) {
            return
        }

        viewModel.nativeAd.observe(viewLifecycleOwner) { item ->
            onNativeAdChanged(item)
        }
    }

    private fun onNativeAdChanged(item: NativeAd?) {
        // A null ad is ignored, so the frame keeps whatever ad and visibility it already had.
        item?.also {
            viewBinding.frameNativeAds.setNativeAd(it)
            viewBinding.frameNativeAds.visibility = View.VISIBLE
        }
    }

    private fun fetchNativeAdsVisibility() {
        if (viewModel.isPremium.value) {
            return
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.nativeAdState.collectLatest { item ->
                if (item && viewModel.isPremium.value.not()) {
                    viewBinding.frameNativeAds.visibility = View.VISIBLE
                } else {
                    viewBinding.frameNativeAds.visibility = View.GONE
                }
            }
        }
    }

    private fun setUpBackBtn() {
        viewBinding.btnClose.setOnClickListener {
            onBackButtonClicked(it)
        }
    }

    private fun onBackButtonClicked(it: View) {
        // For example, a null `adsPageState` sends `Tab.Home`.
        val prevTab = mainViewModel.adsPageState.value
        if (prevTab != null) {
            navViewModel.accept(
                NavigationViewModel.UIAction.SetCurrentTab(
                    prevTab
                )
            )
        } else {
            navViewModel.accept(
                NavigationViewModel.UIAction.SetCurrentTab(
                    MainFragment.Tab.Home
                )
            )
        }

    }

    override fun onPause() {
        super.onPause()
        // Each `onResume` registers a new callback, so removing it here keeps callbacks from
        // stacking up across resumes.
        onBackPressedCallback?.remove()
    }

    override fun onResume() {
        super.onResume()
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val item = Bundle()
                item.putString("item_id", "onBackPress")
                item.putString("item_name", "Back to Contact Support")

                val prevTab = mainViewModel.adsPageState.value
                if (prevTab != null) {
                    navViewModel.accept(
                        NavigationViewModel.UIAction.SetCurrentTab(
                            prevTab
                        )
                    )
                } else {
                    navViewModel.accept(
                        NavigationViewModel.UIAction.SetCurrentTab(
                            MainFragment.Tab.Home
                        )
                    )
                }
            }
        }

        // Tying the callback to `viewLifecycleOwner` also drops it when the view is destroyed. The
        // `!!` cannot fail because the field was assigned just above.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback!!
        )
    }
}
