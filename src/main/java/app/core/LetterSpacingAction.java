/*
 * Function that, when invoked with any argument, re-evaluates the owner's spacing, unit and
 * letterSpacing expressions through the resolver and applies them to the text view. The font size
 * comes from spacing in that unit, and letter spacing is then letterSpacing divided by that size.
 * It returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LetterSpacingAction extends Lambda implements Function1 {
	public final StyledTextView $this_applyInlineFontSize;
	public final ExpressionResolver $resolver;
	public final LetterSpacingOwner this$0;

	public LetterSpacingAction(StyledTextView textView, ExpressionResolver expressionResolver, LetterSpacingOwner letterSpacingOwner) {
		super(1);
		this.this$0 = letterSpacingOwner;
		this.$resolver = expressionResolver;
		this.$this_applyInlineFontSize = textView;
	}

	@Override
	public final Object invoke(Object obj) {
		Expression<Long> fontSize = this.this$0.spacing;
		ExpressionResolver resolver = this.$resolver;
		long longValue = fontSize.evaluate(resolver).longValue();
		// clamp the long value into the int range
		int size = ((longValue >> 31) == 0 || (longValue >> 31) == -1) ? (int) longValue : longValue > 0 ? Integer.MAX_VALUE : Integer.MIN_VALUE;
		BaseDivViewExtensions.setFontSize(this.$this_applyInlineFontSize, size, this.this$0.unit.evaluate(resolver));
		this.$this_applyInlineFontSize.setLetterSpacing(((float) this.this$0.letterSpacing.evaluate(resolver).doubleValue()) / size);
		return Unit.INSTANCE;
	}
}
