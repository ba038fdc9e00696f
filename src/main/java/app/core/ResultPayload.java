package app.core;

/**
 * What a {@link ResultListener} receives.
 */
public class ResultPayload {
}
