/*
 * Lets one View.OnClickListener class stand in for six ChangeFragment click handlers: the index
 * given at construction picks the handler, and each click passes the fragment and the clicked view
 * to it.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs;

import android.view.View;

// Dispatches a click to the ChangeFragment handler selected by index.
public final class ChangeClickListener implements View.OnClickListener {
  public final int index;
  public final ChangeFragment fragment;

  public ChangeClickListener(ChangeFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    // Indexes 0 to 4 are checked explicitly, and any other value, such as 5 or -1, reaches
    // onBackClick.
    switch (index) {
      case 0:
        ChangeFragment.onGenerateClick(fragment, view);
        return;
      case 1:
        ChangeFragment.onCopyClick(fragment, view);
        return;
      case 2:
        ChangeFragment.onShareClick(fragment, view);
        return;
      case 3:
        ChangeFragment.onClearClick(fragment, view);
        return;
      case 4:
        ChangeFragment.onPasteClick(fragment, view);
        return;
      default:
        ChangeFragment.onBackClick(fragment, view);
        return;
    }
  }
}
