/*
 * Validates the guide screen layout by looking up twelve children in id order, R.id.pg through
 * R.id.pr, and then casting the root to ConstraintLayout. The children must be three each of
 * ObjectRippleView, ConstraintLayout, RelativeLayout and TextView. Nothing found is kept, because
 * the returned binding has no fields, so its only effect is to throw when the layout does not
 * match. inflate builds the tree from R.layout.cl and runs it through bind.
 */
package com.valsanor.statussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.ViewBindings;

import com.valsanor.statussaver.widget.ObjectRippleView;
import com.wa.status.saver.downloadstatus.video.image.R;

public final class LayoutGuideBinding {
    @NonNull
    public static LayoutGuideBinding bind(@NonNull View rootView) {
        // id always equals the id of the lookup in progress. When a null ends the nesting, the
        // throw at the bottom reads this variable, so the child reported is the first missing one
        // in pg-to-pr order.
        int id = R.id.pg;
        // The cast requires the view under R.id.pg to be an ObjectRippleView or a subclass, and
        // the same holds for R.id.ph and R.id.pi.
        ObjectRippleView back = (ObjectRippleView) ViewBindings.findChildViewById(id, rootView);
        if (back != null) {
            id = R.id.ph;
            ObjectRippleView descSave = (ObjectRippleView) ViewBindings.findChildViewById(id, rootView);
            if (descSave != null) {
                id = R.id.pi;
                ObjectRippleView descShare = (ObjectRippleView) ViewBindings.findChildViewById(id, rootView);
                if (descShare != null) {
                    id = R.id.pj;
                    // The expected type switches to ConstraintLayout for R.id.pj through R.id.pl,
                    // to RelativeLayout from R.id.pm and to TextView from R.id.pp. A view of the
                    // wrong type throws ClassCastException at its own cast, not
                    // NullPointerException at the bottom.
                    ConstraintLayout firstGuideLayout = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
                    if (firstGuideLayout != null) {
                        id = R.id.pk;
                        ConstraintLayout firstGuideLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
                        if (firstGuideLayout2 != null) {
                            id = R.id.pl;
                            ConstraintLayout secondGuideLayout = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
                            if (secondGuideLayout != null) {
                                id = R.id.pm;
                                RelativeLayout secondGuideLayout2 = (RelativeLayout) ViewBindings.findChildViewById(id, rootView);
                                if (secondGuideLayout2 != null) {
                                    id = R.id.pn;
                                    RelativeLayout secondGuideLayout3 = (RelativeLayout) ViewBindings.findChildViewById(id, rootView);
                                    if (secondGuideLayout3 != null) {
                                        id = R.id.po;
                                        RelativeLayout secondGuideLayout4 = (RelativeLayout) ViewBindings.findChildViewById(id, rootView);
                                        if (secondGuideLayout4 != null) {
                                            id = R.id.pp;
                                            TextView tvHeaderTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
                                            if (tvHeaderTitle != null) {
                                                id = R.id.pq;
                                                TextView tvLookEasyWay = (TextView) ViewBindings.findChildViewById(id, rootView);
                                                if (tvLookEasyWay != null) {
                                                    id = R.id.pr;
                                                    TextView tvViewTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
                                                    if (tvViewTitle != null) {
                                                        // Checks the root view type.
                                                        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                                        // Reached only after all twelve lookups and the root
                                                        // cast succeed.
                                                        return new LayoutGuideBinding();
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
        // Example: with R.id.pg through R.id.pm present but R.id.pn missing, id was last set to
        // R.id.pn, so the message ends with that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the root is returned detached and
        // goes straight into bind's checks.
        return bind(inflater.inflate(R.layout.cl, null, false));
    }
}
