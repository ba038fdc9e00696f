// Stand-in for an internal of the AppLovin SDK (its bundled ExoPlayer copy, com.applovin.exoplayer2), an ad service that is not rebuilt here.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.g.a_2;
import com.applovin.exoplayer2.h.j;
import com.applovin.exoplayer2.h.m;
import com.applovin.exoplayer2.m.o;

import java.io.IOException;

/**
 * Event forwarders of the analytics collector. The stand-in listener type declares no callbacks,
 * so each forwarder delivers nothing.
 */
public final class a {
    private a() {
    }

    public static void B(b.a eventTime, j loadEventInfo, m mediaLoadData, IOException error, boolean wasCanceled, b listener) {
    }

    public static void E(b.a eventTime, String decoderName, b listener) {
    }

    public static void I(b.a eventTime, b listener) {
    }

    public static void K(b.a eventTime, Exception error, b listener) {
    }

    public static void O(b.a eventTime, boolean value, b listener) {
    }

    public static void P(b.a eventTime, b listener) {
    }

    public static void c0(b.a eventTime, b listener) {
    }

    public static void d0(b.a eventTime, a_2 size, b listener) {
    }

    public static void f0(b.a eventTime, int reason, an.e oldPosition, an.e newPosition, b listener) {
    }

    public static void h0(b.a eventTime, m mediaLoadData, b listener) {
    }

    public static void i(b.a eventTime, boolean value, b listener) {
    }

    public static void k(b.a eventTime, am metadata, b listener) {
    }

    public static void p(b.a eventTime, b listener) {
    }

    public static void q(b.a eventTime, b listener) {
    }

    public static void u(b.a eventTime, an.a commands, b listener) {
    }

    public static void v(b.a eventTime, o data, b listener) {
    }
}
