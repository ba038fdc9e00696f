package app.core;

/** Writes a price value as text, as the price display wants it. */
public interface PriceFormatter {
    String formatValue(double value);

    static String format(PriceFormatter formatter, double value) {
        return formatter != null ? formatter.formatValue(value) : String.valueOf(value);
    }

    static String formatPrice(PriceFormatter formatter, double value) {
        return format(formatter, value);
    }
}
