/*
 * A background fill that is either a linear or a radial gradient, with each subclass holding one
 * parsed spec. getValue unwraps whichever spec the instance carries, and PARSER builds instances
 * from JSON.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;

public abstract class BackgroundFill implements ValueHolder {
    public static final BackgroundParser PARSER = BackgroundParser.INSTANCE;

    public static final class Gradient
            extends BackgroundFill {
        public final GradientSpec gradient;

        public Gradient(GradientSpec gradient) {
            this.gradient = gradient;
        }
    }

    public static final class RadialGradient
            extends BackgroundFill {
        public final RadialGradientSpec radialGradient;

        public RadialGradient(RadialGradientSpec radialGradient) {
            this.radialGradient = radialGradient;
        }
    }

    public final Object getValue() {
        Object object;
        if (this instanceof Gradient) {
            GradientSpec gradient = ((Gradient) this).gradient;
            object = gradient;
        } else {
            // Only the two nested subclasses are handled; any other subclass makes getValue throw
            // NoWhenBranchMatchedException.
            if (!(this instanceof RadialGradient)) {
                throw new NoWhenBranchMatchedException();
            }
            RadialGradientSpec radialGradient = ((RadialGradient) this).radialGradient;
            object = radialGradient;
        }
        return object;
    }
}
