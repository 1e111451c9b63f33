package co.eldarel.emailproviders.presentation.onboarding;

import android.support.v4.media.session.b_2;

import enums.EnumEntries;

import co.eldarel.emailproviders.R;

/**
 * Declaration order is page order. Each constant holds the layout resource shown for that page.
 */
public enum OnboardingPage {
    PAGE_1(R.layout.fragment_onboarding_page1),
    PAGE_2(R.layout.fragment_onboarding_page2),
    PAGE_3(R.layout.fragment_onboarding_page3);

    private static final EnumEntries entries = b_2.f(values());

    private final int layoutRes;

    OnboardingPage(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    /**
     * Returns a layout resource id, not a view, so callers inflate it themselves.
     */
    public final int getLayoutRes() {
        return this.layoutRes;
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
