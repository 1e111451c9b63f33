/*
 * Shows one tab's domains. newInstance stores the list, the selected domain name, two flags and
 * three callbacks in plain fields, and onViewCreated reads them once to show either the
 * empty-state layout or a vertical list driven by DomainAdapter. Values exist only when the
 * fragment is built through newInstance. A fragment created any other way keeps the defaults,
 * which means an empty list and null callbacks.
 */
package co.eldarel.emailproviders.presentation.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.model.mail.DomainItem
import co.eldarel.emailproviders.presentation.adapter.DomainAdapter

/**
 * Each [DomainPageFragment] hosts a RecyclerView showing a list of [DomainItem]
 * for one tab in the ViewPager2.
 *
 * Use [newInstance] to construct each page; the data and callbacks are kept
 * in the fragment's fields.
 */
class DomainPageFragment : Fragment() {

    /**
     * With the empty default, onViewCreated takes the empty-state branch unless newInstance
     * replaced the list.
     */
    private var domains        : List<DomainItem>       = emptyList()
    private var selectedDomain : String?                = null
    private var onDomainSelected: ((DomainItem) -> Unit)? = null
    private var onPremiumClicked: (() -> Unit)?         = null

    private var isPremium   : Boolean  = false
    private var isCustomTab : Boolean  = false

    private var onVerifyClicked: ((DomainItem) -> Unit)? = null

    override fun onCreateView(
        inflater : LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_domain_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! makes a layout missing either id fail with an exception here instead of later.
        val rv         = view.findViewById<RecyclerView>(R.id.rvDomains)!!
        val emptyState = view.findViewById<LinearLayout>(R.id.emptyState)!!

        // An empty list hides the RecyclerView and creates no adapter, so no callback can fire
        // from this page.
        if (domains.isEmpty()) {
            rv.visibility         = View.GONE
            emptyState.visibility = View.VISIBLE
        } else {
            rv.visibility         = View.VISIBLE
            emptyState.visibility = View.GONE

            // Each callback is wrapped in a lambda that reads the field when clicked. It forwards
            // to whatever is stored at that moment, and a null field turns the click into a no-op.
            val adapter = DomainAdapter(
                onDomainSelected = { onDomainSelected?.invoke(it) },
                onPremiumClicked = { onPremiumClicked?.invoke() },
                isPremium       = isPremium,
                isCustomTab     = isCustomTab,
                onVerifyClicked = { onVerifyClicked?.invoke(it) }
            )
            // With no orientation given, LinearLayoutManager lays out rows vertically.
            rv.layoutManager = LinearLayoutManager(requireContext())
            rv.adapter       = adapter
            adapter.setSelectedDomain(selectedDomain)
            adapter.submitList(domains)
        }
    }

    companion object {
        /**
         * Creates a new [DomainPageFragment] with the given [domains] list.
         */
        fun newInstance(
            domains          : List<DomainItem>,
            selectedDomain   : String?,
            onDomainSelected: (DomainItem) -> Unit,
            onPremiumClicked: () -> Unit = {},
            isPremium  : Boolean = false,
            isCustomTab: Boolean = false,
            onVerifyClicked: (DomainItem) -> Unit = {}
        ): DomainPageFragment = DomainPageFragment().also {
            // These assignments run right after construction, before the fragment is attached, so
            // onViewCreated already sees them.
            it.domains            = domains
            it.selectedDomain     = selectedDomain
            it.onDomainSelected   = onDomainSelected
            it.onPremiumClicked   = onPremiumClicked
            it.isPremium          = isPremium
            it.isCustomTab        = isCustomTab
            it.onVerifyClicked    = onVerifyClicked
        }
    }
}
