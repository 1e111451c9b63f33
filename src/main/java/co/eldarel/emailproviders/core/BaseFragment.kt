/*
 * Inflates a view binding through a supplied factory, prints its overridden lifecycle callbacks to
 * standard output, and turns the view model's indicator events into toasts or a blocking progress
 * dialog. onCreateView builds the binding and subscribes to indicatorEvent. onViewCreated then
 * hides the keyboard on outside touches and hands off to the subclass's onFragmentCreated. Error
 * states go to handleError and all other states go to toggleLoading, which shows or dismisses a
 * single reusable ProgressDialog.
 */
package co.eldarel.emailproviders.core

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import co.eldarel.emailproviders.util.ProgressDialog
import co.eldarel.emailproviders.util.hideKeyboardWhenTouchOutside
import co.eldarel.emailproviders.util.showToast
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding>(
    private val _binding: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> VB
) : Fragment() {

    /**
     * Set in onCreateView and read through viewBinding, which throws while it is still null.
     */
    private var _viewBinding: VB? = null

    abstract val viewModel: VM
    private var progressDialog: ProgressDialog? = null

    val viewBinding: VB
        get() = _viewBinding
            ?: throw IllegalStateException("should never call auto-cleared-value get when it might not be available")

    override fun onAttach(context: Context) {
        super.onAttach(context)
        println("🥰 ${javaClass.simpleName} #${hashCode()} " + "  onAttach()")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        println("😀 ${javaClass.simpleName} #${hashCode()} " + " onCreate()")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        println("🤣 ${javaClass.simpleName} #${hashCode()} onCreateView()")

        // Passes false for attachToParent because the fragment manager attaches the returned root
        // view itself.
        _viewBinding = _binding.invoke(inflater, container, false)
        val view = viewBinding.root
        // Collection runs in uiScope, so these subscriptions end when the view lifecycle is
        // destroyed.
        bindIndicatorEvent()
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        println("🥶 ${javaClass.simpleName} #${hashCode()} " + " onDestroy()")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        println("🥵 ${javaClass.simpleName} #${hashCode()} " + " onDestroyView()")
    }

    override fun onDetach() {
        super.onDetach()
        println("💀 ${javaClass.simpleName} #${hashCode()} onDetach()")
    }

    override fun onPause() {
        super.onPause()
        println("😱 ${javaClass.simpleName} #${hashCode()} onPause()")
    }

    override fun onResume() {
        super.onResume()
        println("🎃 ${javaClass.simpleName} #${hashCode()} onResume()")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        println("🤩 ${javaClass.simpleName} #${hashCode()} " + " onViewCreated() view: $view")
        hideKeyboardWhenTouchOutside(activity, view)
        onFragmentCreated(view, savedInstanceState)
    }

    abstract fun onFragmentCreated(view: View, savedInstanceState: Bundle?)

    /**
     * Shows the message as a toast by default; when the fragment has no context, nothing is shown.
     */
    open fun handleError(error: IndicatorState.Error) {
        context?.showToast(error.message)
    }

    /**
     * Tied to the view lifecycle rather than the fragment, so collectors launched here stop in
     * onDestroyView.
     */
    val uiScope
        get() = viewLifecycleOwner.lifecycleScope

    private fun bindIndicatorEvent() {
        viewModel.indicatorEvent
            .also {
                // conflate hands a busy collector only the latest value; if Loading and then Idle
                // arrive while one toggleLoading call runs, only Idle is handled next.
                it.filterIsInstance<IndicatorState.Error>().conflate()
                    .onEach(::handleError).launchIn(uiScope)
                it.filterNot { state -> state is IndicatorState.Error }.conflate()
                    .onEach(::toggleLoading).launchIn(uiScope)
            }
    }

    open fun toggleLoading(loading: IndicatorState) {
        when (loading) {
            IndicatorState.Idle -> hideLoading()

            else -> {
                // Creates one non-cancelable dialog lazily and reuses it until hideLoading clears
                // the reference.
                if (progressDialog == null) {
                    progressDialog = ProgressDialog()
                    progressDialog?.isCancelable = false
                }
                // Skips showing when the dialog is already added, so repeated non-Idle states do
                // not stack dialogs; before the first show, dialog is null and the run branch
                // shows it.
                if (progressDialog?.isAdded == false) {
                    progressDialog?.dialog?.let {
                        if (!it.isShowing) progressDialog?.show(
                            childFragmentManager,
                            null
                        )
                    } ?: run {
                        progressDialog?.show(
                            childFragmentManager,
                            null
                        )
                    }
                }
            }
        }
    }

    private fun hideLoading() {
        if (progressDialog?.isAdded == true) {
            if (progressDialog?.dialog?.isShowing == true) {
                // Allowing state loss lets the dismiss go through after state is saved; clearing
                // the reference makes the next loading state build a fresh dialog.
                progressDialog?.dismissAllowingStateLoss()
                progressDialog = null
            }
        }
    }
}
