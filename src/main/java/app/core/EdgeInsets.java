/*
 * Immutable set of four side insets plus a size unit, each held as an expression so its value can
 * be resolved later. The static defaults are zero for every side and DP for the unit. The parser
 * fills any side missing from JSON with these defaults, and the bitmask constructor substitutes
 * them for arguments whose flag bit is set.
 */
package app.core;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class EdgeInsets implements JsonModel {
    public static final EnumTypeHelper unitTypeHelper;

    public final Expression<Long> bottom;
    public final Expression<Long> left;
    public final Expression<Long> right;
    public final Expression<Long> top;
    public final Expression<SizeUnit> unit;

    public static final DurationValidatorV2 leftValidator;
    public static final DurationValidatorV2 topValidator;
    public static final IntValidator bottomValidator;
    public static final IntValidator rightValidator;

    static {
        ConcurrentHashMap cache = Expression.cache;
        defaultBottom = Expression.Companion.constant(0L);
        defaultLeft = Expression.Companion.constant(0L);
        defaultRight = Expression.Companion.constant(0L);
        defaultTop = Expression.Companion.constant(0L);
        defaultUnit = Expression.Companion.constant(SizeUnit.DP);
        // The enum helper is seeded with the first SizeUnit constant and uses UnitValidator, so it
        // accepts only SizeUnit values.
        unitTypeHelper = new EnumTypeHelper(ArraysKt.first(SizeUnit.values()), UnitValidator.INSTANCE);

        leftValidator = new DurationValidatorV2(15);
        topValidator = new DurationValidatorV2(16);
        bottomValidator = new IntValidator(6);
        rightValidator = new IntValidator(7);

        PARSER = EdgeInsetsParser.INSTANCE;
    }

    /**
     * These are assigned in the static block above, which runs before any instance is built.
     */
    public static final Expression<Long> defaultBottom;
    public static final Expression<Long> defaultLeft;
    public static final Expression<Long> defaultRight;
    public static final Expression<Long> defaultTop;
    public static final Expression<SizeUnit> defaultUnit;

    public static final EdgeInsetsParser PARSER;

    public EdgeInsets(Expression<Long> bottom, Expression<Long> left, Expression<Long> right,
                      Expression<Long> top, Expression<SizeUnit> unit) {
        // Every expression must be non-null; these checks throw before any field is set.
        Intrinsics.checkNotNullParameter(bottom, "bottom");
        Intrinsics.checkNotNullParameter(left, "left");
        Intrinsics.checkNotNullParameter(right, "right");
        Intrinsics.checkNotNullParameter(top, "top");
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.bottom = bottom;
        this.left = left;
        this.right = right;
        this.top = top;
        this.unit = unit;
    }

    /**
     * Each bit of i marks an argument to replace with its default: 1 bottom, 2 left, 4 right, 8
     * top, 16 unit. For example, i = 5 keeps left and top as passed and uses defaultBottom and
     * defaultRight.
     */
    public EdgeInsets(Expression bottom, Expression left, Expression right, Expression top, int i) {
        this(
                (i & 1) != 0 ? defaultBottom : bottom,
                (i & 2) != 0 ? defaultLeft : left,
                (i & 4) != 0 ? defaultRight : right,
                (i & 8) != 0 ? defaultTop : top,
                (i & 16) != 0 ? defaultUnit : null
        );
    }

    /**
     * Absolute insets (EdgeInsetsTemplate): the four sides, with the default unit (DP).
     */
    public EdgeInsets(Expression bottom, Expression left, Expression right, Expression top) {
        this(bottom, left, right, top, 16);
    }

    /**
     * Mask 31 sets all five bits, so every field takes its default: zero on each side, in DP.
     */
    public EdgeInsets() {
        this(null, null, null, null, 31);
    }
}
