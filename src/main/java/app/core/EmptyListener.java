/*
 * Implements b.a from the ConstraintLayout widget package and declares no members of its own.
 */
package app.core;

public final class EmptyListener implements androidx.constraintlayout.widget.b.a {
}
