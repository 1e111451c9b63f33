/*
 * Wraps the view tree inflated from R.layout.fragment_personlize, whose root is a CardView, and
 * keeps typed references to twenty-two of its descendants found by id: twenty-one MaterialCardView
 * fields and one ImageView. Callers get an instance only through the static methods. inflate
 * builds the tree and hands it to bind, and bind can also be used alone on a tree that already
 * exists. bind resolves every id in a fixed order and throws at the first one it cannot find
 * instead of returning a partial object, so every public field of a returned instance holds a
 * view. The fields are final and set once, so the references stay tied to the tree they were found
 * in.
 */
package co.eldarel.emailproviders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import co.eldarel.emailproviders.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;

public final class FragmentPersonlizeBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the view bind received, not a child found by
   * id.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialCardView cautionaryBtn;

  /**
   * closeBtn is the only child here not typed as MaterialCardView; bind looks it up as an
   * ImageView.
   */
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final MaterialCardView confidentBtn;

  @NonNull
  public final MaterialCardView emailBtn;

  @NonNull
  public final MaterialCardView excitingBtn;

  @NonNull
  public final MaterialCardView expertBtn;

  @NonNull
  public final MaterialCardView formalBtn;

  @NonNull
  public final MaterialCardView friendlyBtn;

  @NonNull
  public final MaterialCardView grievedBtn;

  @NonNull
  public final MaterialCardView informativeBtn;

  @NonNull
  public final MaterialCardView inspirationalBtn;

  @NonNull
  public final MaterialCardView joyfulBtn;

  @NonNull
  public final MaterialCardView longBtn;

  @NonNull
  public final MaterialCardView lovingBtn;

  @NonNull
  public final MaterialCardView mediumBtn;

  @NonNull
  public final MaterialCardView messageBtn;

  @NonNull
  public final MaterialCardView noEmojiBtn;

  @NonNull
  public final MaterialCardView persuasiveBtn;

  @NonNull
  public final MaterialCardView shortBtn;

  @NonNull
  public final MaterialCardView surprisedBtn;

  @NonNull
  public final MaterialCardView thoughtfulBtn;

  @NonNull
  public final MaterialCardView withEmojiBtn;

  private FragmentPersonlizeBinding(@NonNull CardView rootView,
      @NonNull MaterialCardView cautionaryBtn, @NonNull ImageView closeBtn,
      @NonNull MaterialCardView confidentBtn, @NonNull MaterialCardView emailBtn,
      @NonNull MaterialCardView excitingBtn, @NonNull MaterialCardView expertBtn,
      @NonNull MaterialCardView formalBtn, @NonNull MaterialCardView friendlyBtn,
      @NonNull MaterialCardView grievedBtn, @NonNull MaterialCardView informativeBtn,
      @NonNull MaterialCardView inspirationalBtn, @NonNull MaterialCardView joyfulBtn,
      @NonNull MaterialCardView longBtn, @NonNull MaterialCardView lovingBtn,
      @NonNull MaterialCardView mediumBtn, @NonNull MaterialCardView messageBtn,
      @NonNull MaterialCardView noEmojiBtn, @NonNull MaterialCardView persuasiveBtn,
      @NonNull MaterialCardView shortBtn, @NonNull MaterialCardView surprisedBtn,
      @NonNull MaterialCardView thoughtfulBtn, @NonNull MaterialCardView withEmojiBtn) {
    this.rootView = rootView;
    this.cautionaryBtn = cautionaryBtn;
    this.closeBtn = closeBtn;
    this.confidentBtn = confidentBtn;
    this.emailBtn = emailBtn;
    this.excitingBtn = excitingBtn;
    this.expertBtn = expertBtn;
    this.formalBtn = formalBtn;
    this.friendlyBtn = friendlyBtn;
    this.grievedBtn = grievedBtn;
    this.informativeBtn = informativeBtn;
    this.inspirationalBtn = inspirationalBtn;
    this.joyfulBtn = joyfulBtn;
    this.longBtn = longBtn;
    this.lovingBtn = lovingBtn;
    this.mediumBtn = mediumBtn;
    this.messageBtn = messageBtn;
    this.noEmojiBtn = noEmojiBtn;
    this.persuasiveBtn = persuasiveBtn;
    this.shortBtn = shortBtn;
    this.surprisedBtn = surprisedBtn;
    this.thoughtfulBtn = thoughtfulBtn;
    this.withEmojiBtn = withEmojiBtn;
  }

  /**
   * Narrows ViewBinding's View return type to CardView, so callers get the root's real class
   * without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and false. With no parent, LayoutInflater
   * drops the layout_ attributes of the layout's root element, so the caller must give the root
   * layout params when adding it somewhere.
   */
  @NonNull
  public static FragmentPersonlizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonlizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater builds layout params for the root from it, but
    // attaching is left false: with true, LayoutInflater would return the parent instead of the
    // inflated root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.fragment_personlize, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the CardView at the top of this layout, and each id is searched among its
   * descendants.
   */
  @NonNull
  public static FragmentPersonlizeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a failed lookup reports the missing view.
    int id;
    // The labeled block lets each failed check jump with break straight past the return to the
    // shared error lines after it, with no nested ifs.
    missingId: {
      // Lookups run in declaration order and the first miss wins: if both close_btn and email_btn
      // are absent, id holds R.id.close_btn when the break happens, and only that name appears in
      // the message.
      id = R.id.cautionary_btn;
      // The result type is inferred from the variable, so a view under this id that is not a
      // MaterialCardView raises ClassCastException here rather than the missing-view error.
      MaterialCardView cautionaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (cautionaryBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.confident_btn;
      MaterialCardView confidentBtn = ViewBindings.findChildViewById(rootView, id);
      if (confidentBtn == null) {
        break missingId;
      }

      id = R.id.email_btn;
      MaterialCardView emailBtn = ViewBindings.findChildViewById(rootView, id);
      if (emailBtn == null) {
        break missingId;
      }

      id = R.id.exciting_btn;
      MaterialCardView excitingBtn = ViewBindings.findChildViewById(rootView, id);
      if (excitingBtn == null) {
        break missingId;
      }

      id = R.id.expert_btn;
      MaterialCardView expertBtn = ViewBindings.findChildViewById(rootView, id);
      if (expertBtn == null) {
        break missingId;
      }

      id = R.id.formal_btn;
      MaterialCardView formalBtn = ViewBindings.findChildViewById(rootView, id);
      if (formalBtn == null) {
        break missingId;
      }

      id = R.id.friendly_btn;
      MaterialCardView friendlyBtn = ViewBindings.findChildViewById(rootView, id);
      if (friendlyBtn == null) {
        break missingId;
      }

      id = R.id.grieved_btn;
      MaterialCardView grievedBtn = ViewBindings.findChildViewById(rootView, id);
      if (grievedBtn == null) {
        break missingId;
      }

      id = R.id.informative_btn;
      MaterialCardView informativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (informativeBtn == null) {
        break missingId;
      }

      id = R.id.inspirational_btn;
      MaterialCardView inspirationalBtn = ViewBindings.findChildViewById(rootView, id);
      if (inspirationalBtn == null) {
        break missingId;
      }

      id = R.id.joyful_btn;
      MaterialCardView joyfulBtn = ViewBindings.findChildViewById(rootView, id);
      if (joyfulBtn == null) {
        break missingId;
      }

      id = R.id.long_btn;
      MaterialCardView longBtn = ViewBindings.findChildViewById(rootView, id);
      if (longBtn == null) {
        break missingId;
      }

      id = R.id.loving_btn;
      MaterialCardView lovingBtn = ViewBindings.findChildViewById(rootView, id);
      if (lovingBtn == null) {
        break missingId;
      }

      id = R.id.medium_btn;
      MaterialCardView mediumBtn = ViewBindings.findChildViewById(rootView, id);
      if (mediumBtn == null) {
        break missingId;
      }

      id = R.id.message_btn;
      MaterialCardView messageBtn = ViewBindings.findChildViewById(rootView, id);
      if (messageBtn == null) {
        break missingId;
      }

      id = R.id.no_emoji_btn;
      MaterialCardView noEmojiBtn = ViewBindings.findChildViewById(rootView, id);
      if (noEmojiBtn == null) {
        break missingId;
      }

      id = R.id.persuasive_btn;
      MaterialCardView persuasiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (persuasiveBtn == null) {
        break missingId;
      }

      id = R.id.short_btn;
      MaterialCardView shortBtn = ViewBindings.findChildViewById(rootView, id);
      if (shortBtn == null) {
        break missingId;
      }

      id = R.id.surprised_btn;
      MaterialCardView surprisedBtn = ViewBindings.findChildViewById(rootView, id);
      if (surprisedBtn == null) {
        break missingId;
      }

      id = R.id.thoughtful_btn;
      MaterialCardView thoughtfulBtn = ViewBindings.findChildViewById(rootView, id);
      if (thoughtfulBtn == null) {
        break missingId;
      }

      id = R.id.with_emoji_btn;
      MaterialCardView withEmojiBtn = ViewBindings.findChildViewById(rootView, id);
      if (withEmojiBtn == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned a view; the cast to CardView is where a
      // root of another class fails.
      return new FragmentPersonlizeBinding((CardView) rootView, cautionaryBtn, closeBtn,
          confidentBtn, emailBtn, excitingBtn, expertBtn, formalBtn, friendlyBtn, grievedBtn,
          informativeBtn, inspirationalBtn, joyfulBtn, longBtn, lovingBtn, mediumBtn, messageBtn,
          noEmojiBtn, persuasiveBtn, shortBtn, surprisedBtn, thoughtfulBtn, withEmojiBtn);
    }
    // Runs only after a break, with id left at the lookup that failed; getResourceName turns it
    // into the package:type/entry form, for example co.eldarel.emailproviders:id/close_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
