/*
 * Shows AI prompt templates as a horizontal row of categories above a vertical list of the
 * templates in the selected category, with state held in the AiMainViewModel. Tapping a category
 * calls setUpSelectedParentItem. The selectedParentItem collector then highlights that category
 * and loads its child list into chilledItemList, and a second collector passes that list to the
 * template adapter. Tapping a template stores its text, switches the AI screen to the
 * TemplatesRequest tab and sets the toolbar title. A loaded native ad is shown unless the user is
 * premium.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.templates

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.os.bundleOf
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.core.BaseFragment
import co.eldarel.emailproviders.databinding.FragmentTemplatesBinding
import co.eldarel.emailproviders.model.MenuTab
import co.eldarel.emailproviders.model.ai.templates.TamplateParentItem
import co.eldarel.emailproviders.model.ai.templates.TemplateItem
import co.eldarel.emailproviders.presentation.adapter.AiParentTemplateAdapter
import co.eldarel.emailproviders.presentation.adapter.AiTemplateAdapter
import co.eldarel.emailproviders.presentation.adsFragment.AdsViewModel
import co.eldarel.emailproviders.presentation.aiAssistant.AiMainFragment
import co.eldarel.emailproviders.presentation.aiAssistant.AiMainViewModel
import co.eldarel.emailproviders.presentation.aiAssistant.navigation.AiNavigationViewModel
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TemplatesFragment :
    BaseFragment<AiMainViewModel, FragmentTemplatesBinding>(FragmentTemplatesBinding::inflate) {

    /**
     * All three view models are scoped to nav_main_graph, so other fragments in that graph share
     * the same instances and their state, such as the selected category.
     */
    override val viewModel: AiMainViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)
    internal val adsViewModel: AdsViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)
    val aiNavViewModel: AiNavigationViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    internal var parentAdapter: AiParentTemplateAdapter? = null
    internal var templatesAdapter: AiTemplateAdapter? = null

    private var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Does nothing when no listener is held; otherwise detaches it from the root view's tree
     * observer.
     */
    private fun removeKeyBoardListener() {
        keyboardListener?.let {
            viewBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
    }

    private fun setCurrentMenuTab() {
        aiNavViewModel.setCurrentMenuTab(MenuTab("Templates", "Templates", R.drawable.ic_app_new))
    }

    private fun setUpTemplatesChilledList() {
        // Runs in the view lifecycle scope, so collection ends when the view is destroyed and is
        // set up again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.chilledItemList.collect { list ->
                templatesAdapter?.submitList(list)
            }
        }
    }

    private fun setUpTemplatesParentList() {

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedParentItem.collect { item ->
                parentAdapter?.setSelectedItem(item)
                // Maps category ids to the view model's child lists; for example, id 2 loads
                // lawChilledList. Any id outside 0 to 4 leaves the current child list as it is.
                when (item.id) {
                    0 -> {
                        viewModel.setUpChilledItemList(viewModel.studentChilledList)
                    }

                    1 -> {
                        viewModel.setUpChilledItemList(viewModel.businessChilledList)

                    }

                    2 -> {
                        viewModel.setUpChilledItemList(viewModel.lawChilledList)

                    }

                    3 -> {
                        viewModel.setUpChilledItemList(viewModel.financeChilledList)

                    }

                    4 -> {
                        viewModel.setUpChilledItemList(viewModel.celebritiesChilledList)

                    }
                }
            }
        }


    }

    private fun setupAds() {
        adsViewModel.nativeAd.observe(
            viewLifecycleOwner,
            object : Observer<NativeAd?> {
                override fun onChanged(ad: NativeAd?) {
                    // The premium flag is read at the moment an ad arrives. An ad delivered while
                    // the user is premium is never shown.
                    if (ad != null && !adsViewModel.isPremium.value!!) {
                        viewBinding.frameNativeAds.setNativeAd(ad)
                        viewBinding.frameNativeAds.visibility = View.VISIBLE
                    }
                }
            }
        )

        // Hide the native ad once the user becomes premium
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // This only hides the ad. Collection restarts each time the view reaches STARTED,
                // so a premium value of true hides the ad again after returning to the screen.
                adsViewModel.isPremium.collectLatest { isPremium ->
                    if (isPremium) {
                        viewBinding.frameNativeAds.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        parentAdapter = AiParentTemplateAdapter(requireContext()) { item: TamplateParentItem ->
            viewModel.setUpSelectedParentItem(item)
        }

        // The category list is submitted once, when the view is created.
        parentAdapter?.submitList(viewModel.parentItemList)
        templatesAdapter = AiTemplateAdapter(requireContext()) { item: TemplateItem ->
            viewModel.setUpTemplateText(item.templateText)
            Log.d("TemplateText", "${item.id} : ${item.templateText}")
            aiNavViewModel.accept(AiNavigationViewModel.UIAction.SetCurrentTab(AiMainFragment.Tab.TemplatesRequest))
            // The toolbar shows the text of the category that was selected when the template was
            // tapped.
            viewModel.setUpToolBarText((viewModel.selectedParentItem.value as TamplateParentItem).text)
        }

        with(viewBinding.templateList) {
            this.adapter = parentAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        }

        with(viewBinding.templateItemList) {
            this.adapter = templatesAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }

        // Both collectors start after the adapters exist. The collectors use safe calls, so an
        // adapter created later would miss the first selection and its list.
        setUpTemplatesParentList()
        setUpTemplatesChilledList()

        setupAds()
    }

    override fun onResume() {
        super.onResume()
        // Each resume marks Templates as the current menu tab and logs a screen_view event, so
        // returning to this screen counts as a new view.
        setCurrentMenuTab()
        val bundle = bundleOf(
            FirebaseAnalytics.Param.SCREEN_CLASS to "Ai Templates Fragment",
            FirebaseAnalytics.Param.SCREEN_NAME to "Ai Templates"
        )
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    override fun onPause() {
        super.onPause()
        // Any keyboard listener is detached when the fragment pauses, so it does not keep firing
        // while the screen is not active.
        removeKeyBoardListener()
    }
}
