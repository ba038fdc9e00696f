package app.core;

public final class ScaleTypeParser extends LambdaBase implements Function1Base {
    public static final ScaleTypeParser INSTANCE = new ScaleTypeParser();

    public ScaleTypeParser() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        String string = (String) value;
        Preconditions.checkParameterNotNull(string, "string");
        if (Preconditions.areEqual(string, "fill")) {
            return ScaleType.FILL;
        }
        if (Preconditions.areEqual(string, "no_scale")) {
            return ScaleType.NO_SCALE;
        }
        if (Preconditions.areEqual(string, "fit")) {
            return ScaleType.FIT;
        }
        if (Preconditions.areEqual(string, "stretch")) {
            return ScaleType.STRETCH;
        }
        return null;
    }
}
