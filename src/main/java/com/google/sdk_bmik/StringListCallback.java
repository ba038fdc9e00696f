/*
 * Callback with one result method for a single string and one for a list.
 */
package com.google.sdk_bmik;

import java.util.List;

public interface StringListCallback {
    void onStringResult(String value);

    void onListResult(List values);
}
