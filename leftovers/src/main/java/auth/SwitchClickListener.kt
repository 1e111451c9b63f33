/*
 * Routes clicks from many unrelated views through one listener: the id fixed at construction picks
 * a branch, and that branch casts target to the type it expects before acting on it. Many branches
 * just forward the click to one handler. The rest do the work inline: a debounced show or dismiss
 * of a spinner popup, rewriting a session config when feature 29 is available, picking an options
 * list by adapter position, restarting one of two animators, clearing an input and toggling
 * password masking.
 */
package auth

import android.app.Dialog
import android.text.method.PasswordTransformationMethod
import android.view.View
import co.eldarel.emailproviders.appUpdate.onAppUpdateClick
import co.eldarel.emailproviders.presentation.adapter.DomainAdapter
import co.eldarel.emailproviders.presentation.adsFragment.AdsFragment
import co.eldarel.emailproviders.presentation.adsFragment.BlankAdsFragment
import co.eldarel.emailproviders.presentation.adsFragment.EmailAdsFragment
import co.eldarel.emailproviders.presentation.contactUs.ContactToSupportFragment
import co.eldarel.emailproviders.presentation.customUI.CustomOpenAppDialogFragment
import co.eldarel.emailproviders.presentation.onboarding.OnboardingContainerFragment
import co.eldarel.emailproviders.presentation.privacyPolicy.PrivacyPolicyFragment
import co.eldarel.emailproviders.presentation.privacyPolicy.TermsAndConditionsFragment
import co.eldarel.emailproviders.presentation.settings.SettingsFragment
import com.facebook.login.DeviceAuthDialog
import com.google.android.material.datepicker.MaterialDatePicker
import tasks.CancellableTask
import spinner.SpinnerPresenter
import spinner.SpinnerAction
import callbacks.SpinnerDismissAction
import badge.TextBadge
import engine.SessionEngine
import session.SessionConfigBuilder
import session.SessionConfig
import controls.ControllerHolder
import controls.ViewHolderBinder
import controls.DialogController
import controls.AnimatedToggle
import input.ClearableInputController
import input.ToggleHost
import input.PasswordToggleController
import update.AppUpdateHost

/**
 * A target whose type does not match the branch chosen by id throws ClassCastException on the
 * first cast.
 */
class SwitchClickListener(val target: Any, val id: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (id) {
            0 -> (target as DeviceAuthDialog).i()

            1 -> {
                val spinner = target as SpinnerPresenter
                val adapter = spinner.spinnerRecyclerView.adapter
                // With no adapter the click does nothing; an empty list, or a popup already
                // showing, takes the dismiss path.
                if (adapter != null) {
                    // Debounced: show when hidden and not empty, otherwise dismiss
                    if (!spinner.isShowing && adapter.itemCount > 0) {
                        val action = SpinnerAction(spinner, 0, 0)
                        val now = System.currentTimeMillis()
                        // Both paths share lastClickTime, and it only moves when an action runs.
                        // With debounceDuration 500 and lastClickTime 1000, a click at 1300 gives
                        // 300 and is dropped, while a click at 1600 gives 600, runs and sets
                        // lastClickTime to 1600.
                        if (now - spinner.lastClickTime > spinner.debounceDuration) {
                            spinner.lastClickTime = now
                            action.invoke()
                        }
                    } else {
                        val action = SpinnerDismissAction(spinner, 5)
                        val now = System.currentTimeMillis()
                        if (now - spinner.lastClickTime > spinner.debounceDuration) {
                            spinner.lastClickTime = now
                            action.invoke()
                        }
                    }
                }
            }

            2 -> onAppUpdateClick(target as AppUpdateHost, view)

            3 -> DomainAdapter.DomainViewHolder.onPremiumBadgeClick(target as DomainAdapter, view)

            4 -> AdsFragment.onBackButtonClicked(target as AdsFragment, view)


            5 -> BlankAdsFragment.onGoBackButtonClick(target as BlankAdsFragment, view)

            6 -> EmailAdsFragment.onBackButtonClicked(target as EmailAdsFragment, view)

            7 -> ContactToSupportFragment.onCloseClicked(target as ContactToSupportFragment, view)

            8 -> CustomOpenAppDialogFragment.onCloseButtonClick(target as CustomOpenAppDialogFragment, view)

            9 -> OnboardingContainerFragment.onNextClick(target as OnboardingContainerFragment, view)

            10 -> PrivacyPolicyFragment.onNavigationClick(target as PrivacyPolicyFragment, view)

            11 -> TermsAndConditionsFragment.onNavigationClick(target as TermsAndConditionsFragment, view)

            12 -> SettingsFragment.onAboutDialogDoneClicked(target as Dialog, view)

            13 -> {
                (target as MaterialDatePicker<*>).g()
            }

            14 -> (target as CancellableTask).cancel()

            15 -> DialogController.onDialogClick(target as DialogController)

            16 -> {
                val controller = (target as ControllerHolder).controller
                val session = controller.session
                // The same session object is cast to TextBadge here and to SessionEngine below, so
                // it must implement both. When the session is null or feature 29 is unavailable,
                // nothing changes and the settings window stays open.
                if (session != null && (session as TextBadge).isFeatureAvailable(29)) {
                    val config = (controller.session as SessionEngine).getSessionConfig()
                    val current = controller.session
                    // The current config is copied into a builder, changed and rebuilt, and the
                    // new SessionConfig then replaces the old one on the engine.
                    val builder = SessionConfigBuilder(config)
                    builder.resetType(1)
                    builder.enableType(1)
                    val updated = SessionConfig(builder)
                    (current as SessionEngine).setSessionConfig(updated)
                    val label = controller.resources.getString(2132017529)
                    // Entry 1 of the settings descriptions is overwritten so that the list shows
                    // the new label the next time it is drawn.
                    controller.settingsAdapter.descriptions[1] = label
                    controller.settingsWindow.dismiss()
                }
            }

            17 -> {
                val binder = target as ViewHolderBinder
                // Position 0 opens the primary options and 1 opens the secondary ones. Any other
                // value, including RecyclerView's NO_POSITION of -1 for an unbound holder, just
                // closes the window.
                val position = binder.bindingAdapterPosition
                val controller = binder.controller
                val anchor = controller.anchorView
                if (position == 0) {
                    controller.showOptions(controller.primaryOptionsAdapter, anchor)
                } else if (position == 1) {
                    controller.showOptions(controller.secondaryOptionsAdapter, anchor)
                } else {
                    controller.settingsWindow.dismiss()
                }
            }

            18 -> {
                val controller = (target as ControllerHolder).controller
                val session = controller.session
                if (session != null && (session as TextBadge).isFeatureAvailable(29)) {
                    val config = (controller.session as SessionEngine).getSessionConfig()
                    val current = controller.session
                    val builder = SessionConfigBuilder(config)
                    // Unlike branch 16, this one resets type 3, sets selectionFlagMask instead of
                    // calling enableType, and leaves the descriptions list unchanged.
                    builder.resetType(3)
                    builder.selectionFlagMask = -3
                    val updated = SessionConfig(builder)
                    (current as SessionEngine).setSessionConfig(updated)
                    controller.settingsWindow.dismiss()
                }
            }

            19 -> {
                val toggle = target as AnimatedToggle
                // Running animators are stopped first, so at most the one picked by the clicked
                // view's id runs; a click from any other view only stops them.
                toggle.stopAnimations()
                if (view.id == 2131362209) {
                    toggle.firstAnimator.start()
                } else if (view.id == 2131362208) {
                    toggle.secondAnimator.start()
                }
            }

            20 -> {
                val controller = target as ClearableInputController
                val editText = controller.editText
                // A missing EditText makes the click a no-op; otherwise the text is emptied and
                // the clear icon is refreshed to match.
                if (editText != null) {
                    editText.text?.clear()
                    controller.refreshClearIcon()
                }
            }

            21 -> (target as ToggleHost).onToggle()

            else -> {
                // Every id outside 0 to 21, negatives included, lands here.
                val controller = target as PasswordToggleController
                val editText = controller.editText
                if (editText != null) {
                    // The cursor end is read before the masking is switched and set back
                    // afterwards. A value of -1, meaning no selection, is not restored.
                    val selectionEnd = editText.selectionEnd
                    // A password transformation is removed to show the text, and any other method,
                    // including none, is replaced by the shared PasswordTransformationMethod
                    // instance.
                    if (editText.transformationMethod is PasswordTransformationMethod) {
                        editText.transformationMethod = null
                    } else {
                        editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        editText.setSelection(selectionEnd)
                    }
                    controller.refreshToggleIcon()
                }
            }
        }
    }
}
