package app.core;

/**
 * DivKit's container schema: the field defaults and rules that RangeValidator2 reads. Only the
 * DivKit copies use it.
 */
public final class ContainerTemplate {
    public static final DefaultSpec defaultSpec = new DefaultSpec();
    /** The rule of code 20: a name of at least one character. */
    public static final NameRules nameRules = new NameRules(new RangeValidator2(20));
    public static final CountRules countRules = new CountRules(ValueExpression.Factory.constant(0));

    private ContainerTemplate() {
    }

    public static final class NameRules {
        public final RangeValidator2 validator;

        public NameRules(RangeValidator2 validator) {
            this.validator = validator;
        }
    }

    public static final class CountRules {
        public final ValueExpression<Integer> defaultValue;

        public CountRules(ValueExpression<Integer> defaultValue) {
            this.defaultValue = defaultValue;
        }
    }
}
