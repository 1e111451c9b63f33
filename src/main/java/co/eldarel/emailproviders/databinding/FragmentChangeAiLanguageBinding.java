/*
 * Binds fragment_change_ai_language, a CardView root holding the langauge_list RecyclerView and
 * the search_edit_text EditText. inflate builds the tree, and bind resolves both views by ID,
 * throwing with the resource name of the first one it cannot find.
 */
package co.eldarel.emailproviders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.eldarel.emailproviders.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentChangeAiLanguageBinding implements ViewBinding {
  /**
   * A CardView, so bind must be given the layout's own root; any other root type fails the cast
   * after both lookups pass.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView langaugeList;

  @NonNull
  public final EditText searchEditText;

  private FragmentChangeAiLanguageBinding(@NonNull CardView rootView,
      @NonNull RecyclerView langaugeList, @NonNull EditText searchEditText) {
    this.rootView = rootView;
    this.langaugeList = langaugeList;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeAiLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML are not applied until the
    // caller attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeAiLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_change_ai_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeAiLanguageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // langauge_list is looked up before search_edit_text; a null from either breaks to the throw
    // with id still set to that view.
    missingId: {
      id = R.id.langauge_list;
      RecyclerView langaugeList = ViewBindings.findChildViewById(rootView, id);
      if (langaugeList == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      return new FragmentChangeAiLanguageBinding((CardView) rootView, langaugeList, searchEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
