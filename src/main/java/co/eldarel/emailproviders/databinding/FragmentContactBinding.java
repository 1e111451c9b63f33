/*
 * Binds the views of R.layout.fragment_contact to typed fields: a LinearLayout root holding two
 * TextViews and three CardViews. Callers either call inflate, which inflates the layout and then
 * calls bind, or call bind directly on a view tree they already hold. bind finds each child by id
 * under the root and builds the object only when all five exist; otherwise it throws. A binding
 * that is returned therefore never holds a null field, and its final fields are set once in the
 * private constructor.
 */
package co.eldarel.emailproviders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import co.eldarel.emailproviders.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactSupport;

  @NonNull
  public final CardView feedbackBtn;

  @NonNull
  public final TextView pleaseChooseTxt;

  @NonNull
  public final CardView questionBtn;

  @NonNull
  public final CardView reportBtn;

  private FragmentContactBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactSupport, @NonNull CardView feedbackBtn,
      @NonNull TextView pleaseChooseTxt, @NonNull CardView questionBtn,
      @NonNull CardView reportBtn) {
    this.rootView = rootView;
    this.contactSupport = contactSupport;
    this.feedbackBtn = feedbackBtn;
    this.pleaseChooseTxt = pleaseChooseTxt;
    this.questionBtn = questionBtn;
    this.reportBtn = reportBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a parent and is attached nowhere, so
   * the caller has to add the returned root to a container itself.
   */
  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed for attaching, so the inflater returns the layout's own root rather
    // than parent, while a given parent still supplies layout parameters. Attaching is then done
    // by hand below, so parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error with its id.
    int id;
    // id is reassigned before every lookup, so after a break it holds the id of the first child
    // that was not found, and the later children are not checked.
    missingId: {
      id = R.id.contact_support;
      TextView contactSupport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactSupport == null) {
        break missingId;
      }

      id = R.id.feedback_btn;
      CardView feedbackBtn = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackBtn == null) {
        break missingId;
      }

      id = R.id.please_choose_txt;
      TextView pleaseChooseTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pleaseChooseTxt == null) {
        break missingId;
      }

      id = R.id.question_btn;
      CardView questionBtn = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (questionBtn == null) {
        break missingId;
      }

      id = R.id.report_btn;
      CardView reportBtn = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (reportBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a tree whose root is not a
      // LinearLayout.
      return new FragmentContactBinding((LinearLayout) rootView, contactSupport, feedbackBtn,
          pleaseChooseTxt, questionBtn, reportBtn);
    }
    // For example, if feedback_btn is absent, id still equals R.id.feedback_btn here, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
