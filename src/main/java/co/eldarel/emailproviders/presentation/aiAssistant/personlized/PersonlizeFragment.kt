/*
 * Shows a bottom-sheet dialog where the user picks four AI writing options (message type, length,
 * tone and emoji use) and passes each choice to a view model shared across the nav_main_graph
 * navigation graph. A tap animates the tapped card and sends its localized string to the view
 * model. For type, length and emoji it also resets the background of the other cards in that
 * group. Every tap logs a Firebase SELECT_ITEM event. onViewCreated must run first: it gets the
 * FirebaseAnalytics instance that onResume reads with !!, starts one coroutine per view-model
 * flow, then attaches the click listeners. Both the close button and the view's destruction call
 * the view model's dismiss method.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.personlized

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope

import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.databinding.FragmentPersonlizeBinding
import co.eldarel.emailproviders.presentation.aiAssistant.AiMainViewModel

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.card.MaterialCardView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

/**
 * Dialog fragment hosting the personalization sheet; the bottom-sheet container, its height cap
 * and its opening state are all set up in onCreateDialog.
 */
@Suppress("DEPRECATION")
@AndroidEntryPoint
class PersonlizeFragment : Hilt_PersonlizeFragment() {

    /**
     * Backing field for the view binding, assigned in onCreateView and read only through binding.
     */
    private var _binding: FragmentPersonlizeBinding? = null
    /**
     * checkNotNull throws IllegalStateException if this is read before onCreateView has assigned
     * _binding; internal so code elsewhere in the module can reach the cards.
     */
    internal val binding get() = checkNotNull(_binding)
    /**
     * Assigned only inside the dialog's show listener, and only when the sheet container is found;
     * reading it before the dialog has shown, or after a failed lookup, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var behavior: BottomSheetBehavior<View>
    /**
     * Scoped to the nav_main_graph back-stack entry rather than to this fragment, so every screen
     * using the same graph scope gets the same instance and sees the selections made here while
     * that graph stays on the back stack.
     */
    private val viewModel: AiMainViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)
    /**
     * Nullable because the instance is only obtained in onViewCreated; click handlers use ?. and
     * skip logging when it is null, while onResume uses !! and relies on onViewCreated having run
     * before it.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Builds the dialog with the app's CustomBottomSheetDialog style; the lint suppression covers
     * referencing design_bottom_sheet, an id defined by the Material library rather than by the
     * app's own layouts.
     */
    @SuppressLint("PrivateResource")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(
            requireContext(),
            R.style.CustomBottomSheetDialog
        ).apply {
            // Sizing waits for the show listener because the sheet container view can only be
            // looked up once the dialog is shown.
            setOnShowListener { dialogInterface ->
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                // The library's id is reached through the app's R class, which carries merged
                // library ids, so no separate import of the Material R is needed.
                val bottomSheet =
                    bottomSheetDialog.findViewById<View>(co.eldarel.emailproviders.R.id.design_bottom_sheet)
                // When the container is not found nothing is sized and behavior stays
                // uninitialized.
                if (bottomSheet != null) {
                    this@PersonlizeFragment.behavior = BottomSheetBehavior.from(bottomSheet)

                    // Worked example: on a screen 2400 px tall, maxHeight becomes (2400 ×
                    // 0.8).toInt() = 1920 px, so the sheet never covers the top fifth of the
                    // display.
                    val screenHeight = resources.displayMetrics.heightPixels
                    this@PersonlizeFragment.behavior.maxHeight = (screenHeight * 0.8).toInt()
                    // Opens at the collapsed (peek) height; the user can drag it up to the 80% cap
                    // set on the line above.
                    this@PersonlizeFragment.behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog fragment places the returned root into the
        // dialog itself.
        _binding = FragmentPersonlizeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs whenever the view is torn down, whatever the cause.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // On the close-button path the view model's dismiss method has already been called in
        // setUpView, so it is reached twice on that path.
        viewModel.dismissAiPersonalizedDialog()
    }

    /**
     * Logs a screen_view event on every resume, so bringing the app back from the background logs
     * the screen again.
     */
    override fun onResume() {
        super.onResume()
        val screenClass = "Ai Personalized Dialog Fragment"
        val screenName = "Ai Personalized"
        Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            // Inside apply, this is the Bundle that was just filled, so both parameters travel
            // with the event; the !! holds because onViewCreated assigns the instance before the
            // fragment resumes.
            firebaseAnalytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before the listeners and before onResume, since both read firebaseAnalytics.
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        setUpView()
        // Collectors are started before any listener exists, so each flow's current value reaches
        // its collector before the user can tap.
        fetchSelectedtype()
        fetchSelectedTone()
        fetchSelectedLength()
        fetchSelectedEmoji()

        // Each group's listeners send its choice to the view model; tone listeners leave card
        // colours untouched, unlike the other three groups.
        setUpTypeButtons()
        setUpLengthButtons()
        setUpToneButtons()
        setUpEmojiButtons()
    }

    /**
     * Pulse feedback: scales the card up to 110% over 150 ms, and only when that finishes does
     * withEndAction shrink it back to 100% over another 150 ms, 300 ms in all.
     */
    private fun animateButton(button: MaterialCardView) {
        button.animate()
            .scaleX(1.1f)
            .scaleY(1.1f)
            .setDuration(150)
            .withEndAction {
                button.animate()
                    .scaleX(1.0f)
                    .scaleY(1.0f)
                    .setDuration(150)
                    .start()
            }.start()
    }

    /**
     * Sets the starting background for six cards (no-emoji, with-emoji, short, medium, long and
     * email) and wires the close button; messageBtn and the tone cards are not touched here.
     */
    private fun setUpView() {
        binding.noEmojiBtn.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.ai_personlize_color
            )
        )

        binding.withEmojiBtn.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.ai_personlize_color
            )
        )

        binding.mediumBtn.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.ai_personlize_color
            )
        )
        binding.longBtn.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.ai_personlize_color
            )
        )
        binding.shortBtn.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.ai_personlize_color
            )
        )

        binding.emailBtn.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.ai_personlize_color
            )
        )

        // Close notifies the view model and then logs the tap; the dismiss call comes first, so it
        // still runs if analytics is unavailable.
        binding.closeBtn.setOnClickListener {
            viewModel.dismissAiPersonalizedDialog()
            firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
                param(FirebaseAnalytics.Param.ITEM_ID, "AiCloseBtnPersonalize")
                param(
                    FirebaseAnalytics.Param.ITEM_NAME,
                    "Ai Back Btn Personalize Dialog Fragment"
                )
            }
        }
    }

    private fun setUpTypeButtons() {
        // Selecting email recolours only messageBtn; the tapped card keeps whatever background it
        // had.
        binding.emailBtn.setOnClickListener {
            animateButton(binding.emailBtn)
            // The stored value is localized resource text, so setUpTypeButtonUi, which compares
            // against the same getString result, matches it only while the locale is unchanged.
            viewModel.setUpSelectedType(getString(R.string.ai_email_personalized))
            binding.messageBtn.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.ai_personlize_color
                )
            )

            firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
                param(FirebaseAnalytics.Param.ITEM_ID, "AiEmailBtnPersonalize")
                param(
                    FirebaseAnalytics.Param.ITEM_NAME,
                    "Ai Email Btn Personalize Dialog Fragment"
                )
            }
        }

        // Mirror of the email handler: stores the message type and recolours only emailBtn.
        binding.messageBtn.setOnClickListener {
            animateButton(binding.messageBtn)
            viewModel.setUpSelectedType(getString(R.string.ai_message))
            binding.emailBtn.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.ai_personlize_color
                )
            )
            firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
                param(FirebaseAnalytics.Param.ITEM_ID, "AiMessageBtnPersonalize")
                param(
                    FirebaseAnalytics.Param.ITEM_NAME,
                    "Ai Message Btn Personalize Dialog Fragment"
                )
            }
        }
    }

    private fun setUpLengthButtons() {
        // Each length handler stores its choice and recolours the other two length cards, never
        // the tapped one.
        binding.shortBtn.setOnClickListener {
            animateButton(binding.shortBtn)
            viewModel.setUpSelectedLength(getString(R.string.ai_short))
            // Short tapped, so medium and long go back to ai_personlize_color.
            binding.mediumBtn.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.ai_personlize_color
                )
            )
            binding.longBtn.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.ai_personlize_color
                )
            )

            firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
                param(FirebaseAnalytics.Param.ITEM_ID, "AiShortBtnPersonalize")
                param(
                    FirebaseAnalytics.Param.ITEM_NAME,
                    "Ai Short Btn Personalize Dialog Fragment"
                )
            }

        }

        // Medium tapped, so short and long are recoloured.
        binding.mediumBtn.setOnClickListener {
            animateButton(binding.mediumBtn)
            viewModel.setUpSelectedLength(getString(R.string.ai_medium))
            binding.shortBtn.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.ai_personlize_color
                )
            )
            binding.longBtn.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.ai_personlize_color
                )
            )

            firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
                param(FirebaseAnalytics.Param.ITEM_ID, "AiMediumBtnPersonalize")
                param(
                    FirebaseAnalytics.Param.ITEM_NAME,
                    "Ai Medium Btn Personalize Dialog Fragment"
                )
            }
        }

        // Long tapped, so short and medium are recoloured.
        binding.longBtn.setOnClickListener {
            animateButton(binding.longBtn)
            viewModel.setUpSelectedLength(getString(R.string.ai_long))
            binding.shortBtn.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.ai_personlize_color
                )
            )
            binding.mediumBtn.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.ai_personlize_color
                )
            )
            firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
                param(FirebaseAnalytics.Param.ITEM_ID, "AiLongBtnPersonalize")
                param(
                    FirebaseAnalytics.Param.ITEM_NAME,
                    "Ai Long Btn Personalize Dialog Fragment"
                )
            }
        }
    }

    /**
     * Fourteen tone handlers, each animating its card, storing its localized tone text and logging
     * an event; none resets another card's colour, which resetToneButtonsColor does for all
     * fourteen.
     */
    private fun setUpToneButtons() {
        binding.formalBtn.setOnClickListener {
            animateButton(binding.formalBtn)
            viewModel.setUpSelectedTone(getString(R.string.ai_formal))

            firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
                param(FirebaseAnalytics.Param.ITEM_ID, "AiformalBtnPersonalize")
                param(
                    FirebaseAnalytics.Param.ITEM_NAME,
                    "Ai formalBtn Btn Personalize Dialog Fragment"
                )
            }
        }

        // Same pattern as formal: animate, store the tone text, log; only the resource and
        // analytics ids differ, and the same holds for every tone handler below.
        binding.friendlyBtn.setOnClickListener {
            animateButton(binding.friendlyBtn)
            viewModel.setUpSelectedTone(getString(R.string.ai_friendly))
            firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
                param(FirebaseAnalytics.Param.ITEM_ID, "AifriendlyBtnPersonalize")
                param(
                    FirebaseAnalytics.Param.ITEM_NAME,
                    "Ai friendlyBtn Btn Personalize Dialog Fragment"
                )
            }
        }

        binding.persuasiveBtn.setOnClickListener {
            animateButton(binding.persuasiveBtn)
            viewModel.setUpSelectedTone(getString(R.string.ai_persuasive))
            firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
                param(FirebaseAnalytics.Param.ITEM_ID, "AipersuasiveBtnPersonalize")
                param(
                    FirebaseAnalytics.Param.ITEM_NAME,
                    "Ai persuasiveBtn Personalize Dialog Fragment"
                )
            }
        }

        binding.confidentBtn.setOnClickListener {
            animateButton(binding.confidentBtn)
            viewModel.setUpSelectedTone(getString(R.string.ai_confident))
            firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
                param(FirebaseAnalytics.Param.ITEM_ID, "AiconfidentBtnBtnPersonalize")
                param(
                    FirebaseAnalytics.Param.ITEM_NAME,
                    "Ai confidentBtn Personalize Dialog Fragment"
                )
            }
        }

        binding.cautionaryBtn.setOnClickListener {
            animateButton(binding.cautionaryBtn)
            viewModel.setUpSelectedTone(getString(R.string.ai_cautionary))
            firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
                param(FirebaseAnalytics.Param.ITEM_ID, "AicautionaryBtnPersonalize")
                param(
                    FirebaseAnalytics.Param.ITEM_NAME,
                    "Ai cautionaryBtn Personalize Dialog Fragment"
                )
            }
        }

        binding.inspirationalBtn.setOnClickListener {
            animateButton(binding.inspirationalBtn)
            viewModel.setUpSelectedTone(getString(R.string.ai_inspirational))
            firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
                param(FirebaseAnalytics.Param.ITEM_ID, "AiinspirationalBtnPersonalize")
                param(
                    FirebaseAnalytics.Param.ITEM_NAME,
                    "Ai inspirationalBtn Personalize Dialog Fragment"
                )
            }
        }

        binding.thoughtfulBtn.setOnClickListener {
            animateButton(binding.thoughtfulBtn)
            viewModel.setUpSelectedTone(getString(R.string.ai_thoughtful))
            firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
                param(FirebaseAnalytics.Param.ITEM_ID, "AithoughtfulBtnPersonalize")
                param(
                    FirebaseAnalytics.Param.ITEM_NAME,
                    "Ai thoughtfulBtn Personalize Dialog Fragment"
                )
            }
        }

        binding.joyfulBtn.setOnClickListener {
            animateButton(binding.joyfulBtn)
            viewModel.setUpSelectedTone(getString(R.string.ai_joyful))
            firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
                param(FirebaseAnalytics.Param.ITEM_ID, "AijoyfulBtnPersonalize")
                param(
                    FirebaseAnalytics.Param.ITEM_NAME,
                    "Ai joyfulBtn Personalize Dialog Fragment"
                )
            }
        }

        binding.excitingBtn.setOnClickListener {
            animateButton(binding.excitingBtn)
            viewModel.setUpSelectedTone(getString(R.string.ai_exciting))
            firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
                param(FirebaseAnalytics.Param.ITEM_ID, "AiexcitingBtnPersonalize")
                param(
                    FirebaseAnalytics.Param.ITEM_NAME,
                    "Ai excitingBtn Personalize Dialog Fragment"
                )
            }
        }

        binding.grievedBtn.setOnClickListener {
            animateButton(binding.grievedBtn)
            viewModel.setUpSelectedTone(getString(R.string.ai_grieved))
            firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
                param(FirebaseAnalytics.Param.ITEM_ID, "AigrievedBtnPersonalize")
                param(
                    FirebaseAnalytics.Param.ITEM_NAME,
                    "Ai grievedBtn Personalize Dialog Fragment"
                )
            }
        }

        binding.lovingBtn.setOnClickListener {
            animateButton(binding.lovingBtn)
            viewModel.setUpSelectedTone(getString(R.string.ai_loving))
            firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
                param(FirebaseAnalytics.Param.ITEM_ID, "AilovingBtnPersonalize")
                param(
                    FirebaseAnalytics.Param.ITEM_NAME,
                    "Ai lovingBtn Personalize Dialog Fragment"
                )
            }
        }

        binding.surprisedBtn.setOnClickListener {
            animateButton(binding.surprisedBtn)
            viewModel.setUpSelectedTone(getString(R.string.ai_surprised))
            firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
                param(FirebaseAnalytics.Param.ITEM_ID, "AisurprisedBtnPersonalize")
                param(
                    FirebaseAnalytics.Param.ITEM_NAME,
                    "Ai surprisedBtn Personalize Dialog Fragment"
                )
            }
        }

        binding.informativeBtn.setOnClickListener {
            animateButton(binding.informativeBtn)
            viewModel.setUpSelectedTone(getString(R.string.ai_informative))
            firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
                param(FirebaseAnalytics.Param.ITEM_ID, "AiinformativeBtnPersonalize")
                param(
                    FirebaseAnalytics.Param.ITEM_NAME,
                    "Ai informativeBtn Personalize Dialog Fragment"
                )
            }
        }

        binding.expertBtn.setOnClickListener {
            animateButton(binding.expertBtn)
            viewModel.setUpSelectedTone(getString(R.string.ai_expert))
            firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
                param(FirebaseAnalytics.Param.ITEM_ID, "AiexpertBtnPersonalize")
                param(
                    FirebaseAnalytics.Param.ITEM_NAME,
                    "Ai expertBtn Personalize Dialog Fragment"
                )
            }
        }
    }

    /**
     * Two emoji handlers; each stores its choice and recolours only the opposite card.
     */
    private fun setUpEmojiButtons() {
        binding.withEmojiBtn.setOnClickListener {
            animateButton(binding.withEmojiBtn)
            viewModel.setUpSelectedEmoji(getString(R.string.ai_with_emoji))
            binding.noEmojiBtn.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.ai_personlize_color
                )
            )

            firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
                param(FirebaseAnalytics.Param.ITEM_ID, "AiwithEmojiBtnPersonalize")
                param(
                    FirebaseAnalytics.Param.ITEM_NAME,
                    "Ai withEmojiBtn Personalize Dialog Fragment"
                )
            }
        }

        // No-emoji tapped, so only withEmojiBtn is recoloured.
        binding.noEmojiBtn.setOnClickListener {
            animateButton(binding.noEmojiBtn)
            viewModel.setUpSelectedEmoji(getString(R.string.ai_no_emoji))
            binding.withEmojiBtn.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.ai_personlize_color
                )
            )
            firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
                param(FirebaseAnalytics.Param.ITEM_ID, "AinoEmojiBtnPersonalize")
                param(
                    FirebaseAnalytics.Param.ITEM_NAME,
                    "Ai noEmojiBtn Personalize Dialog Fragment"
                )
            }
        }
    }

    /**
     * The collectors for type, length, tone and emoji colour the stored choice green. Each uses
     * the fragment's lifecycleScope.
     */
    private fun fetchSelectedtype() {
        // collect suspends for as long as the flow is active, so each of the four flows gets its
        // own launch; collecting them one after another in a single coroutine would never reach
        // the second.
        lifecycleScope.launch {
            viewModel.selectedType
                .collect(PersonlizeFragmentFetchSelectedtypeClosure1x1(this@PersonlizeFragment))
        }
    }


    /**
     * when compares by string equality against freshly loaded resources; a value matching neither
     * entry, such as an empty string, changes nothing, and a match eases that card back to its
     * normal scale.
     */
    private fun setUpTypeButtonUi(value: String) {
        when (value) {
            getString(R.string.ai_email_personalized) -> binding.emailBtn.scaleButtonBack()
            getString(R.string.ai_message) -> binding.messageBtn.scaleButtonBack()
        }
    }

    /**
     * Same structure as fetchSelectedtype, collecting the length flow in its own coroutine.
     */
    private fun fetchSelectedLength() {
        lifecycleScope.launch {
            viewModel.selectedLength
                .collect(PersonlizeFragmentFetchSelectedLengthClosure1x1(this@PersonlizeFragment))
        }
    }

    /**
     * Maps the three length strings to their cards; any other value leaves every card as it is.
     */
    private fun setUpLengthButtonUi(value: String) {
        when (value) {
            getString(R.string.ai_short) -> binding.shortBtn.scaleButtonBack()
            getString(R.string.ai_medium) -> binding.mediumBtn.scaleButtonBack()
            getString(R.string.ai_long) -> binding.longBtn.scaleButtonBack()
        }
    }

    /**
     * Collects the tone flow in its own coroutine, independent of the other three collectors.
     */
    private fun fetchSelectedTone() {
        lifecycleScope.launch {
            viewModel.selectedTone
                .collect(PersonlizeFragmentFetchSelectedToneClosure1x1(this@PersonlizeFragment))
        }
    }

    /**
     * Covers all fourteen tone strings; because branches compare localized text, two tone
     * resources with identical text would always resolve to the first matching branch.
     */
    private fun setUpToneButtonUi(value: String) {
        when (value) {
            getString(R.string.ai_formal) -> binding.formalBtn.scaleButtonBack()
            getString(R.string.ai_confident) -> binding.confidentBtn.scaleButtonBack()
            getString(R.string.ai_cautionary) -> binding.cautionaryBtn.scaleButtonBack()
            getString(R.string.ai_inspirational) -> binding.inspirationalBtn.scaleButtonBack()
            getString(R.string.ai_thoughtful) -> binding.thoughtfulBtn.scaleButtonBack()
            getString(R.string.ai_joyful) -> binding.joyfulBtn.scaleButtonBack()
            getString(R.string.ai_exciting) -> binding.excitingBtn.scaleButtonBack()
            getString(R.string.ai_grieved) -> binding.grievedBtn.scaleButtonBack()
            getString(R.string.ai_loving) -> binding.lovingBtn.scaleButtonBack()
            getString(R.string.ai_surprised) -> binding.surprisedBtn.scaleButtonBack()
            getString(R.string.ai_informative) -> binding.informativeBtn.scaleButtonBack()
            getString(R.string.ai_expert) -> binding.expertBtn.scaleButtonBack()
            getString(R.string.ai_friendly) -> binding.friendlyBtn.scaleButtonBack()
            getString(R.string.ai_persuasive) -> binding.persuasiveBtn.scaleButtonBack()
        }
    }

    /**
     * Collects the emoji flow in its own coroutine.
     */
    private fun fetchSelectedEmoji() {
        lifecycleScope.launch {
            viewModel.selectedEmoji
                .collect(PersonlizeFragmentFetchSelectedEmojiClosure1x1(this@PersonlizeFragment))
        }
    }

    /**
     * Only the two emoji strings match; anything else is ignored.
     */
    private fun setUpEmojiButtonUi(value: String) {
        when (value) {
            getString(R.string.ai_no_emoji) -> binding.noEmojiBtn.scaleButtonBack()
            getString(R.string.ai_with_emoji) -> binding.withEmojiBtn.scaleButtonBack()
        }
    }

    /**
     * Private extension that eases a card back to scale 1.0 over 150 ms, undoing a pulse or
     * enlargement still in progress.
     */
    private fun MaterialCardView.scaleButtonBack() {
        this.animate()
            .scaleX(1.0f)
            .scaleY(1.0f)
            .setDuration(150)
            .start()
    }

    /**
     * Puts all fourteen tone cards back to ai_personlize_color; internal, so it can be called from
     * outside this class within the module, and it goes through binding and requireContext, so it
     * throws if called when the binding or context is unavailable.
     */
    internal fun resetToneButtonsColor() {

        binding.formalBtn.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.ai_personlize_color
            )
        )
        binding.friendlyBtn.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.ai_personlize_color
            )
        )
        binding.persuasiveBtn.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.ai_personlize_color
            )
        )
        binding.confidentBtn.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.ai_personlize_color
            )
        )
        binding.cautionaryBtn.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.ai_personlize_color
            )
        )
        binding.inspirationalBtn.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.ai_personlize_color
            )
        )
        binding.thoughtfulBtn.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.ai_personlize_color
            )
        )
        binding.joyfulBtn.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.ai_personlize_color
            )
        )
        binding.excitingBtn.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.ai_personlize_color
            )
        )
        binding.grievedBtn.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.ai_personlize_color
            )
        )
        binding.lovingBtn.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.ai_personlize_color
            )
        )
        binding.surprisedBtn.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.ai_personlize_color
            )
        )
        binding.informativeBtn.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.ai_personlize_color
            )
        )
        binding.expertBtn.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.ai_personlize_color
            )
        )
    }
}
