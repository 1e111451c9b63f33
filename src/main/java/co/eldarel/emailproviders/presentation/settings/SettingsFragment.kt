/*
 * Implements the settings screen: click handlers, two switches and a back-press handler, all
 * routed to shared view models. Navigation requests go to `NavigationViewModel`, and menu, banner,
 * connectivity, night-mode and notification state go to `MainViewModel`. The notification switch
 * ties the stored opt-in state, the Android 13 `POST_NOTIFICATIONS` permission and OneSignal's
 * push toggle together through `onRequestPermissionsResult`. `onResume` rebuilds the back-press
 * callback and `onPause` removes it, so the callback is active only while the screen is resumed.
 * `firebaseAnalytics` is assigned in `onFragmentCreated`, and `onResume` checks that it is
 * initialized before logging a screen view.
 */
package co.eldarel.emailproviders.presentation.settings

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.Utils.PrefManager
import co.eldarel.emailproviders.databinding.ActivitySettingsBinding
import co.eldarel.emailproviders.presentation.main.MainFragment
import co.eldarel.emailproviders.presentation.main.MainViewModel
import co.eldarel.emailproviders.presentation.navgitaion.NavigationViewModel
import co.eldarel.emailproviders.util.getActivity
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import com.onesignal.OneSignal
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The generic base class receives the binding inflater lambda, which builds
 * `ActivitySettingsBinding` from the inflater, container and attach flag it is given.
 */
@AndroidEntryPoint
class SettingsFragment :
        Hilt_SettingsFragment<MainViewModel, ActivitySettingsBinding>({ layoutInflater, container, attachToParent ->
            ActivitySettingsBinding.inflate(
                    layoutInflater,
                    container,
                    attachToParent
            )
        }) {

  // Scoped to `nav_main_graph`, so this `MainViewModel` instance is shared with the other
  // destinations of that graph rather than owned by this fragment.
  override val viewModel: MainViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)
  val navViewModel: NavigationViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)
  // Holds the callback added in `onResume` so that `onPause` can remove that same instance.
  private var onBackPressedCallback: OnBackPressedCallback? = null
  private lateinit var firebaseAnalytics: FirebaseAnalytics
  private var sharedPref: PrefManager? = null
  // Kept so that a new follow-us click can cancel the previous collector before starting another.
  private var socialMediasJob: Job? = null

  override fun onAttach(context: Context) {
    super.onAttach(context)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  private fun setUpFollowUsBtn() {
    viewBinding.followUsBtn.setOnClickListener {
      if (isInternetConnected()) {
        openSocialMedias()
      } else {
        Toast.makeText(requireContext(), R.string.bad_network_connection, Toast.LENGTH_SHORT)
            .show()
      }
    }
  }

  private fun openSocialMedias() {
    // Without this cancel, each click would add one more live collector, and one emission could
    // then open the link several times.
    socialMediasJob?.cancel()
    socialMediasJob = viewLifecycleOwner.lifecycleScope.launch {
      // The collector lives as long as the view, and every emission with a link opens it again.
      viewModel.settingsApi.collect(SettingsFragmentOpenSocialMediasClosure1x1(this@SettingsFragment))
    }
  }

  internal fun openSocialMedia(url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    // Checks that some activity can handle the view intent before starting it, because
    // `startActivity` throws when nothing resolves.
    if (intent.resolveActivity(requireContext().packageManager) != null) {
      startActivity(intent)
    } else {
      Toast.makeText(requireContext(), "No browser available", Toast.LENGTH_SHORT).show()
    }
  }

  private fun showAboutDialog() {
    val dialog = Dialog(requireContext(), R.style.DialogCustomTheme)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(R.layout.dialog_about)
    // `btn_done` is expected in `dialog_about`; if it is absent, the `!!` throws before the dialog
    // is shown.
    val btnDone = dialog.findViewById<AppCompatButton>(R.id.btn_done)!!
    btnDone.setOnClickListener { dialog.dismiss() }
    dialog.show()
  }

  private fun applyTheme(isDarkMode: Boolean) {
    val themeResId =
            if (isDarkMode) R.style.Theme_MyApp_Dark
            else R.style.Theme_MyApp_Light
    requireContext().setTheme(themeResId)
    requireContext().getActivity()?.window?.decorView?.setBackgroundColor(
            ContextCompat.getColor(
                    requireContext(),
                    if (isDarkMode) R.color.black else R.color.white
            )
    )
    viewBinding.root.invalidate()
  }

  private fun oneSignalNotifcationSwitch() {
    // Mirrors the view model's switch state onto the switch for as long as the view exists.
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.switchBtnState.collect { isEnabled ->
        if (isEnabled) {
          // Setting `isChecked` to a different value also triggers the checked-change listener
          // below, so a pushed change re-runs the enable or disable path.
          viewBinding.switchButtonNotification.isChecked = true
        } else {
          viewBinding.switchButtonNotification.isChecked = false
        }
      }
    }
    viewBinding.switchButtonNotification.setOnCheckedChangeListener { _, isChecked ->
      if (isChecked) {
        // From Android 13 (`TIRAMISU`) posting notifications needs a runtime grant; older versions
        // have no such permission, so they enable directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          if (ContextCompat.checkSelfPermission(
                          requireContext(),
                          Manifest.permission.POST_NOTIFICATIONS
                  ) != PackageManager.PERMISSION_GRANTED
          ) {
            // The switch stays checked while the request is pending; `onRequestPermissionsResult`
            // then either enables push or unchecks the switch.
            requestNotificationPermission()
          } else {
            viewModel.enableOneSignalNotification()
            OneSignal.disablePush(false)
          }
        } else {
          viewModel.enableOneSignalNotification()
          OneSignal.disablePush(false)
        }
      } else {
        // Turning the switch off pauses OneSignal push first and then records the opt-out in the
        // view model.
        OneSignal.disablePush(true)
        viewModel.disableOneSignalNotification()
      }
    }
  }

  fun requestNotificationPermission() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      if (ContextCompat.checkSelfPermission(
                      requireContext(),
                      Manifest.permission.POST_NOTIFICATIONS
              ) != PackageManager.PERMISSION_GRANTED
      ) {
        // Request code 1 must match the check in `onRequestPermissionsResult`; otherwise the
        // result is ignored.
        requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1)
      }
    }
  }

  @Deprecated("Deprecated in Java")
  override fun onRequestPermissionsResult(
          requestCode: Int,
          permissions: Array<out String>,
          grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    if (requestCode == 1) {
      // An empty `grantResults`, as when the request is interrupted, is treated like a denial.
      if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        viewModel.enableOneSignalNotification()
        OneSignal.disablePush(false)
      } else {
        // Unchecking runs the switch listener's off branch, which disables push and the stored
        // opt-in. The app-details settings page then opens so the user can grant the permission
        // there.
        viewBinding.switchButtonNotification.isChecked = false
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", requireContext().packageName, null)
        intent.data = uri
        startActivity(intent)
      }
    }
  }

  private fun darkLightModeState() {
    // The observed value drives the switch; once `nightModeState` has attached its listener, a
    // change arriving here also applies and saves the mode.
    viewModel.isNightModeOn.observe(viewLifecycleOwner) { isNightModeOn ->
      viewBinding.switchButtonNightMode.isChecked = isNightModeOn
    }
  }

  private fun nightModeState() {
    viewBinding.switchButtonNightMode.setOnCheckedChangeListener { _, isChecked ->
      if (isChecked) {
        // `setDefaultNightMode` applies app-wide, and AppCompat may recreate running activities to
        // apply the new mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
      } else {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
      }
      viewModel.saveNightModePreference(isChecked)
    }
  }

  private fun nightModeSwitchState() {
    val sharedPref =
            requireContext().getSharedPreferences("AppSettings", Context.MODE_PRIVATE)
    val isDarkMode = sharedPref.getBoolean("NightMode", false)
    viewBinding.switchButtonNightMode.isChecked = isDarkMode
  }

  private fun saveNightModePreference(isNightModeOn: Boolean) {
    val sharedPref =
            requireContext().getSharedPreferences("AppSettings", Context.MODE_PRIVATE)
    val editor = sharedPref.edit()
    editor.putBoolean("NightMode", isNightModeOn)
    editor.apply()
  }

  fun openPlayStore(context: Context) {
    val intent =
            Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000")
            )
    val packageManager = context.packageManager
    // With flags 0, an empty result means no installed app handles the store URI, so a toast is
    // shown instead of starting the intent.
    val activities = packageManager.queryIntentActivities(intent, 0)
    if (activities.isNotEmpty()) {
      context.startActivity(intent)
    } else {
      Toast.makeText(context, "Google Play Store is not available", Toast.LENGTH_SHORT)
              .show()
    }
  }

  fun openGalaxyStore(context: Context) {
    val intent =
            Intent(Intent.ACTION_VIEW, Uri.parse("http://apps.samsung.com/mars/appquery/appDetail.as?appId=co.eldarel.emailproviders"))
    val packageManager = context.packageManager
    val activities = packageManager.queryIntentActivities(intent, 0)
    if (activities.isNotEmpty()) {
      context.startActivity(intent)
    } else {
      Toast.makeText(context, "Samsung Galaxy Store is not available", Toast.LENGTH_SHORT).show()
    }
  }

  // Sets up the observers, helpers and click handlers that depend on the created view.
  override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
    darkLightModeState()

    // Must run before `onResume` can log a screen view, because `firebaseAnalytics` is `lateinit`
    // and reading it earlier would throw.
    firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
    sharedPref = PrefManager(requireContext())

    viewBinding.moreAppsBtn.setOnClickListener {
      openPlayStore(requireContext())
    }

    viewBinding.language.setOnClickListener {
      navViewModel.onLanguageSettingsClicked()
    }

    viewBinding.aboutUsBtn.setOnClickListener { showAboutDialog() }

    // Logs a `SELECT_ITEM` event, then asks the UMP SDK to show its privacy options form for the
    // current activity.
    viewBinding.adConsentSettings.setOnClickListener {
      val bundle = Bundle()
      bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "AdConsentSettings")
      bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Ad Consent Settings Button")
      firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)
      val activity = requireActivity()
      UserMessagingPlatform.showPrivacyOptionsForm(activity) {
        // The dismissal callback gets a non-null error when the form could not be shown; only then
        // does the toast appear.
        if (it != null) {
          Toast.makeText(requireContext(), getString(R.string.ad_consence_toast), Toast.LENGTH_SHORT).show()
        }
      }
    }

    viewBinding.tvCurrentVersion.text = "V 1.10.3"

    // Privacy policy and terms both need connectivity; when offline, a toast is shown and no
    // navigation is requested.
    viewBinding.linearLayoutPolicyPrivacy.setOnClickListener {
      if (isInternetConnected()) {
        navViewModel.onPrivacyPolicyClicked()
      } else {
        Toast.makeText(requireContext(), R.string.bad_network_connection, Toast.LENGTH_SHORT)
                .show()
      }
    }

    viewBinding.linearLayoutTandc.setOnClickListener {
      if (isInternetConnected()) {
        navViewModel.onTermsOfUseClicked()
      } else {
        Toast.makeText(requireContext(), R.string.bad_network_connection, Toast.LENGTH_SHORT)
                .show()
      }
    }

    viewBinding.btnClose.setOnClickListener { viewModel.openMenu() }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The switch listeners are attached here, after the view is created, so the handlers can reach
    // `viewBinding`.
    nightModeState()
    oneSignalNotifcationSwitch()
  }

  // Asks the view model to refresh connectivity, then returns whatever `isConnected.value` holds
  // at that moment.
  fun isInternetConnected(): Boolean {
    viewModel.checkInternetConnection()
    return viewModel.isConnected.value
  }

  override fun onPause() {
    super.onPause()
    // Removes the back-press handler while the screen is not resumed, so back presses reach other
    // handlers.
    onBackPressedCallback?.remove()
  }

  override fun onResume() {
    super.onResume()
    // Reassigns the click listener on every resume, replacing the previous one rather than adding
    // another.
    setUpFollowUsBtn()
    viewModel.closeMenu()
    viewModel.hideBanner()
    // A fresh callback is built on each resume because the previous one was removed in `onPause`;
    // back then switches the tab to Home instead of popping.
    onBackPressedCallback =
            object : OnBackPressedCallback(true) {
              override fun handleOnBackPressed() {
                navViewModel.accept(NavigationViewModel.UIAction.SetCurrentTab(MainFragment.Tab.Home))
              }
            }

    // Registering with `viewLifecycleOwner` also removes the callback if the view is destroyed,
    // even when `onPause` did not run.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback!!)

    // `onFragmentCreated` may not have run yet, so the screen-view event is logged only once
    // analytics has been initialized.
    if (this::firebaseAnalytics.isInitialized) {
      val bundle = Bundle()
      bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "Settings Fragment")
      bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Settings")
      firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }
  }

  companion object {
    const val SOCIAL_MEDIA_URL = "https://www.instagram.com/example.profile"
    const val MORE_APP_URL = "https://play.google.com/store/apps/details?id=com.example.app"
  }
}
