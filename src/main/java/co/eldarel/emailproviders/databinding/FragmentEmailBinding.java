/*
 * Binds the fragment_email layout to typed fields, so callers reach its views without repeated
 * lookups. A caller either uses one of the two inflate methods, which both end in bind, or passes
 * an already inflated view straight to bind. bind looks up nineteen child views by ID in a fixed
 * order. It builds an instance only once every one of them is found. The first absent view stops
 * the chain and raises an exception that names its ID. Each found view is then held in a final
 * public field, and the root is returned by getRoot.
 */
package co.eldarel.emailproviders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import co.eldarel.emailproviders.R;
import co.eldarel.emailproviders.util.ads.nativeads.TemplateView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;

public final class FragmentEmailBinding implements ViewBinding {
    /**
     * Top view of the layout, kept private and exposed through getRoot; it is the same object bind
     * received, cast to RelativeLayout.
     */
    private final RelativeLayout rootView;

    public final ImageView btnCancel;

    public final LinearLayout btnDelete;

    public final LinearLayout btnDomainSelector;

    public final ImageView btnDone;

    public final LinearLayout btnEmailChange;

    public final LinearLayout btnEmailCopy;

    public final ImageView btnEmailCopys;

    /**
     * Found under the ID btn_menu rather than an ID spelled like the field, so a rename of that ID
     * in the layout must be matched in bind.
     */
    public final ImageButton btnMenu;

    public final ImageView btnRandom;

    public final LinearLayout btnRefresh;

    public final TextView emailTextView;

    /**
     * Typed as the app's TemplateView, so bind's cast throws ClassCastException if the layout
     * places another view class under frameNativeAds.
     */
    public final TemplateView frameNativeAds;

    /**
     * Found under the ID mail_layout, which is spelled differently from the field name.
     */
    public final MaterialCardView mailLayout;

    public final LinearLayout mainLayout;

    public final LinearLayout newLayout;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeToRefresh;

    public final TextView tvSelectedDomain;

    public final EditText tvUsername;

    /**
     * Private, so every instance comes from bind, which passes only views it has already checked
     * for null; the constructor itself checks nothing and just stores each argument.
     */
    private FragmentEmailBinding(RelativeLayout rootView, ImageView btnCancel, LinearLayout btnDelete,
            LinearLayout btnDomainSelector, ImageView btnDone, LinearLayout btnEmailChange,
            LinearLayout btnEmailCopy, ImageView btnEmailCopys, ImageButton btnMenu, ImageView btnRandom,
            LinearLayout btnRefresh, TextView emailTextView, TemplateView frameNativeAds,
            MaterialCardView mailLayout, LinearLayout mainLayout, LinearLayout newLayout, RecyclerView recyclerView,
            SwipeRefreshLayout swipeToRefresh, TextView tvSelectedDomain, EditText tvUsername) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnDelete = btnDelete;
        this.btnDomainSelector = btnDomainSelector;
        this.btnDone = btnDone;
        this.btnEmailChange = btnEmailChange;
        this.btnEmailCopy = btnEmailCopy;
        this.btnEmailCopys = btnEmailCopys;
        this.btnMenu = btnMenu;
        this.btnRandom = btnRandom;
        this.btnRefresh = btnRefresh;
        this.emailTextView = emailTextView;
        this.frameNativeAds = frameNativeAds;
        this.mailLayout = mailLayout;
        this.mainLayout = mainLayout;
        this.newLayout = newLayout;
        this.recyclerView = recyclerView;
        this.swipeToRefresh = swipeToRefresh;
        this.tvSelectedDomain = tvSelectedDomain;
        this.tvUsername = tvUsername;
    }

    /**
     * Inflates with no parent and no attaching, so the caller must place getRoot() into a view
     * tree itself.
     */
    public static FragmentEmailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes attachToRoot false even when a parent is given, so parent serves only to build the
     * root's layout params; attaching, if requested, happens afterwards with addView.
     */
    public static FragmentEmailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_email, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws; the one-argument
        // overload never reaches this branch because it passes false.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so if a required view is missing the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    /**
     * Accepts any view that already holds the fragment_email hierarchy.
     * ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
     * returns null when nothing carries the ID. Each lookup sits inside the previous non-null
     * check, so the lookups stop at the first miss.
     */
    public static FragmentEmailBinding bind(View rootView) {
        // Holds the ID of the lookup in progress; after a miss it still names the missing view,
        // which is what the error message reports.
        int id;
        id = R.id.btnCancel;
        // Each cast assumes the view class the layout uses at that ID; a different class throws
        // ClassCastException instead of the missing-view error.
        ImageView btnCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (btnCancel != null) {
            id = R.id.btnDelete;
            LinearLayout btnDelete = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnDelete != null) {
                id = R.id.btnDomainSelector;
                LinearLayout btnDomainSelector = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (btnDomainSelector != null) {
                    id = R.id.btnDone;
                    ImageView btnDone = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (btnDone != null) {
                        id = R.id.btnEmailChange;
                        LinearLayout btnEmailChange = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (btnEmailChange != null) {
                            id = R.id.btnEmailCopy;
                            LinearLayout btnEmailCopy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (btnEmailCopy != null) {
                                id = R.id.btnEmailCopys;
                                ImageView btnEmailCopys = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (btnEmailCopys != null) {
                                    id = R.id.btn_menu;
                                    ImageButton btnMenu = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                                    if (btnMenu != null) {
                                        id = R.id.btnRandom;
                                        ImageView btnRandom = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (btnRandom != null) {
                                            id = R.id.btnRefresh;
                                            LinearLayout btnRefresh = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (btnRefresh != null) {
                                                id = R.id.emailTextView;
                                                TextView emailTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (emailTextView != null) {
                                                    id = R.id.frameNativeAds;
                                                    TemplateView frameNativeAds = (TemplateView) ViewBindings.findChildViewById(rootView, id);
                                                    if (frameNativeAds != null) {
                                                        id = R.id.mail_layout;
                                                        MaterialCardView mailLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                                                        if (mailLayout != null) {
                                                            id = R.id.mainLayout;
                                                            LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (mainLayout != null) {
                                                                id = R.id.newLayout;
                                                                LinearLayout newLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (newLayout != null) {
                                                                    id = R.id.recyclerView;
                                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (recyclerView != null) {
                                                                        id = R.id.swipeToRefresh;
                                                                        SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (swipeToRefresh != null) {
                                                                            id = R.id.tvSelectedDomain;
                                                                            TextView tvSelectedDomain = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvSelectedDomain != null) {
                                                                                id = R.id.tvUsername;
                                                                                EditText tvUsername = (EditText) ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvUsername != null) {
                                                                                    // Reached only when all nineteen lookups succeeded;
                                                                                    // rootView must itself be a RelativeLayout or this
                                                                                    // cast throws.
                                                                                    return new FragmentEmailBinding((RelativeLayout) rootView, btnCancel, btnDelete, btnDomainSelector, btnDone, btnEmailChange, btnEmailCopy, btnEmailCopys, btnMenu, btnRandom, btnRefresh, emailTextView, frameNativeAds, mailLayout, mainLayout, newLayout, recyclerView, swipeToRefresh, tvSelectedDomain, tvUsername);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a miss. Example: if btnCancel and btnDelete are found but
        // btnDomainSelector is absent, id still equals R.id.btnDomainSelector, so getResourceName
        // yields that entry's full resource name and the message names it.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    /**
     * Returns the stored root typed as RelativeLayout, which narrows the View return type declared
     * by ViewBinding.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
