/*
 * Declares an empty final class; it has no fields or methods.
 */
package com.valsanor.statussaver;

public final class R$mipmap {}
