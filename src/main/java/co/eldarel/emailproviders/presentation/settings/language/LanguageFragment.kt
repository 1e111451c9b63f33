/*
 * Shows a list of language choices and applies the tapped choice as the app-wide locale through
 * AppCompat, then navigates back. onViewCreated calls setUpView, which binds the close button and
 * the list after the view is laid out. Each onResume registers a new back-press callback that logs
 * an analytics select event before navigating up, and onPause removes it. firebaseAnalytics is
 * lateinit: it is set only in onFragmentCreated and is read by onResume and the back callback.
 */
package co.eldarel.emailproviders.presentation.settings.language

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.core.os.bundleOf
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.core.BaseFragment
import co.eldarel.emailproviders.core.BaseViewModel
import co.eldarel.emailproviders.databinding.FragmentLanguageBinding
import co.eldarel.emailproviders.model.Language
import co.eldarel.emailproviders.presentation.adapter.LanguageAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LanguageFragment :
    BaseFragment<BaseViewModel, FragmentLanguageBinding>(
        FragmentLanguageBinding::inflate
    ) {

    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var onBackPressedCallback: OnBackPressedCallback? = null

    /**
     * Scoped to the nav_main_graph back stack entry, so other destinations in that graph that
     * request it this way share this instance.
     */
    override val viewModel: BaseViewModel by hiltNavGraphViewModels(
        R.id.nav_main_graph
    )

    /**
     * setAppLocale expects a language tag; for example "zh-CN" is parsed by forLanguageTags into
     * language zh with region CN.
     */
    val list = listOf(
        Language("en", "English"),
        Language("ru", "Russian"),
        Language("zh-CN", "中文"),
        Language("ar", "عربي"),
        Language("de", "Deutsche"),
        Language("fr", "Français"),
        Language("hi", "हिंदी"),
        Language("pl", "Język polski"),
        Language("es", "Idioma español"),
        Language("vi", "Tiếng Việt"),
        Language("tr", "Türkçe"),
        Language("no", "Norsk"),
        Language("id", "Bahasa Indonesia"),
        Language("it", "Lingua italiana"),
        Language("ko", "한국어"),
        Language("ja", "日本語"),
    )

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
    }

    private fun setUpView() = with(viewBinding) {
        // post defers binding until the view has been attached and laid out.
        root.post {
            lifecycleScope.launch {
                btnClose.setOnClickListener {
                    findNavController().navigateUp()
                }

                // The locale is applied before navigating up, because setApplicationLocales can
                // recreate the running activities.
                languageList.adapter = LanguageAdapter {
                    setAppLocale(it)
                    findNavController().navigateUp()
                }.apply {
                    submitList(list)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Removing the callback here keeps callbacks from stacking, since onResume creates a new
        // one every time.
        onBackPressedCallback?.remove()
    }

    override fun onResume() {
        super.onResume()
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                firebaseAnalytics.logEvent(
                    FirebaseAnalytics.Event.SELECT_ITEM,
                    bundleOf(
                        FirebaseAnalytics.Param.ITEM_ID to "onBackPress",
                        FirebaseAnalytics.Param.ITEM_NAME to "Back to Contact Support"
                    )
                )
                findNavController().navigateUp()
            }
        }

        // Binding the callback to viewLifecycleOwner also drops it when the view is destroyed,
        // even if onPause did not remove it.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback!!
        )

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(
                FirebaseAnalytics.Param.SCREEN_CLASS,
                "Language Fragment"
            )
            param(FirebaseAnalytics.Param.SCREEN_NAME, "Language")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpView()
    }

    fun setAppLocale(language: String) {
        // Skips the call when the fragment is no longer attached to its activity.
        if (isAdded) {
            val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags(language)
            AppCompatDelegate.setApplicationLocales(appLocale)
        }
    }
}
