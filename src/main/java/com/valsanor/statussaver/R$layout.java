/*
 * Declares an empty final class with no declared members at all.
 */
package com.valsanor.statussaver;

public final class R$layout {}
