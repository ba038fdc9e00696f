/*
 * Declares an empty final class with no fields or methods.
 */
package com.valsanor.statussaver;

public final class R$id {}
