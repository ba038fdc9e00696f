/*
 * Rebuilds the aggregator's report from fresh error and warning lists and publishes it through
 * notifyState. The two lists replace the aggregator's contents, and the new state carries both
 * counts plus the last 25 entries of each, one per line.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

// 🔹 Функция для формирования итогового отчета об ошибках и предупреждениях
public final class ReportUpdater extends Lambda implements Function2 {
    public final ErrorAggregator aggregator;

    public ReportUpdater(ErrorAggregator aggregator) {
        super(2);
        this.aggregator = aggregator;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        List errorList = (List) first;
        List warningList = (List) second;
        Intrinsics.checkNotNullParameter(errorList, "errors");
        Intrinsics.checkNotNullParameter(warningList, "warnings");
        ErrorAggregator owner = this.aggregator;
        ArrayList errors = owner.errors;
        // Cleared and refilled with a copy, so later changes to the caller's list do not reach the
        // aggregator.
        errors.clear();
        errors.addAll((Collection) CollectionsKt.toList((Iterable) errorList));
        ArrayList warnings = owner.warnings;
        warnings.clear();
        warnings.addAll((Collection) CollectionsKt.toList((Iterable) warningList));
        ErrorState state = owner.state;
        ArrayList currentErrors = owner.errors;
        int errorCount = currentErrors.size();
        // Only the tail is shown: with 30 errors the count is 30 and the text lists entries 6 to
        // 30. A limit of -1 means no truncation, so the "..." marker is never appended.
        String errorDetails = Intrinsics.stringPlus("Last 25 errors:\n", CollectionsKt.joinToString((Iterable) CollectionsKt.takeLast(currentErrors, 25), "\n", "", "", -1, "...", ErrorFormatter.INSTANCE));
        owner.notifyState(ErrorState.copy(state, false, errorCount, warnings.size(), errorDetails,
                Intrinsics.stringPlus("Last 25 warnings:\n", CollectionsKt.joinToString((Iterable) CollectionsKt.takeLast(warnings, 25), "\n", "", "", -1, "...", WarningFormatter.INSTANCE)), 1));
        return Unit.INSTANCE;
    }
}
