/*
 * Serves as the click listener for six NewLetterFragment actions through one class: the
 * constructor's index selects the static handler, and every click forwards the fragment together
 * with the tapped view.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs;

import android.view.View;

// Dispatches a click to the NewLetterFragment handler selected by index.
public final class NewLetterClickListener implements View.OnClickListener {
  public final int index;
  public final NewLetterFragment fragment;

  public NewLetterClickListener(NewLetterFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    // Indexes 0 to 4 cover generate, copy, share, clear and paste. No value is rejected, so
    // anything else, for example 9, triggers onBackClick.
    switch (index) {
      case 0:
        NewLetterFragment.onGenerateClick(fragment, view);
        return;
      case 1:
        NewLetterFragment.onCopyClick(fragment, view);
        return;
      case 2:
        NewLetterFragment.onShareClick(fragment, view);
        return;
      case 3:
        NewLetterFragment.onClearClick(fragment, view);
        return;
      case 4:
        NewLetterFragment.onPasteClick(fragment, view);
        return;
      default:
        NewLetterFragment.onBackClick(fragment, view);
        return;
    }
  }
}
