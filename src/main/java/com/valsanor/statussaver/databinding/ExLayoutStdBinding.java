/*
 * Checks that a view from R.layout.bl contains twenty-nine required children under a
 * RelativeLayout root and keeps one of them, the FrameLayout at k4, in the public frameLayout
 * field. bind looks the children up one by one in a fixed order, each only after the previous one
 * was found, and the first null result ends the check with a NullPointerException naming that id.
 * The other twenty-eight found views are checked for presence and type only and are not stored.
 * inflate builds the view with no parent and passes it to bind, so callers of either path get the
 * same checks.
 */
package com.valsanor.statussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.ViewBindings;

import com.wa.status.saver.downloadstatus.video.image.R;

/**
 * Unlike the other bindings here, which hold no fields, this one holds a single view reference
 * fixed at construction.
 */
public final class ExLayoutStdBinding {
    /**
     * The FrameLayout found under R.id.k4 when the binding is built through bind; being final, it
     * cannot be replaced after construction.
     */
    @NonNull
    public final FrameLayout frameLayout;

    /**
     * The constructor is public and runs no lookups, so a binding created by calling it directly
     * stores whatever FrameLayout it is given without bind's checks.
     */
    public ExLayoutStdBinding(@NonNull FrameLayout frameLayout2) {
        this.frameLayout = frameLayout2;
    }

    /**
     * Returns only after all twenty-nine lookups succeed and the root cast passes; the returned
     * binding holds the k4 FrameLayout.
     */
    @NonNull
    public static ExLayoutStdBinding bind(@NonNull View view) {
        // id tracks the lookup in progress; e.g. if je through jx are found and jy is not, id
        // holds R.id.jy when control reaches the throw.
        int id = R.id.je;
        // A null lookup result passes the cast without error, since Java allows casting null to
        // any reference type, so the null test that follows is what catches a missing child.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(R.id.je, view);
        if (imageView != null) {
            id = R.id.jf;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(R.id.jf, view);
            if (imageView2 != null) {
                id = R.id.jg;
                // This child must be a LinearLayout; js, jy and k3 are LinearLayouts too, so four
                // LinearLayout children are required besides the RelativeLayout root.
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(R.id.jg, view);
                if (linearLayout != null) {
                    id = R.id.jh;
                    // Two ProgressBars are required, jh here and ju later, and both are checked
                    // although neither is passed to the binding.
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(R.id.jh, view);
                    if (progressBar != null) {
                        id = R.id.ji;
                        // The child at ji must be a SeekBar or a subclass; a child of another type
                        // under this id fails the cast with ClassCastException rather than
                        // reaching the NullPointerException below.
                        SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(R.id.ji, view);
                        if (seekBar != null) {
                            id = R.id.jj;
                            TextView textView = (TextView) ViewBindings.findChildViewById(R.id.jj, view);
                            if (textView != null) {
                                id = R.id.jk;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(R.id.jk, view);
                                if (textView2 != null) {
                                    id = R.id.jl;
                                    // ImageViews make up ten of the twenty-nine checks, under je,
                                    // jf, jl, jm, jo, jp, jq, jr, jv and k2.
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(R.id.jl, view);
                                    if (imageView3 != null) {
                                        id = R.id.jm;
                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(R.id.jm, view);
                                        if (imageView4 != null) {
                                            id = R.id.jn;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(R.id.jn, view);
                                            if (textView3 != null) {
                                                id = R.id.jo;
                                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(R.id.jo, view);
                                                if (imageView5 != null) {
                                                    id = R.id.jp;
                                                    ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(R.id.jp, view);
                                                    if (imageView6 != null) {
                                                        id = R.id.jq;
                                                        ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(R.id.jq, view);
                                                        if (imageView7 != null) {
                                                            id = R.id.jr;
                                                            ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(R.id.jr, view);
                                                            if (imageView8 != null) {
                                                                id = R.id.js;
                                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(R.id.js, view);
                                                                if (linearLayout2 != null) {
                                                                    id = R.id.jt;
                                                                    // The only ConstraintLayout child is jt; this cast
                                                                    // checks its type, but the view is not kept.
                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(R.id.jt, view);
                                                                    if (constraintLayout != null) {
                                                                        id = R.id.ju;
                                                                        ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(R.id.ju, view);
                                                                        if (progressBar2 != null) {
                                                                            id = R.id.jv;
                                                                            ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(R.id.jv, view);
                                                                            if (imageView9 != null) {
                                                                                id = R.id.jw;
                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(R.id.jw, view);
                                                                                if (textView4 != null) {
                                                                                    id = R.id.jx;
                                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(R.id.jx, view);
                                                                                    if (textView5 != null) {
                                                                                        id = R.id.jy;
                                                                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(R.id.jy, view);
                                                                                        if (linearLayout3 != null) {
                                                                                            id = R.id.jz;
                                                                                            // Three RelativeLayout children follow in a row, jz,
                                                                                            // k0 and k1; they are separate from the root, which
                                                                                            // is cast to RelativeLayout at the end.
                                                                                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(R.id.jz, view);
                                                                                            if (relativeLayout != null) {
                                                                                                id = R.id.k0;
                                                                                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(R.id.k0, view);
                                                                                                if (relativeLayout2 != null) {
                                                                                                    id = R.id.k1;
                                                                                                    RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(R.id.k1, view);
                                                                                                    if (relativeLayout3 != null) {
                                                                                                        id = R.id.k2;
                                                                                                        ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(R.id.k2, view);
                                                                                                        if (imageView10 != null) {
                                                                                                            id = R.id.k3;
                                                                                                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(R.id.k3, view);
                                                                                                            if (linearLayout4 != null) {
                                                                                                                id = R.id.k4;
                                                                                                                // This is the one lookup whose result outlives bind,
                                                                                                                // since it is passed to the constructor. It is
                                                                                                                // twenty-seventh in the chain, so a missing k5 or k6
                                                                                                                // still throws after this FrameLayout was found.
                                                                                                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(R.id.k4, view);
                                                                                                                if (frameLayout != null) {
                                                                                                                    id = R.id.k5;
                                                                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(R.id.k5, view);
                                                                                                                    if (textView6 != null) {
                                                                                                                        id = R.id.k6;
                                                                                                                        // k6 is the last child checked; a layout lacking
                                                                                                                        // only k6 runs all twenty-eight earlier lookups
                                                                                                                        // before failing with a message that names R.id.k6.
                                                                                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(R.id.k6, view);
                                                                                                                        if (textView7 != null) {
                                                                                                                            // The root must be a RelativeLayout; this cast runs
                                                                                                                            // after every child check, so a wrong root type is
                                                                                                                            // reported as ClassCastException only when all
                                                                                                                            // children exist.
                                                                                                                            RelativeLayout rootLayout = (RelativeLayout) view;
                                                                                                                            // Only the k4 FrameLayout reaches the binding; the
                                                                                                                            // root and the other found views are dropped here.
                                                                                                                            return new ExLayoutStdBinding(frameLayout);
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
        // Reached on the first null lookup; the message is the prefix plus getResourceName(id), a
        // package:type/entry string, and an id without a registered name would make
        // getResourceName throw Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ExLayoutStdBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns the RelativeLayout root itself, which bind
        // then checks; each call inflates a fresh hierarchy, so bindings from separate calls refer
        // to different FrameLayouts.
        View inflate = layoutInflater.inflate(R.layout.bl, null, false);
        return bind(inflate);
    }
}
