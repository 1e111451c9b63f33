/*
 * Shows the contact screen's three buttons. Each one logs a SELECT_ITEM analytics event and then
 * sets a page number on the shared ContactViewModel: report 1, question 2, feedback 3.
 * onFragmentCreated must assign the lateinit FirebaseAnalytics field before the listeners or
 * onResume read it, because reading it unset throws.
 */
package co.eldarel.emailproviders.presentation.contactUs.contactSupport

import android.os.Bundle
import android.view.View

import androidx.hilt.navigation.fragment.hiltNavGraphViewModels

import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.core.BaseFragment
import co.eldarel.emailproviders.databinding.FragmentContactBinding
import co.eldarel.emailproviders.presentation.contactUs.ContactViewModel

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactFragment : BaseFragment<ContactViewModel, FragmentContactBinding>(FragmentContactBinding::inflate) {
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Scoped to the nav_main_graph navigation graph, so every fragment in that graph that requests
     * it the same way shares this one ContactViewModel instance and its page state.
     */
    override val viewModel: ContactViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not only on first creation, so returning from another screen
        // counts as a new screen view.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "Contact Fragment")
            param(FirebaseAnalytics.Param.SCREEN_NAME, "Contact Fragment")
        }
    }

    private fun setUpView() = with(viewBinding) {
        questionBtn.setOnClickListener {
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
                param(FirebaseAnalytics.Param.ITEM_ID, "questionBtn")
                param(FirebaseAnalytics.Param.ITEM_NAME, "Question fragment btn")
            }
            viewModel.setCurrentPageState(2)
        }
        reportBtn.setOnClickListener {
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
                param(FirebaseAnalytics.Param.ITEM_ID, "reportBtn")
                param(FirebaseAnalytics.Param.ITEM_NAME, "Report fragment btn")
            }
            viewModel.setCurrentPageState(1)
        }
        feedbackBtn.setOnClickListener {
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
                param(FirebaseAnalytics.Param.ITEM_ID, "feedbackBtn")
                param(FirebaseAnalytics.Param.ITEM_NAME, "Feedback fragment btn")
            }
            viewModel.setCurrentPageState(3)
        }
    }

    override fun onFragmentCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Done before setUpView, since the click listeners read firebaseAnalytics.
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        setUpView()
    }
}
