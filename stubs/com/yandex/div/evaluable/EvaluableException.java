// Stand-in for a DivKit view class (com.yandex.div), a library that no registry here serves.
package com.yandex.div.evaluable;

public class EvaluableException extends RuntimeException {
    public EvaluableException(String message) {
        super(message);
    }
}
