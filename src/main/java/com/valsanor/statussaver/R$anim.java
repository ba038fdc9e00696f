/*
 * Declares an empty final class with no members of its own.
 */
package com.valsanor.statussaver;

public final class R$anim {}
