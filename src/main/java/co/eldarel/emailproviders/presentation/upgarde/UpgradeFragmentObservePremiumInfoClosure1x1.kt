/*
 * Fills the premium info card with the purchase and expiry dates from a nullable DTO, then fades
 * the card in; a null DTO leaves every view untouched. Each date string is parsed as a UTC
 * timestamp and reformatted in the device locale with a medium date and a short time. A missing
 * date leaves its view unchanged. The card animates from fully transparent and 30 pixels lower to
 * its resting position over 500 ms.
 */
package co.eldarel.emailproviders.presentation.upgarde

import android.view.animation.DecelerateInterpolator

import co.eldarel.emailproviders.model.auth.PremiumInfoDto

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

internal class UpgradeFragmentObservePremiumInfoClosure1x1(
    private val fragment: UpgradeFragment
) : suspend (PremiumInfoDto?) -> Unit {
    override suspend fun invoke(dto: PremiumInfoDto?) {
        if (dto != null) {
            // Dates arrive as UTC timestamps and are shown in the device's locale format;
            // a date that cannot be parsed is shown as received
            val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
            val displayFormat = DateFormat.getDateTimeInstance(
                DateFormat.MEDIUM,
                DateFormat.SHORT,
                Locale.getDefault()
            )

            dto.purchaseDate?.let {
                fragment.viewBinding.tvPurchaseDate?.text = try {
                    // If parse returns null or throws, the raw string is shown. Trailing text
                    // after the seconds, such as fractional seconds or a zone suffix, is ignored,
                    // because parse reads only from the start of the string.
                    isoFormat.parse(it)?.let { date -> displayFormat.format(date) } ?: it
                } catch (_: Exception) {
                    it
                }
            }
            dto.expiresDate?.let {
                fragment.viewBinding.tvExpiresDate?.text = try {
                    isoFormat.parse(it)?.let { date -> displayFormat.format(date) } ?: it
                } catch (_: Exception) {
                    it
                }
            }

            fragment.viewBinding.premiumInfoCard?.apply {
                // The start values are reset before animating, so every non-null emission replays
                // the fade from the beginning.
                alpha = 0f
                translationY = 30f
                animate()
                    .alpha(1f)
                    .translationY(0f)
                    .setDuration(500)
                    .setInterpolator(DecelerateInterpolator())
                    .start()
            }
        }
    }
}
