// Stand-in for DivKit's error view state (DivKit is not served here).
package app.core;

/**
 * What the error view shows: whether the details are open, the error and warning counts, and their texts.
 */
public final class ErrorState {
    final boolean showDetails;
    final int errorCount;
    final int warningCount;
    final String errorDetails;
    final String warningDetails;

    private ErrorState(boolean showDetails, int errorCount, int warningCount, String errorDetails,
                       String warningDetails) {
        this.showDetails = showDetails;
        this.errorCount = errorCount;
        this.warningCount = warningCount;
        this.errorDetails = errorDetails;
        this.warningDetails = warningDetails;
    }

    /** A state with the given error count, no warnings, no texts and the details closed. */
    public ErrorState(int errorCount) {
        this(false, errorCount, 0, "", "");
    }

    /**
     * A copy of state with the given values, except those whose bit is set in keep: 1 showDetails, 2 errorCount,
     * 4 warningCount, 8 errorDetails, 16 warningDetails, which are taken from state.
     */
    public static ErrorState copy(ErrorState state, boolean showDetails, int errorCount, int warningCount,
                                  String errorDetails, String warningDetails, int keep) {
        return new ErrorState(
                (keep & 1) != 0 ? state.showDetails : showDetails,
                (keep & 2) != 0 ? state.errorCount : errorCount,
                (keep & 4) != 0 ? state.warningCount : warningCount,
                (keep & 8) != 0 ? state.errorDetails : errorDetails,
                (keep & 16) != 0 ? state.warningDetails : warningDetails);
    }

    @Override
    public String toString() {
        return "ErrorState(errors=" + errorCount + ", warnings=" + warningCount + ")";
    }
}
