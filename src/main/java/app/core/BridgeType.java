/*
 * Three bridge kinds, each printing as its lowercase label through toString.
 */
package app.core;

public enum BridgeType {
    HTML("html"),
    NATIVE("native"),
    JAVASCRIPT("javascript");

    public final String label;

    BridgeType(String str) {
        this.label = str;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
