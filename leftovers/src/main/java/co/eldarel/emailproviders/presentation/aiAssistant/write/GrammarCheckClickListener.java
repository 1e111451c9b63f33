/*
 * Sends view clicks to one of five static GrammarCheckFragment handlers chosen by the id passed at
 * construction, so each view needs its own listener instance.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.write;

import android.view.View;

public final class GrammarCheckClickListener implements View.OnClickListener {
    public final int id;
    public final GrammarCheckFragment fragment;

    public GrammarCheckClickListener(GrammarCheckFragment grammarCheckFragment, int id) {
        this.id = id;
        this.fragment = grammarCheckFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0 to 2 call lambda$1 to lambda$3 in order, id 3 calls lambda$0, and any other id
        // falls to lambda$8, so the id and the handler suffix do not line up.
        switch (this.id) {
            case 0:
                GrammarCheckFragment.onViewCreated$lambda$1(this.fragment, view);
                break;
            case 1:
                GrammarCheckFragment.onViewCreated$lambda$2(this.fragment, view);
                break;
            case 2:
                GrammarCheckFragment.onViewCreated$lambda$3(this.fragment, view);
                break;
            case 3:
                GrammarCheckFragment.onViewCreated$lambda$0(this.fragment, view);
                break;
            default:
                GrammarCheckFragment.onViewCreated$lambda$8(this.fragment, view);
                break;
        }
    }
}
