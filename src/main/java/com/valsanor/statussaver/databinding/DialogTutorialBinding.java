/*
 * Checks that a view from R.layout.be contains fourteen required children, three
 * ConstraintLayouts, three ImageViews and eight TextViews, under a LinearLayout root, and returns
 * a new binding when all are present. The lookups run in a fixed order, and the first null result
 * ends the check with a NullPointerException whose message names the id held in id at that moment.
 * One ImageView id is taken from the R class of the com.applovin.mediation.adapters.google package
 * rather than from the app's own R class.
 */
package com.valsanor.statussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.ViewBindings;

import com.wa.status.saver.downloadstatus.video.image.R;

public final class DialogTutorialBinding {
    @NonNull
    public static DialogTutorialBinding bind(@NonNull View view) {
        // For the first three lookups id is set before the call, as in the other bindings here.
        int id = R.id.g5;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(R.id.g5, view);
        if (constraintLayout != null) {
            id = R.id.ge;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(R.id.ge, view);
            if (constraintLayout2 != null) {
                id = R.id.gf;
                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(R.id.gf, view);
                if (constraintLayout3 != null) {
                    // From this lookup on, the view is fetched first and id is assigned
                    // afterwards; because the assignment still comes before the null test, the
                    // throw names the right id. e.g. if this lookup returns null, id already holds
                    // the imageView id when control reaches the throw. That id comes from the
                    // com.applovin.mediation.adapters.google R class, so the child must carry the
                    // value of that field.
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(com.applovin.mediation.adapters.google.R.id.imageView, view);
                    id = com.applovin.mediation.adapters.google.R.id.imageView;
                    if (imageView != null) {
                        // Keep each id assignment above the following if: an assignment placed
                        // after the null test would leave the previous id in place, and the
                        // message would name the wrong child.
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(R.id.of, view);
                        id = R.id.of;
                        if (imageView2 != null) {
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(R.id.og, view);
                            id = R.id.og;
                            if (imageView3 != null) {
                                // Eight TextView checks follow, ac6 through acc in the order
                                // written; a layout that lacks both ac9 and acb reports only ac9,
                                // since the chain stops at the first gap.
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(R.id.ac6, view);
                                id = R.id.ac6;
                                if (textView2 != null) {
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(R.id.ac7, view);
                                    id = R.id.ac7;
                                    if (textView3 != null) {
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(R.id.ac8, view);
                                        id = R.id.ac8;
                                        if (textView4 != null) {
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(R.id.ac9, view);
                                            id = R.id.ac9;
                                            if (textView5 != null) {
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(R.id.ac_, view);
                                                id = R.id.ac_;
                                                if (textView6 != null) {
                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(R.id.aca, view);
                                                    id = R.id.aca;
                                                    if (textView7 != null) {
                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(R.id.acb, view);
                                                        id = R.id.acb;
                                                        if (textView8 != null) {
                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(R.id.acc, view);
                                                            id = R.id.acc;
                                                            if (textView9 != null) {
                                                                // The root cast comes after all fourteen child
                                                                // checks, so a wrong root type surfaces as
                                                                // ClassCastException only when every child was
                                                                // found.
                                                                LinearLayout linearLayout = (LinearLayout) view;
                                                                return new DialogTutorialBinding();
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
        // Reached on the first null lookup; getResourceName converts the current id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogTutorialBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Each call inflates a new hierarchy with no parent and checks it through bind.
        View inflate = layoutInflater.inflate(R.layout.be, null, false);
        return bind(inflate);
    }
}
