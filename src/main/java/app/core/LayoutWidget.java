package app.core;

/**
 * A widget of a constraint layout pass: its visibility, its horizontal and vertical runs and the
 * position the runs give it.
 */
public class LayoutWidget {
    /** 8 (View.GONE) for a gone widget. */
    public int visibility;
    public LayoutRun horizontalRun;
    public LayoutRun verticalRun;
    public int horizontalPosition;
    public int verticalPosition;
}
