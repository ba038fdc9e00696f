/*
 * Immutable value holder for one message, made of an id, sender name, content and timestamp, with
 * value-based equality, hashing and a readable string form.
 */
package com.valsanor.statussaver.model.dto;

import app.core.HashCodeUtils;
import app.core.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class MessageDto {
    public final int id;
    public final String senderName;
    public final String content;
    public final long timeStamp;

    /**
     * Both strings must be non-null, and the Kotlin checks throw an exception naming the parameter
     * otherwise, so equals and hashCode can rely on them.
     */
    public MessageDto(final int id, final long timeStamp, final String senderName, final String content) {
        Intrinsics.checkNotNullParameter((Object)senderName, "senderName");
        Intrinsics.checkNotNullParameter((Object)content, "content");
        this.id = id;
        this.senderName = senderName;
        this.content = content;
        this.timeStamp = timeStamp;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the id times 31 and folds in both strings with multiplier 31, in
        // the same field order that equals compares.
        int result = this.id * 31;
        result = HashCodeUtils.combine(this.senderName, result, 31);
        result = HashCodeUtils.combine(this.content, result, 31);
        // The 64-bit timestamp is folded to an int by XORing its high and low halves; for example,
        // 0x1_00000002 gives 1 ^ 2 = 3.
        return result + (int)(this.timeStamp ^ this.timeStamp >>> 32);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MessageDto(id=").append(this.id).append(", senderName=")
                .append(this.senderName).append(", content=").append(this.content).append(", timeStamp=");
        return MessageFormatter.appendAndClose(builder, this.timeStamp, ')');
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MessageDto)) {
            return false;
        }
        final MessageDto messageDto = (MessageDto) o;
        if (this.id != messageDto.id) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.senderName, (Object) messageDto.senderName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.content, (Object) messageDto.content)) {
            return false;
        }
        return this.timeStamp == messageDto.timeStamp;
    }
}
