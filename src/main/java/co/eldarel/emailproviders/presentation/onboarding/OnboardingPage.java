/*
 * Lists the three onboarding pages in declaration order, each tied to the layout resource it uses.
 */
package co.eldarel.emailproviders.presentation.onboarding;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import co.eldarel.emailproviders.R;

public enum OnboardingPage {
    PAGE_1(R.layout.fragment_onboarding_page1),
    PAGE_2(R.layout.fragment_onboarding_page2),
    PAGE_3(R.layout.fragment_onboarding_page3);

    /**
     * Built once from values(), so callers can iterate the pages in declaration order without
     * copying the array each time.
     */
    private static final EnumEntries<OnboardingPage> entries = EnumEntriesKt.enumEntries(values());

    private final int layoutRes;

    OnboardingPage(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public final int getLayoutRes() {
        return this.layoutRes;
    }

    public static EnumEntries<OnboardingPage> getEntries() {
        return entries;
    }
}
