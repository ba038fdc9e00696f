/*
 * Callback pair that reports either a typed success value or an error message.
 */
package app.core;

public interface ResultCallback<T> {
    void onSuccess(T objectID);

    void onError(String error);
}
