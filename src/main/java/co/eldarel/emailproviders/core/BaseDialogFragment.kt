/*
 * Base for dialogs that inflate a ViewBinding through the factory passed to the constructor and
 * hand the created view to subclasses through onFragmentCreated.
 */
package co.eldarel.emailproviders.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

abstract class BaseDialogFragment<VM : BaseViewModel, VB : ViewBinding>(
    private val _binding: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> VB
) : DialogFragment() {

    private var _viewBinding: VB? = null

    abstract val viewModel: VM

    /**
     * Throws if read before onCreateView has set the binding.
     */
    val viewBinding: VB
        get() = _viewBinding
            ?: throw IllegalStateException("should never call auto-cleared-value get when it might not be available")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        _viewBinding = _binding.invoke(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onFragmentCreated(view, savedInstanceState)
    }

    abstract fun onFragmentCreated(view: View, savedInstanceState: Bundle?)
}
