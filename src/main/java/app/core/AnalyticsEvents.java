/*
 * Static callbacks, each of which takes a listener and event data and returns at once: every body
 * is empty, so no argument is read, checked, stored or forwarded, and a call has no side effect.
 * The class declares no fields, so calls share no state and need no order. Every method except
 * onEvents takes listener and then eventTime first. Deprecated variants sit beside newer ones
 * whose parameter lists add, drop or replace parameters.
 */
package app.core;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.g.a_2;

import java.io.IOException;

/**
 * No constructor is declared, so the default public one applies; an instance carries nothing, and
 * the static methods need none.
 */
public final class AnalyticsEvents {
   public static void onVideoInputFormatChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.v format, @Nullable com.applovin.exoplayer2.c.h evaluation) {
   }

   /**
    * The exception is only received; it is neither thrown nor logged, so it does not surface
    * anywhere from this call.
    */
   public static void onAudioCodecError(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, Exception error) {
   }

   /**
    * output is typed Object, so any value is accepted, and renderTimeMs gets no range check.
    */
   public static void onRenderedFirstFrame(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, Object output, long renderTimeMs) {
   }

   public static void onVideoDecoderName(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, String decoderName) {
   }

   /**
    * Deprecated; its parameters match onVideoDecoderReady's except that initializedTimestampMs is
    * absent.
    */
   @Deprecated
   public static void onVideoDecoderInitializedLegacy(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, String decoderName, long initializationDurationMs) {
   }

   /**
    * Both a timestamp and a duration arrive, but they are never compared, so an inconsistent pair
    * passes silently.
    */
   public static void onVideoDecoderReady(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
   }

   public static void onLoadingChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, boolean isLoading) {
   }

   /**
    * Deprecated; its final int is named playbackState, where onPlayWhenReadyChangedWithReason
    * takes a reason in the same position.
    */
   @Deprecated
   public static void onPlayWhenReadyChangedLegacy(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, boolean playWhenReady, int playbackState) {
   }

   /**
    * This is the only method without eventTime; it takes player and events instead, so a change to
    * the shared listener-then-eventTime shape must leave this method out.
    */
   public static void onEvents(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.an player, com.applovin.exoplayer2.a.b.b_2 events) {
   }

   /**
    * Deprecated; like several other methods here, it takes only listener and eventTime, so such
    * methods differ by name alone.
    */
   @Deprecated
   public static void onSeekProcessedLegacy(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime) {
   }

   public static void onRepeatModeChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, int repeatMode) {
   }

   /**
    * droppedFrames is an int, while elapsedMs and totalMs are longs; no relation among them is
    * checked, so a totalMs below elapsedMs is accepted.
    */
   public static void onDroppedVideoFrames(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, int droppedFrames, long elapsedMs, long totalMs) {
   }

   /**
    * Deprecated; its parameter list, trackType then counters, is the same as
    * onAudioDisabledLegacy's.
    */
   @Deprecated
   public static void onVideoDecoderReleasedLegacy(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, int trackType, com.applovin.exoplayer2.c.e counters) {
   }

   public static void onVideoEnabled(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.c.e counters) {
   }

   /**
    * onLoadCompleted and onLoadCancelled share this exact parameter list; onLoadError extends it
    * with an IOException and a wasCanceled flag.
    */
   public static void onLoadStarted(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.h.j loadEventInfo, com.applovin.exoplayer2.h.m mediaLoadData) {
   }

   /**
    * Deprecated; it takes a format, where onDownstreamFormatChanged takes a differently typed data
    * parameter.
    */
   @Deprecated
   public static void onDownstreamFormatChangedLegacy(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.v format) {
   }

   public static void onAudioInputFormatChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.v format, @Nullable com.applovin.exoplayer2.c.h evaluation) {
   }

   public static void onAudioSinkError(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, Exception error) {
   }

   public static void onAudioDecoderName(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, String decoderName) {
   }

   /**
    * Deprecated; its parameters match onAudioDecoderInitialized's except that
    * initializedTimestampMs is absent.
    */
   @Deprecated
   public static void onAudioDecoderInitializedLegacy(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, String decoderName, long initializationDurationMs) {
   }

   public static void onAudioDecoderInitialized(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
   }

   public static void onSkipSilenceEnabledChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, boolean enabled) {
   }

   public static void onPlayWhenReadyChangedWithReason(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, boolean playWhenReady, int reason) {
   }

   /**
    * Deprecated; its signature is identical to onPlayerReleased's, so moving a call between the
    * two needs no argument changes.
    */
   @Deprecated
   public static void onPlayerReleasedLegacy(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime) {
   }

   public static void onAudioSessionIdChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, int audioSessionId) {
   }

   public static void onAudioDisabled(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.c.e counters) {
   }

   @Deprecated
   public static void onStartedLegacy(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime) {
   }

   public static void onLoadCompleted(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.h.j loadEventInfo, com.applovin.exoplayer2.h.m mediaLoadData) {
   }

   /**
    * volume is a float with no range check, so values below zero or above one are accepted.
    */
   public static void onVolumeChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, float volume) {
   }

   public static void onDrmSessionManagerError(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, Exception error) {
   }

   public static void onPlaybackStateChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, int state) {
   }

   public static void onIsPlayingChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, boolean isPlaying) {
   }

   /**
    * width and height are not checked, so zero or negative sizes pass.
    */
   public static void onVideoSizeChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, int width, int height) {
   }

   public static void onDrmSessionAcquired(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime) {
   }

   /**
    * Deprecated; it adds rotationDegrees and pixelRatio to the width and height that
    * onVideoSizeChanged takes.
    */
   @Deprecated
   public static void onVideoSizeChangedLegacy(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, int width, int height, int rotationDegrees, float pixelRatio) {
   }

   @Deprecated
   public static void onDrmKeysRestoredLegacy(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, int code) {
   }

   public static void onVideoDecoderCounters(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.c.e counters) {
   }

   public static void onPositionDiscontinuity(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, int reason, long positionMs) {
   }

   /**
    * Nothing is derived from the three values, so a zero loadTimeMs together with any byte count
    * raises no arithmetic error.
    */
   public static void onBandwidthEstimate(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, int loadTimeMs, long bytesLoaded, long bitrateEstimate) {
   }

   public static void onPlayerError(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, Exception error) {
   }

   @Deprecated
   public static void onAudioDisabledLegacy(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, int trackType, com.applovin.exoplayer2.c.e counters) {
   }

   @Deprecated
   public static void onShuffleModeChangedLegacy(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, boolean enabled) {
   }

   @Deprecated
   public static void onAudioInputFormatChangedLegacy(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, int trackType, com.applovin.exoplayer2.v format) {
   }

   public static void onTracksChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime) {
   }

   @Deprecated
   public static void onMetadataLegacy(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, int trackType, String decoderName, long initializationDurationMs) {
   }

   public static void onPlaybackSuppressionChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, int reason) {
   }

   public static void onSeekBackIncrementChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, long incrementMs) {
   }

   public static void onShuffleModeEnabledChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, boolean enabled) {
   }

   /**
    * timeMs and count arrive unchecked; a negative count is not rejected.
    */
   public static void onMediaItemTransition(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, long timeMs, int count) {
   }

   public static void onPlayerReleased(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime) {
   }

   public static void onMediaItemTransitioned(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, @Nullable com.applovin.exoplayer2.ab mediaItem, int reason) {
   }

   public static void onPlaybackSuppressionReason(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, int reason) {
   }

   public static void onPlaybackParametersChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.ac parameters) {
   }

   public static void onRenderedFirstFrameOnce(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime) {
   }

   public static void onTrackSelectionChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.ak selection) {
   }

   public static void onPlayerStopped(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime) {
   }

   public static void onMetadataChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.am metadata) {
   }

   public static void onAvailableCommandsChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.an.a commands) {
   }

   /**
    * The old and new positions are not compared, so identical positions are accepted along with
    * any reason.
    */
   public static void onPositionDiscontinuityReason(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.an.e oldPosition, com.applovin.exoplayer2.an.e newPosition, int reason) {
   }

   public static void onAudioDecoderCounters(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.c.e counters) {
   }

   public static void onSurfaceSizeChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, a_2 size) {
   }

   public static void onLoadStartedWithData(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.h.ad trackGroups, com.applovin.exoplayer2.j.h trackSelections) {
   }

   public static void onLoadCancelled(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.h.j loadEventInfo, com.applovin.exoplayer2.h.m mediaLoadData) {
   }

   /**
    * wasCanceled and error are separate inputs, and nothing here ties one to the other.
    */
   public static void onLoadError(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.h.j loadEventInfo, com.applovin.exoplayer2.h.m mediaLoadData, IOException error, boolean wasCanceled) {
   }

   public static void onUpstreamDiscarded(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.h.m mediaLoadData) {
   }

   public static void onDownstreamFormatChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.m.o data) {
   }

   @Deprecated
   public static void onVideoInputFormatChangedLegacy(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.v format) {
   }
}
