/*
 * Declares an empty abstract base class with no fields or methods.
 */
package com.google.sdk_bmik;

public abstract class BaseAdsHolder {
}
