/*
 * Shows a full-height bottom sheet with close and add-domain buttons. The add button opens
 * AddPrivateDomainBottomSheet and passes each domain it reports to the onDomainAdded callback
 * given through setup. The binding and both callbacks live only until onDestroyView clears them.
 * Each instance therefore needs setup before it can forward any domain.
 */
package co.eldarel.emailproviders.presentation.email

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.databinding.FragmentPrivateDomainsBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PrivateDomainsBottomSheet : BottomSheetDialogFragment() {
    override fun getTheme(): Int = R.style.CustomBottomSheetDialog

    private var _binding: FragmentPrivateDomainsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any other access throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private var onAddDomainsClicked: (() -> Unit)? = null
    private var onDomainAdded: ((String) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet container exists only once the dialog is shown, so it is resized and expanded
        // here.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.let { sheet ->
                val behavior = BottomSheetBehavior.from(sheet)
                sheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // With skipCollapsed, dragging down dismisses the sheet instead of leaving it in
                // the collapsed state.
                behavior.skipCollapsed = true
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPrivateDomainsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)

        binding.btnClose.setOnClickListener { dismiss() }

        binding.btnAddDomains.setOnClickListener {
            showAddPrivateDomainSheet()
        }
    }

    private fun showAddPrivateDomainSheet() {
        val tag = "AddPrivateDomainBottomSheet"
        // This tag check stops repeated taps from opening a second add sheet while one is already
        // open.
        if (parentFragmentManager.findFragmentByTag(tag) != null) return
        val sheet = AddPrivateDomainBottomSheet()
        // onDomainAdded is read when a domain arrives, so nothing is forwarded once the callback
        // has been cleared.
        sheet.setup { domain ->
            onDomainAdded?.invoke(domain)
        }
        sheet.show(parentFragmentManager, tag)
    }

    override fun onDestroyView() {
        _binding = null
        onAddDomainsClicked = null
        onDomainAdded = null
        super.onDestroyView()
    }

    fun setup(
        onAddDomainsClicked: () -> Unit = {},
        onDomainAdded: (String) -> Unit = {}
    ) {
        this.onAddDomainsClicked = onAddDomainsClicked
        this.onDomainAdded = onDomainAdded
    }

    companion object {
        const val TAG = "PrivateDomainsBottomSheet"
    }
}
