// Stand-in for a DivKit view class (com.yandex.div), a library that no registry here serves.
package com.yandex.div.json;

public class ParsingException extends RuntimeException {
    public ParsingException(String message) {
        super(message);
    }
}
