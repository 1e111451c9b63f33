/*
 * Shows a searchable bottom-sheet list of AI assistant languages, backed by a view model shared
 * across the main navigation graph. onViewCreated builds the adapter, wires the search box to the
 * view model's filter, and starts collectors: the language list flow feeds the adapter, while the
 * current-code flow rebuilds the adapter around the newest code. Picking a language writes its
 * code and name back to the view model and dismisses the dialog. The dialog's show listener
 * captures the sheet behavior and only then starts collecting the expanded flag, so behavior is
 * set before that collector uses it.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.language

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.databinding.FragmentChangeAiLanguageBinding
import co.eldarel.emailproviders.presentation.adapter.AiLanguageAdapter
import co.eldarel.emailproviders.presentation.aiAssistant.AiMainViewModel

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChangeAiLanguageFragment : Hilt_ChangeAiLanguageFragment() {

    private var _binding: FragmentChangeAiLanguageBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to nav_main_graph, so every destination in that graph gets this same instance and
     * sees the selection made here.
     */
    private val viewModel: AiMainViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)
    /**
     * Assigned only in the show listener; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var behavior: BottomSheetBehavior<View>
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var aiLanguageAdapter: AiLanguageAdapter? = null

    private fun fetchCurrentLanguageCode() {
        lifecycleScope.launch {
            // Each emission builds a fresh adapter for the new code and carries over the list the
            // old adapter showed, so an active search filter survives the swap.
            viewModel.currentLanguageCode.collect { currentLanguageCode ->
                val shownList = aiLanguageAdapter?.currentList

                aiLanguageAdapter =
                    AiLanguageAdapter({ language ->
                        viewModel.setUpLanguageCode(language.languageCode)
                        viewModel.setUpLanguage(language.language)
                        dismiss()

                        // Only this adapter's click handler logs the selection; the first adapter
                        // built in onViewCreated does not.
                        if (::firebaseAnalytics.isInitialized) {
                            val bundle = Bundle().apply {
                                putString(
                                    FirebaseAnalytics.Param.ITEM_ID,
                                    "AiLanguage${language.language}"
                                )
                                putString(
                                    FirebaseAnalytics.Param.ITEM_NAME,
                                    "Ai Language:${language.language}-${language.languageCode} Dialog Fragment"
                                )
                            }
                            firebaseAnalytics.logEvent(
                                FirebaseAnalytics.Event.SELECT_ITEM,
                                bundle
                            )
                        }
                    }, currentLanguageCode)
                aiLanguageAdapter?.submitList(shownList)
                setUpRecyclerView()
            }
        }
    }

    private fun fetchDialogState() {
        lifecycleScope.launch {
            // True sets the peek height to the full screen; false sets it to half. For example, a
            // 2000 px screen gives a 1000 px peek when collapsed.
            viewModel.expandedBottomSheet.collect { bottomSheetState ->
                if (bottomSheetState) {
                    Log.d("behavior", bottomSheetState.toString())
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.peekHeight = resources.displayMetrics.heightPixels
                } else {
                    Log.d("behavior", bottomSheetState.toString())
                    behavior.peekHeight = (resources.displayMetrics.heightPixels * 0.5).toInt()
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        }
    }

    private fun fetchList() {
        lifecycleScope.launch {
            viewModel.languageList.collect { list ->
                Log.d("languageList", list.toString())
                // Goes to whichever adapter is current; if the code collector replaces it later,
                // the list moves across through shownList.
                aiLanguageAdapter?.submitList(list)
                setUpRecyclerView()
            }
        }
    }

    /**
     * Called after every emission because the adapter instance may have changed; a new
     * LinearLayoutManager is also created each time.
     */
    private fun setUpRecyclerView() {
        binding.langaugeList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = aiLanguageAdapter

        }
    }


    private fun setUpSearchListener() {
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Sends the whole text on every edit, including an empty string, and the filtered
            // result comes back through languageList.
            override fun afterTextChanged(s: Editable?) {
                viewModel.filterLanguageItem(s.toString())
            }
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog =
            BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialog)

        // The design_bottom_sheet view is looked up only once the dialog shows; if it is missing,
        // behavior stays unset and the expanded-state collector never starts.
        bottomSheetDialog.setOnShowListener { dialogInterface ->
            val bottomSheet =
                (dialogInterface as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)

            bottomSheet?.let {
                behavior = BottomSheetBehavior.from(it)
                behavior.peekHeight = (resources.displayMetrics.heightPixels * 0.5).toInt()
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED

                fetchDialogState()
            }
        }
        return bottomSheetDialog
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChangeAiLanguageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown, whether a language was picked or the sheet was closed
        // another way; the binding is cleared last so later binding access fails fast.
        viewModel.dismissAilanguageDialog()
        viewModel.dismissAilanguageDialogNewLetter()
        viewModel.dismissAilanguageDialogResume()
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        val bundle = bundleOf(
            FirebaseAnalytics.Param.SCREEN_CLASS to "Ai ChangeLanguage Dialog Fragment",
            FirebaseAnalytics.Param.SCREEN_NAME to "Ai ChangeLanguage"
        )

        // Relies on onViewCreated having already assigned firebaseAnalytics, which happens before
        // onResume.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        // Built from the code's value at this moment so the list can render before any flow emits;
        // the code collector will later replace it.
        aiLanguageAdapter =
            AiLanguageAdapter({ language ->
                viewModel.setUpLanguageCode(language.languageCode)
                viewModel.setUpLanguage(language.language)
                dismiss()
            }, viewModel.currentLanguageCode.value)
        setUpRecyclerView()
        setUpSearchListener()
        // The list collector starts before the code collector, so the adapter swap in the code
        // collector can pick up the list already shown.
        fetchList()
        fetchCurrentLanguageCode()
    }
}
