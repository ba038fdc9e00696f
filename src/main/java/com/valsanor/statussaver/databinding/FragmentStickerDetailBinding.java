/*
 * Binds the sticker detail screen's view tree into an object that exposes three of its children as
 * fields. The static bind method looks up sixteen child views by resource id in a fixed order, and
 * every lookup must succeed before the root is cast and the binding is built. Only the first three
 * views found are kept. inflate creates the tree from R.layout.c8 with no parent and passes it
 * straight to bind, so both entry points share the same checks and failure modes.
 */
package com.valsanor.statussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valsanor.statussaver.widget.BottomFadingRecyclerView;
import com.wa.status.saver.downloadstatus.video.image.R;

/**
 * Holds final references into a single view tree. The public constructor stores its arguments as
 * given and does no lookups or checks of its own, so the non-null guarantee on the fields comes
 * from bind.
 */
public final class FragmentStickerDetailBinding {
    /**
     * First child found by bind, looked up by R.id.im with no cast, so it may be any View
     * subclass.
     */
    @NonNull
    public final View headerView;

    /**
     * Found under R.id.mk and cast to FrameLayout, so a view of another type under that id makes
     * bind throw ClassCastException.
     */
    @NonNull
    public final FrameLayout contentFrame;

    /**
     * Found under R.id.qh as a plain View. ItemStickerPackAdsBinding looks up the same id in its
     * own layout.
     */
    @NonNull
    public final View adView;

    /**
     * Stores the three views without checking them. The non-null contract on the fields holds only
     * when the arguments come through bind's checks.
     */
    public FragmentStickerDetailBinding(@NonNull View headerView,
                                        @NonNull FrameLayout contentFrame, @NonNull View adView) {
        this.headerView = headerView;
        this.contentFrame = contentFrame;
        this.adView = adView;
    }

    /**
     * rootView must be the root of a tree laid out like R.layout.c8. A missing child throws
     * NullPointerException, and a child or root of the wrong type throws ClassCastException.
     */
    @NonNull
    public static FragmentStickerDetailBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup being tried, so when the nesting falls through it
        // names the first missing view. Example: if the R.id.mk lookup returns null, id is still
        // R.id.mk and the exception message carries that resource's name.
        int id = R.id.im;
        View headerView = ViewBindings.findChildViewById(id, rootView);
        if (headerView != null) {
            id = R.id.mk;
            FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
            if (contentFrame != null) {
                id = R.id.qh;
                View adView = ViewBindings.findChildViewById(id, rootView);
                if (adView != null) {
                    // From here on, the thirteen lookups are checked only for presence and type,
                    // and their results are not stored in the binding. Each still has to succeed
                    // before the method can return.
                    id = R.id.a35;
                    ImageView firstImageView = (ImageView) ViewBindings.findChildViewById(id, rootView);
                    if (firstImageView != null) {
                        id = R.id.a36;
                        ConstraintLayout innerLayout = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
                        if (innerLayout != null) {
                            id = R.id.a37;
                            ImageView secondImageView = (ImageView) ViewBindings.findChildViewById(id, rootView);
                            if (secondImageView != null) {
                                id = R.id.a38;
                                LinearLayout firstRow = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
                                if (firstRow != null) {
                                    id = R.id.a39;
                                    LinearLayout secondRow = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
                                    if (secondRow != null) {
                                        id = R.id.a3_;
                                        LinearLayout thirdRow = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
                                        if (thirdRow != null) {
                                            id = R.id.a3a;
                                            TextView firstTextView = (TextView) ViewBindings.findChildViewById(id, rootView);
                                            if (firstTextView != null) {
                                                id = R.id.a3b;
                                                TextView secondTextView = (TextView) ViewBindings.findChildViewById(id, rootView);
                                                if (secondTextView != null) {
                                                    id = R.id.a3c;
                                                    TextView thirdTextView = (TextView) ViewBindings.findChildViewById(id, rootView);
                                                    if (thirdTextView != null) {
                                                        id = R.id.a3d;
                                                        TextView fourthTextView = (TextView) ViewBindings.findChildViewById(id, rootView);
                                                        if (fourthTextView != null) {
                                                            id = R.id.a3i;
                                                            SimpleDraweeView draweeView = (SimpleDraweeView) ViewBindings.findChildViewById(id, rootView);
                                                            if (draweeView != null) {
                                                                id = R.id.a3j;
                                                                BottomFadingRecyclerView recyclerView = (BottomFadingRecyclerView) ViewBindings.findChildViewById(id, rootView);
                                                                if (recyclerView != null) {
                                                                    id = R.id.acj;
                                                                    TextView fifthTextView = (TextView) ViewBindings.findChildViewById(id, rootView);
                                                                    if (fifthTextView != null) {
                                                                        // Checks the root view type.
                                                                        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                                                        // Only headerView, contentFrame and adView reach the
                                                                        // constructor. The root cast just above runs last,
                                                                        // after every child lookup has passed.
                                                                        return new FragmentStickerDetailBinding(headerView,
                                                                                contentFrame, adView);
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
        // Reached only when some lookup returned null, because every success path returns inside
        // the nesting. getResourceName turns the numeric id into a readable resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentStickerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the tree is returned detached and
        // goes straight through bind's checks.
        return bind(inflater.inflate(R.layout.c8, null, false));
    }
}
