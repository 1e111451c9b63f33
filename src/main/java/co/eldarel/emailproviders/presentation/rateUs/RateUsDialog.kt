/*
 * A star-rating dialog that sends users to one of two places by score: below four stars goes to
 * the support contact screen, four or more to the store rating flow. All four view models are
 * scoped to the main navigation graph, so this dialog shares their state with the other screens in
 * that graph. When the user moves the rating bar, the star count is stored in RateUsViewModel and
 * the button label changes. A button click reads that stored count back to pick the route. Every
 * way out, including the view being destroyed, calls closeRateFragment on MainViewModel.
 */
package co.eldarel.emailproviders.presentation.rateUs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.core.BaseDialogFragment
import co.eldarel.emailproviders.databinding.RateLayoutBinding
import co.eldarel.emailproviders.presentation.contactUs.ContactViewModel
import co.eldarel.emailproviders.presentation.main.MainFragment
import co.eldarel.emailproviders.presentation.main.MainViewModel
import co.eldarel.emailproviders.presentation.navgitaion.NavigationViewModel
import co.eldarel.emailproviders.util.rateUs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RateUsDialog :
    BaseDialogFragment<NavigationViewModel, RateLayoutBinding>(RateLayoutBinding::inflate) {

    override val viewModel: NavigationViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)
    val mainViewModel: MainViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)
    val rateViewModel: RateUsViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)
    val contactViewModel: ContactViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)

    private fun setUpFeedBackBtn() {
        // Only changes made by the user are handled. toInt truncates, so 3.5 stars stores 3, which
        // matches the label branch because 3.5 is also below 4.
        viewBinding.ratingBar.setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser) {
                rateViewModel.setUpRateStars(rating.toInt())
                if (rating < 4f) {
                    viewBinding.btnRate.text =
                        getString(R.string.help_us_to_improve)
                } else {
                    viewBinding.btnRate.text =
                        getString(R.string.rate_on_store)
                }
            }
        }
    }

    private fun setUpButton() {
        viewBinding.btnRate.setOnClickListener {
            // Low ratings go to the support contact page, high ratings to the store
            if (rateViewModel.rateUsStars.value < 4) {
                // The tab switch and the contact page index of 3 are set in the shared view
                // models, so the contact screen opens on that page once the dialog closes.
                viewModel.accept(NavigationViewModel.UIAction.SetCurrentTab(MainFragment.Tab.ContactToSupport))
                mainViewModel.closeRateFragment()
                contactViewModel.setCurrentPageState(3)
                contactViewModel.setUpCurrentContactViewPager(3)
            } else {
                mainViewModel.closeRateFragment()
                rateUs(requireContext())
            }
        }
        viewBinding.btnCancel.setOnClickListener {
            mainViewModel.closeRateFragment()
        }
    }

    /**
     * The dialog returned by super is discarded. The dialog shown is a plain, cancelable Dialog
     * with no title bar and a transparent window background.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CustomDialog)
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This also runs after a button click and when the user dismisses the cancelable dialog,
        // so closeRateFragment can be called more than once per dialog.
        mainViewModel.closeRateFragment()
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        setUpFeedBackBtn()
        setUpButton()
    }
}
