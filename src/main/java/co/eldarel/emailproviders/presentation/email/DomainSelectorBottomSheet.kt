/*
 * Shows a bottom sheet where the user picks an email domain from three tabs: free, premium and
 * custom. The host calls setup first to store the domain flows, the current selection, the flags
 * and the callbacks in plain fields. When the view is created, observeDomains collects the flows,
 * and every emission runs setupTabs, which builds the pager, the tab titles, the starting tab and
 * the domain count. Picking a domain, verifying one or choosing premium dismisses the sheet and
 * then runs the matching callback.
 */
package co.eldarel.emailproviders.presentation.email

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.databinding.FragmentDomainSelectorBinding
import co.eldarel.emailproviders.model.mail.DomainItem
import co.eldarel.emailproviders.model.mail.PrivateDomainDto
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class DomainSelectorBottomSheet : BottomSheetDialogFragment() {

    private var _binding: FragmentDomainSelectorBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    /**
     * Null until setup runs; while it stays null, observeDomains starts no collection and no tabs
     * are built.
     */
    private var domainsFlow: Flow<List<DomainItem>>? = null
    private var privateDomainsFlow: Flow<List<PrivateDomainDto>>? = null
    private var selectedDomain: String? = null
    private var onDomainSelected: ((DomainItem) -> Unit)? = null
    private var onPremiumClicked: (() -> Unit)? = null
    private var onVerifyClicked: ((String) -> Unit)? = null
    private var onDismissed: (() -> Unit)? = null
    private var isPremium: Boolean = false
    /**
     * A negative value means no tab was forced, so the starting tab is found by searching for
     * selectedDomain.
     */
    private var initialTab: Int = -1

    override fun getTheme(): Int = R.style.CustomBottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDomainSelectorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        onVerifyClicked = null
    }

    /**
     * Runs on every dismissal, including those triggered by picking a domain, so onDismissed
     * follows the selection callback.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed?.invoke()
    }

    override fun onStart() {
        super.onStart()
        val bottomSheet =
            dialog?.findViewById<View>(co.eldarel.emailproviders.R.id.design_bottom_sheet) ?: return
        // The sheet takes 85% of the screen height, e.g. 2000 px gives 1700 px; using that as
        // peekHeight too makes it open at full size.
        val height = (resources.displayMetrics.heightPixels * 0.85).toInt()
        bottomSheet.layoutParams.height = height
        bottomSheet.requestLayout()

        BottomSheetBehavior.from(bottomSheet).apply {
            peekHeight = height
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeDomains()
    }

    /**
     * Collection is tied to the view lifecycle scope, so it stops when the view is destroyed.
     */
    private fun observeDomains() {
        domainsFlow?.let { flow ->
            val privateFlow = privateDomainsFlow
            viewLifecycleOwner.lifecycleScope.launch {
                if (privateFlow != null) {
                    // combine waits until both flows have emitted once, then re-emits the latest
                    // pair whenever either list changes.
                    combine(
                        flow,
                        privateFlow,
                        ::Pair
                    ).collect { (publicDomains, privateDomains) ->
                        setupTabs(publicDomains, privateDomains)
                    }
                } else {
                    // Without a private flow, the custom tab always gets an empty list.
                    flow.collect { publicDomains ->
                        setupTabs(publicDomains, emptyList())
                    }
                }
            }
        }
    }

    private fun setupTabs(
        allPublicDomains: List<DomainItem>,
        allPrivateDomains: List<PrivateDomainDto>,
    ) {
        val freeDomains = allPublicDomains.filter { !it.premium }
        val premiumDomains = allPublicDomains.filter { it.premium }
        // Private domains are turned into DomainItem values with isPrivate set, so the pager
        // handles all three tabs with one item type.
        val customDomains = allPrivateDomains.map { DomainItem(it.id, it.domain, false, it.active, isPrivate = true) }

        val adapter = DomainPagerAdapter(
            fragment = this,
            freeDomains = freeDomains,
            premiumDomains = premiumDomains,
            customDomains = customDomains,
            selectedDomain = selectedDomain,
            onDomainSelected = { domain ->
                onDomainSelected?.invoke(domain)
                dismiss()
            },
            onVerifyClicked = { domain ->
                dismiss()
                onVerifyClicked?.invoke(domain.domain)
            },
            isPremium = isPremium,
            onPremiumClicked = {
                dismiss()
                onPremiumClicked?.invoke()
            }
        )

        binding.viewPager.adapter = adapter
        // Keeps as many pages alive as the adapter reports, so switching tabs does not recreate
        // them.
        binding.viewPager.offscreenPageLimit = adapter.itemCount

        // Tab titles follow the fixed order 0 free, 1 premium, 2 custom; that order must match the
        // page order in DomainPagerAdapter.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.domain_tab_free)
                1 -> getString(R.string.domain_tab_premium)
                2 -> getString(R.string.domain_tab_custom)
                else -> ""
            }
        }.attach()

        // Select the initial tab if specified, otherwise select the tab containing the selected domain
        val targetTab = if (initialTab >= 0) {
            initialTab
        } else {
            // The first list that contains selectedDomain wins. For example, a selected domain
            // found only among the premium domains gives tab 1; no match gives tab 0.
            when {
                freeDomains.any { it.domain == selectedDomain } -> 0
                premiumDomains.any { it.domain == selectedDomain } -> 1
                customDomains.any { it.domain == selectedDomain } -> 2
                else -> 0
            }
        }

        // An initialTab outside the adapter range leaves the pager where it is; the count then
        // falls through to the free list, e.g. initialTab 5 shows freeDomains.size.
        if (targetTab in 0 until adapter.itemCount) {
            binding.viewPager.setCurrentItem(targetTab, false)
        }

        // Sets the count for the starting tab directly, because setCurrentItem here is not assumed
        // to fire the listener added below.
        updateDomainCount(
            when (targetTab) {
                1 -> premiumDomains.size
                2 -> customDomains.size
                else -> freeDomains.size
            }
        )

        // The listener captures the lists from this emission, so the count tracks the tab the user
        // is on.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val tabCount = when (tab.position) {
                    0 -> freeDomains.size
                    1 -> premiumDomains.size
                    2 -> customDomains.size
                    else -> 0
                }
                updateDomainCount(tabCount)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun updateDomainCount(count: Int) {
        binding.tvDomainCount.text = getString(R.string.domain_count, count)
    }

    /**
     * Must be called before the sheet is shown, because onViewCreated reads these fields right
     * away. The values are only held in memory.
     */
    fun setup(
        domainsFlow: Flow<List<DomainItem>>,
        selectedDomain: String?,
        onDomainSelected: (DomainItem) -> Unit,
        onPremiumClicked: () -> Unit = {},
        onDismissed: () -> Unit = {},
        isPremium: Boolean = false,
        privateDomainsFlow: Flow<List<PrivateDomainDto>>? = null,
        onVerifyClicked: ((String) -> Unit)? = null,
        initialTab: Int = -1
    ) {
        this.domainsFlow = domainsFlow
        this.privateDomainsFlow = privateDomainsFlow
        this.selectedDomain = selectedDomain
        this.onDomainSelected = onDomainSelected
        this.onPremiumClicked = onPremiumClicked
        this.onVerifyClicked = onVerifyClicked
        this.onDismissed = onDismissed
        this.isPremium = isPremium
        this.initialTab = initialTab
    }

    companion object {
        const val TAG = "DomainSelectorBottomSheet"
    }
}
