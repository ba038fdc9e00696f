/*
 * Adapts one NodeGroup.Item for the tab interface: it evaluates the title through the stored
 * resolver and exposes the item's title style.
 */
package app.core;

import android.util.DisplayMetrics;

public final class TabItemAdapter implements com.yandex.div.internal.widget.tabs.b.g.a {
	public final DisplayMetrics metrics;
	public final ExpressionResolver resolver;
	public final NodeGroup.Item item;

	@Override
	public final Integer b() {
		final SizeBase height = item.div.getBase().getHeight();
		// Only a fixed height is converted to pixels with the display metrics; any other kind of
		// height yields null.
		boolean fixed = height instanceof SizeBase.Fixed;
		Integer tabHeight;
		if (fixed) {
			tabHeight = BaseDivViewExtensions.toPixels(height, metrics, resolver, null);
		} else {
			tabHeight = null;
		}

		return tabHeight;
	}

	@Override
	public final TextStyle a() {
		return this.item.titleStyle;
	}

	@Override
	public final String getTitle() {
		// The title is evaluated on each call, so it follows the resolver's current values.
		return this.item.title.evaluate(this.resolver);
	}

	public TabItemAdapter(NodeGroup.Item item,
						  DisplayMetrics metrics,
						  ExpressionResolver resolver) {
		super();
		this.item = item;
		this.metrics = metrics;
		this.resolver = resolver;
	}
}
