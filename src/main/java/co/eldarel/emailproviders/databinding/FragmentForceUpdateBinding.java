/*
 * Binds the fragment_force_update layout to typed fields, one per named view plus the root. Both
 * inflate methods end in bind, which finds each child by ID in a fixed nested order. It builds an
 * instance only if every view is present, and the first missing ID is reported through a
 * NullPointerException carrying its resource name. The root is held twice: once as rootView for
 * getRoot, and again as forceUpdateRoot, which is taken directly from the argument rather than
 * searched for.
 */
package co.eldarel.emailproviders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.eldarel.emailproviders.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

public final class FragmentForceUpdateBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView badgeNew;

    public final ImageButton btnClose;

    public final MaterialButton btnUpdateNow;

    /**
     * Held as a plain View, so bind applies no cast and accepts any view class here; the same
     * holds for decorCircleTop and iconOuterRing.
     */
    public final View decorCircleBottom;

    public final View decorCircleTop;

    /**
     * Refers to the same object as rootView, so changes made through either field act on one view.
     */
    public final ConstraintLayout forceUpdateRoot;

    public final FrameLayout iconContainer;

    public final View iconOuterRing;

    public final ImageView ivUpdateIcon;

    public final ScrollView scrollContent;

    public final TextView tvMessage;

    public final TextView tvSkip;

    public final TextView tvTitle;

    public final TextView tvUpdateDetails;

    /**
     * Private; bind is the only caller and passes the root twice, once as rootView and once as
     * forceUpdateRoot.
     */
    private FragmentForceUpdateBinding(ConstraintLayout rootView, TextView badgeNew,
            ImageButton btnClose, MaterialButton btnUpdateNow, View decorCircleBottom, View decorCircleTop,
            ConstraintLayout forceUpdateRoot, FrameLayout iconContainer, View iconOuterRing,
            ImageView ivUpdateIcon, ScrollView scrollContent, TextView tvMessage, TextView tvSkip,
            TextView tvTitle, TextView tvUpdateDetails) {
        this.rootView = rootView;
        this.badgeNew = badgeNew;
        this.btnClose = btnClose;
        this.btnUpdateNow = btnUpdateNow;
        this.decorCircleBottom = decorCircleBottom;
        this.decorCircleTop = decorCircleTop;
        this.forceUpdateRoot = forceUpdateRoot;
        this.iconContainer = iconContainer;
        this.iconOuterRing = iconOuterRing;
        this.ivUpdateIcon = ivUpdateIcon;
        this.scrollContent = scrollContent;
        this.tvMessage = tvMessage;
        this.tvSkip = tvSkip;
        this.tvTitle = tvTitle;
        this.tvUpdateDetails = tvUpdateDetails;
    }

    /**
     * No parent and no attaching; the caller must add getRoot() to a view tree itself.
     */
    public static FragmentForceUpdateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, if given, only supplies layout params during inflation; addView attaches
     * afterwards when attachToParent is true, and then parent must be non-null.
     */
    public static FragmentForceUpdateBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_force_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findChildViewById searches only the children of rootView and returns null on a miss, so each
     * non-null check gates the next lookup.
     */
    public static FragmentForceUpdateBinding bind(View rootView) {
        // Holds the ID of the current lookup, so after a miss it names the view that was absent.
        int id;
        id = R.id.badgeNew;
        TextView badgeNew = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (badgeNew != null) {
            id = R.id.btnClose;
            ImageButton btnClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btnClose != null) {
                id = R.id.btnUpdateNow;
                MaterialButton btnUpdateNow = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                if (btnUpdateNow != null) {
                    id = R.id.decorCircleBottom;
                    // No cast here: the value is used as a View, so only its presence is checked.
                    View decorCircleBottom = ViewBindings.findChildViewById(rootView, id);
                    if (decorCircleBottom != null) {
                        id = R.id.decorCircleTop;
                        View decorCircleTop = ViewBindings.findChildViewById(rootView, id);
                        if (decorCircleTop != null) {
                            // Taken from rootView by a cast, with no lookup and no null check, so
                            // it can never trigger the missing-view error; a root that is not a
                            // ConstraintLayout throws ClassCastException here, before
                            // iconContainer is looked up.
                            ConstraintLayout forceUpdateRoot = (ConstraintLayout) rootView;
                            id = R.id.iconContainer;
                            FrameLayout iconContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                            if (iconContainer != null) {
                                id = R.id.iconOuterRing;
                                View iconOuterRing = ViewBindings.findChildViewById(rootView, id);
                                if (iconOuterRing != null) {
                                    id = R.id.ivUpdateIcon;
                                    ImageView ivUpdateIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (ivUpdateIcon != null) {
                                        id = R.id.scrollContent;
                                        ScrollView scrollContent = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                                        if (scrollContent != null) {
                                            id = R.id.tvMessage;
                                            TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvMessage != null) {
                                                id = R.id.tvSkip;
                                                TextView tvSkip = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvSkip != null) {
                                                    id = R.id.tvTitle;
                                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvTitle != null) {
                                                        id = R.id.tvUpdateDetails;
                                                        TextView tvUpdateDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvUpdateDetails != null) {
                                                            // Reached only when all thirteen searched views
                                                            // exist; rootView is cast a second time here to fill
                                                            // the rootView field.
                                                            return new FragmentForceUpdateBinding((ConstraintLayout) rootView, badgeNew, btnClose, btnUpdateNow, decorCircleBottom, decorCircleTop, forceUpdateRoot, iconContainer, iconOuterRing, ivUpdateIcon, scrollContent, tvMessage, tvSkip, tvTitle, tvUpdateDetails);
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
                }
            }
        }
        // Example: if badgeNew through decorCircleTop are found but iconContainer is missing, id
        // equals R.id.iconContainer when the chain ends, so that name appears in the message.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    /**
     * Returns the root typed as ConstraintLayout, narrowing the View return type declared by
     * ViewBinding.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
