// Stand-in for Facebook Audience Network (com.facebook.ads), an ad service that is not rebuilt here.
package com.facebook.ads.internal.bench;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** Marks a method with the time after which a call warns and after which it fails. */
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface Benchmark {
    int failAtMillis();

    int warnAtMillis();
}
