/*
 * Shows a bottom-sheet dialog that takes a domain name, checks it as the user types, and passes a
 * valid trimmed value to the callback given through setup before dismissing. onCreateDialog and
 * onViewCreated make the sheet containers transparent, then onViewCreated wires keyboard tracking,
 * validation and both buttons. A layout listener on the dialog's decor view measures the keyboard
 * and animates the root's bottom padding, sharing lastBottomPadding and currentAnimator across
 * calls. onDestroyView cancels the animation, removes the listener and clears the callback and
 * binding.
 */
package co.eldarel.emailproviders.presentation.email

import android.animation.ValueAnimator
import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.databinding.FragmentAddPrivateDomainBinding

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.util.regex.Pattern

class AddPrivateDomainBottomSheet : BottomSheetDialogFragment() {

    private var _binding: FragmentAddPrivateDomainBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    private var onAddDomainClicked: ((String) -> Unit)? = null
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Holds the target of the latest padding animation, not the value shown on screen, and is used
     * as the start of the next animation.
     */
    private var lastBottomPadding = 0
    private var currentAnimator: ValueAnimator? = null

    override fun getTheme(): Int = R.style.CustomBottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // Make the sheet container transparent so the layout's own background shows
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(
                co.eldarel.emailproviders.R.id.design_bottom_sheet
            )
            bottomSheet?.setBackgroundColor(android.graphics.Color.TRANSPARENT)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddPrivateDomainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        currentAnimator?.cancel()
        currentAnimator = null
        layoutListener?.let { listener ->
            dialog?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
        }
        layoutListener = null
        // The click handler calls the callback with ?., so nothing is passed on if setup is not
        // called again for a new view.
        onAddDomainClicked = null
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (view.parent as? View)?.setBackgroundColor(android.graphics.Color.TRANSPARENT)
        // Relies on the dialog already existing here, and does nothing if it has no window.
        setupKeyboardAnimation()
        setupValidation()

        binding.btnClose.setOnClickListener {
            dismiss()
        }

        binding.btnAddDomain.setOnClickListener {
            // The watcher runs only after an edit, so the button can be enabled before any typing.
            // Checking again here keeps an empty or invalid entry from reaching the callback.
            val domain = binding.etDomain.text?.toString()?.trim() ?: ""

            if (isValidDomain(domain)) {
                onAddDomainClicked?.invoke(domain)
                dismiss()
            }
        }
    }

    private fun setupValidation() {
        binding.etDomain.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val domain = s?.toString()?.trim() ?: ""
                when {
                    domain.isEmpty() -> {
                        binding.tvDomainError.visibility = View.GONE
                        setButtonEnabled(false)
                    }
                    isValidDomain(domain) -> {
                        binding.tvDomainError.visibility = View.GONE
                        setButtonEnabled(true)
                    }
                    else -> {
                        binding.tvDomainError.setText(R.string.error_domain_invalid)
                        binding.tvDomainError.visibility = View.VISIBLE
                        setButtonEnabled(false)
                    }
                }
            }
        })
    }

    private fun isValidDomain(domain: String): Boolean {
        // Needs one or more labels, each followed by a dot, then at least two letters. Labels
        // start and end with a letter or digit and may have hyphens inside. For example,
        // "mail.example.co" passes, while "example", "-a.com" and "a-.com" fail.
        val domainRegex = "^([a-zA-Z0-9]([a-zA-Z0-9-]*[a-zA-Z0-9])?\\.)+[a-zA-Z]{2,}$"
        return Pattern.compile(domainRegex).matcher(domain).matches()
    }

    private fun setButtonEnabled(enabled: Boolean) {
        binding.btnAddDomain.isEnabled = enabled
        // A disabled button is dimmed to half opacity as well as made non-clickable.
        binding.btnAddDomain.alpha = if (enabled) 1.0f else 0.5f
    }

    private fun setupKeyboardAnimation() {
        val decorView = dialog?.window?.decorView ?: return
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            decorView.getWindowVisibleDisplayFrame(rect)
            val screenHeight = decorView.height
            // Takes the visible frame's bottom from the decor view height. For example, 2000 −
            // 1200 gives 800, which is above 300 (15%), so the padding becomes 800. A 100-pixel
            // strip stays below the threshold and gives 0.
            val keypadHeight = screenHeight - rect.bottom
            // The keyboard counts as shown once it covers more than 15% of the window
            val keyboardVisible = keypadHeight > screenHeight * 0.15

            val targetPadding = if (keyboardVisible) keypadHeight else 0
            animatePadding(targetPadding)
        }
        decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener!!)
    }

    private fun animatePadding(targetPadding: Int) {
        // The listener fires on every layout pass, including those caused by the padding changes.
        // This check stops an unchanged target from restarting the animation.
        if (targetPadding == lastBottomPadding) return
        currentAnimator?.cancel()

        // Skips the animation once the view has been destroyed.
        val root = _binding?.root ?: return
        val animator = ValueAnimator.ofInt(lastBottomPadding, targetPadding).apply {
            duration = 250L
            interpolator = DecelerateInterpolator()
            addUpdateListener { anim ->
                val value = anim.animatedValue as Int
                root.setPadding(
                    root.paddingLeft,
                    root.paddingTop,
                    root.paddingRight,
                    value
                )
            }
        }
        animator.start()
        currentAnimator = animator
        // Set when the animation starts, so a later call that cancels it begins from this target
        // rather than from the value partway through.
        lastBottomPadding = targetPadding
    }

    /**
     * Callers set the callback here. onDestroyView clears it.
     */
    fun setup(onAddDomainClicked: (String) -> Unit) {
        this.onAddDomainClicked = onAddDomainClicked
    }

    companion object {
        /**
         * Tag string for identifying this sheet.
         */
        const val TAG = "AddPrivateDomainBottomSheet"
    }
}
