/*
 * Binds the fragment_grammar_check layout to twelve typed fields, so callers reach its views
 * without repeated lookups. The inflate methods build the view tree and pass its root to bind.
 * bind finds each child by ID in a fixed nested order and creates an instance only when every
 * lookup returns a view. The first absent view ends the chain, and the last ID tried becomes a
 * resource name in the thrown exception. getRoot returns the root LinearLayout.
 */
package co.eldarel.emailproviders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import co.eldarel.emailproviders.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentGrammarCheckBinding implements ViewBinding {
    /**
     * Top view of the layout, returned by getRoot; bind fills it by casting its argument to
     * LinearLayout.
     */
    private final LinearLayout rootView;

    public final MaterialButton aiCheck;

    public final TextView aiFixedContant;

    public final MaterialCardView diffBtn;

    /**
     * Typed as TextView, so bind's cast requires the view under editable_container to be a
     * TextView or a subclass of it.
     */
    public final TextView editableContainer;

    public final MaterialCardView messageLayout;

    public final MaterialCardView messageLayoutResponse;

    public final EditText messageText;

    /**
     * Typed as EditText; bind's cast throws ClassCastException if the layout uses another class
     * under message_text_response.
     */
    public final EditText messageTextResponse;

    public final MaterialCardView pasteBtn;

    public final ProgressBar progressBar;

    public final MaterialCardView removeTextBtn;

    public final TextView requestLimit;

    /**
     * Private; only bind constructs instances, passing views it has already checked for null, and
     * the constructor just stores them.
     */
    private FragmentGrammarCheckBinding(LinearLayout rootView, MaterialButton aiCheck,
            TextView aiFixedContant, MaterialCardView diffBtn, TextView editableContainer,
            MaterialCardView messageLayout, MaterialCardView messageLayoutResponse, EditText messageText,
            EditText messageTextResponse, MaterialCardView pasteBtn, ProgressBar progressBar,
            MaterialCardView removeTextBtn, TextView requestLimit) {
        this.rootView = rootView;
        this.aiCheck = aiCheck;
        this.aiFixedContant = aiFixedContant;
        this.diffBtn = diffBtn;
        this.editableContainer = editableContainer;
        this.messageLayout = messageLayout;
        this.messageLayoutResponse = messageLayoutResponse;
        this.messageText = messageText;
        this.messageTextResponse = messageTextResponse;
        this.pasteBtn = pasteBtn;
        this.progressBar = progressBar;
        this.removeTextBtn = removeTextBtn;
        this.requestLimit = requestLimit;
    }

    /**
     * Inflates with no parent and without attaching, leaving the caller to add getRoot() to a view
     * tree.
     */
    public static FragmentGrammarCheckBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches, even with a parent, so parent only shapes the root's layout
     * params; addView attaches afterwards when asked and then needs a non-null parent.
     */
    public static FragmentGrammarCheckBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_grammar_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentGrammarCheckBinding bind(View rootView) {
        // Holds the ID of the current lookup; after a miss it still identifies the absent view for
        // the error message.
        int id;
        id = R.id.ai_check;
        // findChildViewById searches only the children of rootView and returns null on a miss;
        // each cast assumes the view class the layout uses at that ID.
        MaterialButton aiCheck = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (aiCheck != null) {
            id = R.id.ai_fixed_contant;
            TextView aiFixedContant = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (aiFixedContant != null) {
                id = R.id.diff_btn;
                MaterialCardView diffBtn = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                if (diffBtn != null) {
                    id = R.id.editable_container;
                    TextView editableContainer = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (editableContainer != null) {
                        id = R.id.message_layout;
                        MaterialCardView messageLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                        if (messageLayout != null) {
                            id = R.id.message_layout_response;
                            MaterialCardView messageLayoutResponse = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                            if (messageLayoutResponse != null) {
                                id = R.id.message_text;
                                EditText messageText = (EditText) ViewBindings.findChildViewById(rootView, id);
                                if (messageText != null) {
                                    id = R.id.message_text_response;
                                    EditText messageTextResponse = (EditText) ViewBindings.findChildViewById(rootView, id);
                                    if (messageTextResponse != null) {
                                        id = R.id.paste_btn;
                                        MaterialCardView pasteBtn = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                                        if (pasteBtn != null) {
                                            id = R.id.progressBar;
                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                            if (progressBar != null) {
                                                id = R.id.remove_text_btn;
                                                MaterialCardView removeTextBtn = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                                                if (removeTextBtn != null) {
                                                    id = R.id.request_limit;
                                                    TextView requestLimit = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (requestLimit != null) {
                                                        // Reached only after all twelve lookups succeed; a
                                                        // rootView that is not a LinearLayout makes this
                                                        // cast throw.
                                                        return new FragmentGrammarCheckBinding((LinearLayout) rootView, aiCheck, aiFixedContant, diffBtn, editableContainer, messageLayout, messageLayoutResponse, messageText, messageTextResponse, pasteBtn, progressBar, removeTextBtn, requestLimit);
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
        // Example: if ai_check and ai_fixed_contant are found but diff_btn is not, id still equals
        // R.id.diff_btn, so getResourceName gives that entry's name for the message.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    /**
     * Returns the root typed as LinearLayout, narrowing the View return type declared by
     * ViewBinding.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
