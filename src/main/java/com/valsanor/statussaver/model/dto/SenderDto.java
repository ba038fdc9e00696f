package com.valsanor.statussaver.model.dto;

import kotlin.jvm.internal.Intrinsics;

/**
 * A row of sender_table: the sender's name (the key) and the avatar image bytes.
 */
public final class SenderDto {
    public final String name;
    public final byte[] avatar;

    public SenderDto(final String name, final byte[] avatar) {
        Intrinsics.checkNotNullParameter((Object)name, "name");
        Intrinsics.checkNotNullParameter((Object)avatar, "avatar");
        this.name = name;
        this.avatar = avatar;
    }
}
