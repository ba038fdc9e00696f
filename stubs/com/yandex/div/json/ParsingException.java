// Stand-in for a DivKit view class (com.yandex.div), a library that no registry here serves.
package com.yandex.div.json;

import app.core.ParsingReason;

public class ParsingException extends RuntimeException {
    /** Why the parse failed. */
    public final ParsingReason a;

    public ParsingException(String message) {
        this(null, message);
    }

    public ParsingException(ParsingReason reason, String message) {
        super(message);
        this.a = reason;
    }
}
