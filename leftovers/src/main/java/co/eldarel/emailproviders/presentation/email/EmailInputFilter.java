/*
 * Text input filter that passes all six arguments unchanged to
 * EmailFragment.lowerCaseInputFilter$lambda$5 and returns its replacement text.
 */
package co.eldarel.emailproviders.presentation.email;

import android.text.InputFilter;
import android.text.Spanned;

public final class EmailInputFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        return EmailFragment.lowerCaseInputFilter$lambda$5(charSequence, i, i2, spanned, i3, i4);
    }
}
