package app.core;

public class DivViewWrapper extends BaseDivHandler {

    public DivViewWrapper(DivView divView) {
        // Checks divView and its log id for null. Neither is kept.
        Preconditions.checkNotNullParameter(divView, "divView");
        String divId = divView.getLogId();
        Preconditions.checkNotNullParameter(divId, "divId");
    }
}
