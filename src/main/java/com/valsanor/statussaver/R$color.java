/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.valsanor.statussaver;

public final class R$color {}
