package app.core;

import com.valsanor.statussaver.model.dto.SenderDto;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Whether a sender's row shows as checked: its name is among the adapter's selected names.
 */
public final class SenderSelectedCheck extends Lambda<Boolean> implements Function1<SenderDto, Boolean> {
    public final SenderAdapter adapter;

    public SenderSelectedCheck(SenderAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override
    public final Boolean invoke(SenderDto senderDto) {
        return this.adapter.selectedSenders.contains(senderDto.name);
    }
}
