/*
 * Binds the fragment_feed_back layout to ten typed fields, so callers reach its views directly.
 * The inflate methods build the hierarchy and pass it to bind. bind looks up each child by ID in a
 * fixed order, nesting every lookup under the previous null check, and constructs an instance only
 * when all ten are found. A missing view stops the chain, and its ID becomes a resource name in
 * the thrown exception. getRoot returns the root FrameLayout.
 */
package co.eldarel.emailproviders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import co.eldarel.emailproviders.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentFeedBackBinding implements ViewBinding {
    /**
     * Top view of the layout, returned by getRoot; bind fills it by casting its argument to
     * FrameLayout.
     */
    private final FrameLayout rootView;

    public final MaterialButton attachPicture;

    public final ImageButton btnClose;

    public final TextInputEditText descriptionTxt;

    public final TextInputLayout descriptionTxtLayout;

    public final TextInputEditText emailText;

    /**
     * Found under the ID emil_text_layout, so a rename of that ID in the layout must be matched in
     * bind.
     */
    public final TextInputLayout emilTextLayout;

    public final ImageView img;

    public final MaterialButton submitBtn;

    public final RelativeLayout toolBarFeedback;

    public final TextView tvTitle;

    /**
     * Only bind calls this, and it passes views that have already passed its null checks.
     */
    private FragmentFeedBackBinding(FrameLayout rootView, MaterialButton attachPicture,
            ImageButton btnClose, TextInputEditText descriptionTxt, TextInputLayout descriptionTxtLayout,
            TextInputEditText emailText, TextInputLayout emilTextLayout, ImageView img,
            MaterialButton submitBtn, RelativeLayout toolBarFeedback, TextView tvTitle) {
        this.rootView = rootView;
        this.attachPicture = attachPicture;
        this.btnClose = btnClose;
        this.descriptionTxt = descriptionTxt;
        this.descriptionTxtLayout = descriptionTxtLayout;
        this.emailText = emailText;
        this.emilTextLayout = emilTextLayout;
        this.img = img;
        this.submitBtn = submitBtn;
        this.toolBarFeedback = toolBarFeedback;
        this.tvTitle = tvTitle;
    }

    /**
     * No parent is given and nothing is attached; the caller adds getRoot() to a view tree itself.
     */
    public static FragmentFeedBackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attachToRoot false lets the inflater build layout params from parent
     * without attaching; addView then attaches only when asked, and in that case parent must be
     * non-null.
     */
    public static FragmentFeedBackBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_feed_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFeedBackBinding bind(View rootView) {
        // Tracks the ID being looked up, so after a miss it identifies the absent view for the
        // message.
        int id;
        id = R.id.attach_picture;
        // findChildViewById searches only the children of rootView and returns null on a miss; the
        // casts assume each ID's view class in the layout.
        MaterialButton attachPicture = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (attachPicture != null) {
            id = R.id.btn_close;
            ImageButton btnClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btnClose != null) {
                id = R.id.description_txt;
                TextInputEditText descriptionTxt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                if (descriptionTxt != null) {
                    id = R.id.description_txt_layout;
                    TextInputLayout descriptionTxtLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                    if (descriptionTxtLayout != null) {
                        id = R.id.email_text;
                        TextInputEditText emailText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                        if (emailText != null) {
                            id = R.id.emil_text_layout;
                            TextInputLayout emilTextLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                            if (emilTextLayout != null) {
                                id = R.id.img;
                                ImageView img = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (img != null) {
                                    id = R.id.submit_btn;
                                    MaterialButton submitBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                                    if (submitBtn != null) {
                                        id = R.id.tool_bar_feedback;
                                        RelativeLayout toolBarFeedback = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (toolBarFeedback != null) {
                                            id = R.id.tv_title;
                                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvTitle != null) {
                                                // Reached only once all ten lookups succeed; a
                                                // rootView that is not a FrameLayout makes this cast
                                                // throw ClassCastException.
                                                return new FragmentFeedBackBinding((FrameLayout) rootView, attachPicture, btnClose, descriptionTxt, descriptionTxtLayout, emailText, emilTextLayout, img, submitBtn, toolBarFeedback, tvTitle);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if attach_picture and btn_close are found but description_txt is not, id still
        // holds R.id.description_txt, and the message names that resource.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
