/*
 * Builds and keeps in step the drawables of a MaterialCardView: a shape-backed background, a
 * ripple, a plain shape layer, and a content layer that is tinted and visible only while the card
 * is checked. The constructor reads the card's style and hands the resulting model to
 * setShapeAppearance, which pushes it into every shape drawable that exists at that time. Corner
 * offsets from getEdgeOffset feed the compat-padding insets in wrapWithInsets and
 * updateLayerInsets, and the content padding set by updateContentBounds. getLayeredDrawable must
 * run before updateLayerInsets or setContentDrawable can affect a layer stack, because both skip
 * that step while it is null.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.wa.status.saver.downloadstatus.video.image.R;

import java.util.WeakHashMap;
import androidx.core.view.ViewCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public final class CardViewHelper {
    /**
     * cos 45° ≈ 0.7071; the methods below use one minus this, times a radius, for how far a
     * rounded corner's arc sits inside the card's edges.
     */
    public static final double COS_45 = Math.cos(Math.toRadians(45.0d));
    /**
     * Used when the content drawable is cleared: on API 28 and below it is an empty ColorDrawable,
     * and on newer APIs it is null, so clearing stores null there.
     */
    public static final ColorDrawable EMPTY_DRAWABLE = Build.VERSION.SDK_INT <= 28 ? new ColorDrawable() : null;
    /**
     * When true, updateBackground leaves the card's background alone and only replaces the
     * foreground.
     */
    public boolean backgroundSet = false;
    @Nullable
    public ColorStateList rippleColor;
    @Nullable
    public ColorStateList rippleColorStateList;
    public int strokeWidth;
    @Nullable
    public ColorStateList strokeColor;
    @Nullable
    public Drawable contentDrawable;
    @Nullable
    public Drawable foregroundDrawable;
    @NonNull
    public final MaterialShapeDrawable cardBackground;
    @NonNull
    public final MaterialShapeDrawable rippleBackground;
    @Nullable
    public MaterialShapeDrawable rippleShape;
    @NonNull
    public final MaterialCardView card;
    /**
     * Base padding for each side, to which updateContentBounds adds the same corner offset before
     * passing it to the card.
     */
    @NonNull
    public final Rect contentBounds = new Rect();
    @Nullable
    public LayerDrawable layeredDrawable;
    @Nullable
    public RippleDrawable rippleDrawable;
    @Nullable
    public ShapeAppearanceModel shapeAppearance;
    /**
     * Margin between the card edge and the checked content layer in updateLayerInsets.
     */
    public int contentPadding;
    public int insetOffset;
    /**
     * Only the end and bottom bits are tested, to choose which corner the content layer is placed
     * in.
     */
    public int gravity;
    public boolean checkable;

    /**
     * Order matters: rippleBackground is created before setShapeAppearance so that it receives the
     * shape model. rippleShape is still null here and gets the model when getLayeredDrawable
     * creates it.
     */
    public CardViewHelper(@NonNull MaterialCardView materialCardView, AttributeSet attributeSet, int cardViewAttrId) {
        this.card = materialCardView;
        this.cardBackground = new MaterialShapeDrawable(materialCardView.getContext(), attributeSet, cardViewAttrId, R.style.a2e);
        this.cardBackground.initializeElevationOverlay(materialCardView.getContext());
        this.cardBackground.setShadowColor(Color.DKGRAY);
        ShapeAppearanceModel materialShapeAttrs = this.cardBackground.getShapeAppearanceModel();
        // Throws NullPointerException immediately if the drawable has no shape model, before a
        // builder is made from it.
        materialShapeAttrs.getClass();
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(materialShapeAttrs);
        TypedArray typedArray = materialCardView.getContext().obtainStyledAttributes(attributeSet, com.google.android.material.R.styleable.CardView, cardViewAttrId, com.google.android.material.R.style.CardView);
        // A value at styleable index 3 replaces every corner size of the copied model with that
        // one dimension; without it, the corners from the style are kept.
        if (typedArray.hasValue(3)) {
            builder.setAllCornerSizes(typedArray.getDimension(3, 0.0f));
        }
        this.rippleBackground = new MaterialShapeDrawable();
        setShapeAppearance(builder.build());
        // Recycled only after its last read, which is inside the hasValue branch above.
        typedArray.recycle();
    }

    /**
     * Inward reach of one corner shape. For radius 8, a rounded corner gives (1 − 0.7071) × 8 ≈
     * 2.34, a cut corner gives 4, and any other treatment gives 0.
     */
    public static float getEdgeOffset(CornerTreatment cornerTreatment, float radius) {
        if (cornerTreatment instanceof RoundedCornerTreatment) {
            return (float) ((1.0d - COS_45) * ((double) radius));
        }
        return cornerTreatment instanceof CutCornerTreatment ? radius / 2.0f : 0.0f;
    }

    /**
     * Largest of the four corner offsets. Each offset pairs that corner's treatment from
     * shapeAppearance with the size resolved by cardBackground. shapeAppearance is non-null once
     * the constructor has run.
     */
    public final float getMaxCornerOffset() {
        ShapeAppearanceModel shape = this.shapeAppearance;
        CornerTreatment cornerTreatment = shape.getTopLeftCorner();
        MaterialShapeDrawable cardBackground = this.cardBackground;
        return Math.max(
                Math.max(getEdgeOffset(cornerTreatment, cardBackground.getTopLeftCornerResolvedSize()), getEdgeOffset(shape.getTopRightCorner(), cardBackground.getTopRightCornerResolvedSize())),
                Math.max(getEdgeOffset(shape.getBottomRightCorner(), cardBackground.getBottomRightCornerResolvedSize()), getEdgeOffset(shape.getBottomLeftCorner(), cardBackground.getBottomLeftCornerResolvedSize())));
    }

    /**
     * The ripple and the layer stack are each built only on the first call, so later changes to
     * rippleColorStateList do not reach an existing ripple. setContentDrawable swaps only the
     * checked layer, not the whole stack.
     */
    @NonNull
    public final LayerDrawable getLayeredDrawable() {
        if (this.rippleDrawable == null) {
            this.rippleShape = new MaterialShapeDrawable(this.shapeAppearance);
            this.rippleDrawable = new RippleDrawable(this.rippleColorStateList, null, this.rippleShape);
        }
        if (this.layeredDrawable == null) {
            this.layeredDrawable = new LayerDrawable(new Drawable[]{this.rippleDrawable, this.rippleBackground, this.contentDrawable});
            // Index 2 holds contentDrawable; this id lets setContentDrawable replace that layer in
            // place.
            this.layeredDrawable.setId(2, com.google.android.material.R.id.mtrl_card_checked_layer_id);
        }
        return this.layeredDrawable;
    }

    @NonNull
    public final InsetDrawable wrapWithInsets(Drawable drawable) {
        int horizontal;
        int vertical = 0;
        MaterialCardView card = this.card;
        if (!card.getUseCompatPadding()) {
            horizontal = 0;
            return new InsetDrawable(drawable, horizontal, vertical, horizontal, vertical);
        }
        horizontal = (int) Math.ceil(card.getMaxCardElevation() + (shouldApplyCornerPadding() ? getMaxCornerOffset() : 0.0f));
        int ceil = (int) Math.ceil((shouldApplyCornerPadding() ? getMaxCornerOffset() : 0.0f) + (card.getMaxCardElevation() * 1.5f));
        return new InsetDrawable(drawable, horizontal, ceil, horizontal, ceil);
    }

    /**
     * Places layer 2, the checked content, in one corner of an area with horizontal extent i and
     * vertical extent i2. It does nothing until getLayeredDrawable has built the stack.
     */
    public final void updateLayerInsets(int i, int i2) {
        LayerDrawable layerDrawable = layeredDrawable;
        if (layerDrawable == null) return;

        MaterialCardView materialCardView = card;
        int horizontalPadding;
        int verticalPadding;

        if (materialCardView.getUseCompatPadding()) {
            float maxCornerOffset = shouldApplyCornerPadding() ? getMaxCornerOffset() : 0.0f;
            // Both values are doubled to cover both sides. For example, an elevation of 4 and no
            // corner offset give vertical ceil(12) = 12 and horizontal ceil(8) = 8.
            verticalPadding = (int) Math.ceil((materialCardView.getMaxCardElevation() * 1.5f + maxCornerOffset) * 2.0f);
            horizontalPadding = (int) Math.ceil((materialCardView.getMaxCardElevation() + maxCornerOffset) * 2.0f);
        } else {
            horizontalPadding = 0;
            verticalPadding = 0;
        }

        // 0x800005 is Gravity.END, 0x50 is Gravity.BOTTOM
        boolean isEnd = (gravity & 0x800005) == 0x800005;
        boolean isBottom = (gravity & 0x50) == 0x50;
        int left;
        // For end gravity, a large left inset pushes the layer to the right edge. With i = 200,
        // contentPadding 16, strokeWidth 24 and no compat padding, left = 160 and right = 16.
        if (isEnd) {
            left = (i - contentPadding) - strokeWidth - horizontalPadding;
        } else {
            left = contentPadding;
        }

        int right;
        if (isEnd) {
            right = contentPadding;
        } else {
            right = (i - contentPadding) - strokeWidth - horizontalPadding;
        }

        int top;
        if (isBottom) {
            top = (i2 - contentPadding) - strokeWidth - verticalPadding;
        } else {
            top = contentPadding;
        }

        int bottom;
        if (isBottom) {
            bottom = contentPadding;
        } else {
            bottom = (i2 - contentPadding) - strokeWidth - verticalPadding;
        }

        // A layout direction of 1 (right-to-left) swaps the left and right insets, so the end
        // corner mirrors to the left.
        boolean isRtl = ViewCompat.getLayoutDirection(materialCardView) == 1;
        int start = isRtl ? right : left;
        int end = isRtl ? left : right;
        layerDrawable.setLayerInset(2, start, top, end, bottom);
    }

    /**
     * The drawable is wrapped and mutated so that the tint and alpha set here stay on this copy.
     * It is tinted with strokeColor and gets alpha 255 when the card is checked or 0 otherwise.
     * The result then replaces the checked layer if the stack already exists.
     */
    public final void setContentDrawable(@Nullable Drawable drawable) {
        if (drawable != null) {
            this.contentDrawable = DrawableCompat.wrap(drawable).mutate();
            DrawableCompat.setTintList(this.contentDrawable, this.strokeColor);
            boolean checked = this.card.isChecked();
            Drawable drawable1 = this.contentDrawable;
            if (drawable1 != null) {
                drawable1.setAlpha(checked ? 255 : 0);
            }
        } else {
            this.contentDrawable = EMPTY_DRAWABLE;
        }
        LayerDrawable layerDrawable = this.layeredDrawable;
        if (layerDrawable != null) {
            layerDrawable.setDrawableByLayerId(com.google.android.material.R.id.mtrl_card_checked_layer_id, this.contentDrawable);
        }
    }

    /**
     * Stores the model and applies it to cardBackground, rippleBackground and rippleShape (if
     * created), so the background, ripple and plain layer keep one outline.
     */
    public final void setShapeAppearance(@NonNull ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearance = shapeAppearanceModel;
        this.cardBackground.setShapeAppearanceModel(shapeAppearanceModel);
        MaterialShapeDrawable background = this.cardBackground;
        // Bitmap shadow drawing is turned on only when the shape is not a plain round rect.
        background.setShadowBitmapDrawingEnable(!background.isRoundRect());
        MaterialShapeDrawable rippleBackground = this.rippleBackground;
        if (rippleBackground != null) {
            rippleBackground.setShapeAppearanceModel(shapeAppearanceModel);
        }
        MaterialShapeDrawable rippleShape = this.rippleShape;
        if (rippleShape != null) {
            rippleShape.setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    /**
     * Corner padding applies only when corner overlap prevention, a round-rect background and
     * compat padding are all in effect.
     */
    public final boolean shouldApplyCornerPadding() {
        return this.card.getPreventCornerOverlap() && this.cardBackground.isRoundRect() && this.card.getUseCompatPadding();
    }

    public final void updateContentBounds() {
        MaterialCardView materialCardView = this.card;

        boolean preventOverlap = materialCardView.getPreventCornerOverlap();
        boolean notRoundRect = !this.cardBackground.isRoundRect();
        float f = 0.0f;
        // The corner offset is used when overlap prevention meets a non-round-rect shape, or when
        // corner padding applies.
        if ((preventOverlap && notRoundRect) || shouldApplyCornerPadding()) {
            f = getMaxCornerOffset();
        }
        // The cast truncates toward zero. With compat padding, overlap prevention and a round rect
        // whose resolved corners equal the radius, the offset minus the radius term is 0, so the
        // content bounds pass through unchanged.
        int i = (int) (f - (preventOverlap && materialCardView.getUseCompatPadding() ? (float) ((1.0d - COS_45) * materialCardView.getRadius()) : 0.0f));
        Rect rect = this.contentBounds;
        materialCardView.setContentPadding(i + rect.left, i + rect.top, i + rect.right, i + rect.bottom);
    }

    /**
     * The background is replaced only when backgroundSet is false. The foreground is always
     * rewrapped with the current insets.
     */
    public final void updateBackground() {
        boolean isBackgroundSet = this.backgroundSet;
        MaterialCardView materialCardView = this.card;
        if (!isBackgroundSet) {
            materialCardView.setBackground(wrapWithInsets(this.cardBackground));
        }
        materialCardView.setForeground(wrapWithInsets(this.foregroundDrawable));
    }
}
