package app.core;

/**
 * A barrier over other widgets: its type (0 to 3 for the four sides), margin, whether gone widgets
 * count, and the widgets it covers.
 */
public class BarrierWidget extends LayoutWidget {
    public int barrierType;
    public int margin;
    public boolean allowsGoneWidgets = true;
    public LayoutWidget[] widgets = new LayoutWidget[4];
    public int widgetCount;
}
