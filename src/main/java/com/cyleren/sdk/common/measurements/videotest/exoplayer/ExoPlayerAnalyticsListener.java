/*
 * Adapts ExoPlayer's AnalyticsListener callbacks onto overloads inherited from BaseEventListener,
 * which take the SDK's own wrapper types. Each forwarding callback converts its arguments through
 * the private static helpers at the bottom of the class. EventTime becomes an EventTimeWrapper
 * built from copied fields. Load info and load data become wrappers or adapters, depending on
 * which ExoPlayer type arrived, and Format becomes a FormatWrapper. Callbacks that are not
 * forwarded call the interface default, so those events never reach the base listener. The class
 * keeps no state of its own beyond two static constants.
 */
package com.cyleren.sdk.common.measurements.videotest.exoplayer;

import android.view.Surface;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;
import com.cyleren.BaseEventListener;
import com.cyleren.EventTimeWrapper;
import com.cyleren.FormatWrapper;
import com.cyleren.ListenerConfig;
import com.cyleren.LoadEventInfoAdapter;
import com.cyleren.LoadEventInfoModel;
import com.cyleren.LoadEventInfoWrapper;
import com.cyleren.MediaLoadDataAdapter;
import com.cyleren.MediaLoadDataModel;
import com.cyleren.MediaLoadDataWrapper;
import com.cyleren.PlaybackParametersWrapper;
import com.cyleren.TimelineWrapper;

import java.io.IOException;
import java.util.List;

/**
 * Several events have two entry points: a current and a deprecated signature, or a nested and a
 * top-level load type. Some pairs forward one side and defer the other, so check both members of a
 * pair before changing either.
 */
public class ExoPlayerAnalyticsListener extends BaseEventListener implements AnalyticsListener {

    private static final String TAG = "ExoPlayerAnalyticsListener";
    private static final long serialVersionUID = 8895625645709092032L;

    /**
     * The config goes straight to the base class, and nothing else is set up here.
     */
    public ExoPlayerAnalyticsListener(ListenerConfig config) {
        super(config);
    }

    /**
     * Supplies the private TAG constant to the base class through an override.
     */
    @Override
    public String getTAG() {
        return TAG;
    }

    public void onLoadCompleted(EventTime eventTime, MediaSourceEventListener.LoadEventInfo loadEventInfo,
                    MediaSourceEventListener.MediaLoadData mediaLoadData) {
        onLoadCompleted(getEventTime(eventTime), getEventInfo(loadEventInfo), getMediaLoadData(mediaLoadData));
    }

    /**
     * This newer loading callback defers to the interface default. Loading changes reach the base
     * listener only through onLoadingChanged just below.
     */
    @Override
    public void onIsLoadingChanged(AnalyticsListener.EventTime eventTime, boolean isLoading) {
        AnalyticsListener.super.onIsLoadingChanged(eventTime, isLoading);
    }

    @Override
    public void onLoadingChanged(AnalyticsListener.EventTime eventTime, boolean isLoading) {
        onLoadingChanged(getEventTime(eventTime), isLoading);
    }

    /**
     * Only playbackState is passed on; playWhenReady is not forwarded.
     */
    @Override
    public void onPlayerStateChanged(AnalyticsListener.EventTime eventTime, boolean playWhenReady, int playbackState) {
        onPlayerStateChanged(getEventTime(eventTime), playbackState);
    }

    /**
     * This three-argument form defers to the default. The two-argument onVideoInputFormatChanged
     * further down is the one that forwards a wrapped format.
     */
    @Override
    public void onVideoInputFormatChanged(AnalyticsListener.EventTime eventTime, Format format,
                                          DecoderReuseEvaluation decoderReuseEvaluation) {
        AnalyticsListener.super.onVideoInputFormatChanged(eventTime, format, decoderReuseEvaluation);
    }

    @Override
    public void onTimelineChanged(AnalyticsListener.EventTime eventTime, int reason) {
        AnalyticsListener.super.onTimelineChanged(eventTime, reason);
    }

    /**
     * The dropped-frame count and its elapsed window pass through unchanged; only the event time
     * is wrapped.
     */
    @Override
    public void onDroppedVideoFrames(AnalyticsListener.EventTime eventTime, int droppedFrames, long elapsedMs) {
        onDroppedVideoFrames(getEventTime(eventTime), droppedFrames, elapsedMs);
    }

    @Override
    public void onVideoDecoderInitialized(AnalyticsListener.EventTime eventTime, String decoderName,
                                          long initializedTimestampMs, long initializationDurationMs) {
        AnalyticsListener.super.onVideoDecoderInitialized(eventTime, decoderName, initializedTimestampMs,
                initializationDurationMs);
    }

    /**
     * The load time in ms, total bytes and bitrate estimate are forwarded exactly as the player
     * reports them, with no rescaling.
     */
    @Override
    public void onBandwidthEstimate(AnalyticsListener.EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded,
                                    long bitrateEstimate) {
        onBandwidthEstimate(getEventTime(eventTime), totalLoadTimeMs, totalBytesLoaded, bitrateEstimate);
    }

    /**
     * Gives the base listener ExoPlayer's video track-type constant, rather than a value of its
     * own.
     */
    @Override
    public int getVideoTrackType() {
        return C.TRACK_TYPE_VIDEO;
    }

    /**
     * renderTimeMs is not passed on; only the event time and the output reach the base listener.
     */
    @Override
    public void onRenderedFirstFrame(AnalyticsListener.EventTime eventTime, Object output, long renderTimeMs) {
        // Forwarded through the Surface overload further down. An output that is not a Surface
        // is passed as null.
        onRenderedFirstFrame(eventTime, output instanceof Surface ? (Surface) output : null);
    }

    /**
     * Cancel overload for the nested MediaSourceEventListener types. It uses the wrapper helpers,
     * while the top-level variant further down uses the adapters.
     */
    public void onLoadCanceled(AnalyticsListener.EventTime eventTime, MediaSourceEventListener.LoadEventInfo loadEventInfo,
                               MediaSourceEventListener.MediaLoadData mediaLoadData) {
        onLoadCanceled(getEventTime(eventTime), getEventInfo(loadEventInfo), getMediaLoadData(mediaLoadData));
    }

    /**
     * The VideoSize form defers to the default. The five-argument onVideoSizeChanged near the end
     * is the one that forwards size values.
     */
    @Override
    public void onVideoSizeChanged(EventTime eventTime, VideoSize videoSize) {
        AnalyticsListener.super.onVideoSizeChanged(eventTime, videoSize);
    }

    /**
     * The audio-specific callbacks in this class all defer to interface defaults. Audio decoder
     * events can still reach the base listener through the track-type-generic onDecoderInitialized
     * and onDecoderInputFormatChanged.
     */
    public void onAudioAttributesChanged(EventTime eventTime, AudioAttributes audioAttributes) {
        AnalyticsListener.super.onAudioAttributesChanged(eventTime, audioAttributes);
    }

    @Override
    public void onVolumeChanged(EventTime eventTime, float volume) {
        AnalyticsListener.super.onVolumeChanged(eventTime, volume);
    }

    @Override
    public void onSkipSilenceEnabledChanged(EventTime eventTime, boolean skipSilenceEnabled) {
        AnalyticsListener.super.onSkipSilenceEnabledChanged(eventTime, skipSilenceEnabled);
    }

    @Override
    public void onDeviceVolumeChanged(EventTime eventTime, int volume, boolean muted) {
        AnalyticsListener.super.onDeviceVolumeChanged(eventTime, volume, muted);
    }

    /**
     * The IOException and the wasCanceled flag are passed on as received, alongside the wrapped
     * time, info and data.
     */
    public void onLoadError(AnalyticsListener.EventTime eventTime, MediaSourceEventListener.LoadEventInfo loadEventInfo,
                            MediaSourceEventListener.MediaLoadData mediaLoadData, IOException e,
                            boolean wasCanceled) {
        onLoadError(getEventTime(eventTime), getEventInfo(loadEventInfo), getMediaLoadData(mediaLoadData), e, wasCanceled);
    }

    /**
     * Nested-type variant. The top-level MediaLoadData variant further down converts through the
     * adapter helper instead.
     */
    public void onDownstreamFormatChanged(AnalyticsListener.EventTime eventTime, MediaSourceEventListener.MediaLoadData mediaLoadData) {
        onDownstreamFormatChanged(getEventTime(eventTime), getMediaLoadData(mediaLoadData));
    }

    public void onLoadStarted(AnalyticsListener.EventTime eventTime, MediaSourceEventListener.LoadEventInfo loadEventInfo,
                              MediaSourceEventListener.MediaLoadData mediaLoadData) {
        onLoadStarted(getEventTime(eventTime), getEventInfo(loadEventInfo), getMediaLoadData(mediaLoadData));
    }

    /**
     * Every DRM callback in this class, including both onDrmSessionAcquired forms, defers to the
     * interface default, so no DRM event reaches the base listener.
     */
    @Override
    public void onDrmSessionManagerError(AnalyticsListener.EventTime eventTime, Exception e) {
        AnalyticsListener.super.onDrmSessionManagerError(eventTime, e);
    }

    @Override
    public void onDrmKeysLoaded(AnalyticsListener.EventTime eventTime) {
        AnalyticsListener.super.onDrmKeysLoaded(eventTime);
    }

    @Override
    public void onDrmKeysRestored(AnalyticsListener.EventTime eventTime) {
        AnalyticsListener.super.onDrmKeysRestored(eventTime);
    }

    @Override
    public void onDrmKeysRemoved(AnalyticsListener.EventTime eventTime) {
        AnalyticsListener.super.onDrmKeysRemoved(eventTime);
    }

    @Override
    public void onDrmSessionReleased(AnalyticsListener.EventTime eventTime) {
        AnalyticsListener.super.onDrmSessionReleased(eventTime);
    }

    /**
     * The batched onEvents form defers to the default. Events are handled here one callback at a
     * time.
     */
    @Override
    public void onEvents(Player player, AnalyticsListener.Events events) {
        AnalyticsListener.super.onEvents(player, events);
    }

    @Override
    public void onDeviceInfoChanged(AnalyticsListener.EventTime eventTime, DeviceInfo deviceInfo) {
        AnalyticsListener.super.onDeviceInfoChanged(eventTime, deviceInfo);
    }

    @Override
    public void onMetadata(AnalyticsListener.EventTime eventTime, Metadata metadata) {
        AnalyticsListener.super.onMetadata(eventTime, metadata);
    }

    public void onAudioSessionIdChanged(AnalyticsListener.EventTime eventTime, int audioSessionId) {
        AnalyticsListener.super.onAudioSessionIdChanged(eventTime, audioSessionId);
    }

    @Override
    public void onAudioUnderrun(AnalyticsListener.EventTime eventTime, int bufferSize, long bufferSizeMs,
                                long elapsedSinceLastFeedMs) {
        AnalyticsListener.super.onAudioUnderrun(eventTime, bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
    }

    @Override
    public void onAudioCodecError(AnalyticsListener.EventTime eventTime, Exception e) {
        AnalyticsListener.super.onAudioCodecError(eventTime, e);
    }

    @Override
    public void onAudioSinkError(AnalyticsListener.EventTime eventTime, Exception e) {
        AnalyticsListener.super.onAudioSinkError(eventTime, e);
    }

    @Override
    public void onAudioDisabled(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
        AnalyticsListener.super.onAudioDisabled(eventTime, decoderCounters);
    }

    /**
     * Seek start and onSeekProcessed both defer to defaults. Seeks can reach the base listener as
     * the reason-only position discontinuity further down.
     */
    @Deprecated
    public void onSeekStarted(AnalyticsListener.EventTime eventTime) {
        AnalyticsListener.super.onSeekStarted(eventTime);
    }

    public void onShuffleModeChanged(AnalyticsListener.EventTime eventTime, boolean shuffleModeEnabled) {
        AnalyticsListener.super.onShuffleModeChanged(eventTime, shuffleModeEnabled);
    }

    @Override
    public void onAudioEnabled(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
        AnalyticsListener.super.onAudioEnabled(eventTime, decoderCounters);
    }

    @Override
    public void onAudioDecoderInitialized(AnalyticsListener.EventTime eventTime, String decoderName,
                                          long initializedTimestampMs, long initializationDurationMs) {
        AnalyticsListener.super.onAudioDecoderInitialized(eventTime, decoderName, initializedTimestampMs,
                initializationDurationMs);
    }

    @Override
    @Deprecated
    public void onAudioDecoderInitialized(AnalyticsListener.EventTime eventTime, String decoderName,
                                          long initializationDurationMs) {
        AnalyticsListener.super.onAudioDecoderInitialized(eventTime, decoderName, initializationDurationMs);
    }

    @Override
    public void onSurfaceSizeChanged(AnalyticsListener.EventTime eventTime, int width, int height) {
        AnalyticsListener.super.onSurfaceSizeChanged(eventTime, width, height);
    }

    @Override
    public void onAudioInputFormatChanged(AnalyticsListener.EventTime eventTime, Format format,
                                          DecoderReuseEvaluation decoderReuseEvaluation) {
        AnalyticsListener.super.onAudioInputFormatChanged(eventTime, format, decoderReuseEvaluation);
    }

    @Override
    @Deprecated
    public void onAudioInputFormatChanged(AnalyticsListener.EventTime eventTime, Format format) {
        AnalyticsListener.super.onAudioInputFormatChanged(eventTime, format);
    }

    @Override
    public void onAudioPositionAdvancing(AnalyticsListener.EventTime eventTime, long playoutStartSystemTimeMs) {
        AnalyticsListener.super.onAudioPositionAdvancing(eventTime, playoutStartSystemTimeMs);
    }

    /**
     * The total offset stays in microseconds and is paired with its frame count, so the per-frame
     * average is total divided by count. For example, 50000 over 25 frames gives 2000; no division
     * happens here.
     */
    @Override
    public void onVideoFrameProcessingOffset(AnalyticsListener.EventTime eventTime, long totalProcessingOffsetUs,
                                             int frameCount) {
        onVideoFrameProcessingOffset(getEventTime(eventTime), totalProcessingOffsetUs, frameCount);
    }

    @Override
    public void onVideoDecoderReleased(AnalyticsListener.EventTime eventTime, String decoderName) {
        AnalyticsListener.super.onVideoDecoderReleased(eventTime, decoderName);
    }

    /**
     * Upstream discards defer to the default, unlike downstream format changes, which are
     * forwarded.
     */
    @Override
    public void onUpstreamDiscarded(AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData) {
        AnalyticsListener.super.onUpstreamDiscarded(eventTime, mediaLoadData);
    }

    /**
     * The deprecated per-track decoder enable and disable callbacks defer to defaults, while
     * onDecoderInitialized and onDecoderInputFormatChanged forward for every track type.
     */
    @Override
    @Deprecated
    public void onDecoderDisabled(AnalyticsListener.EventTime eventTime, int trackType, DecoderCounters decoderCounters) {
        AnalyticsListener.super.onDecoderDisabled(eventTime, trackType, decoderCounters);
    }

    @Override
    @Deprecated
    public void onTracksChanged(AnalyticsListener.EventTime eventTime, TrackGroupArray trackGroups,
                                TrackSelectionArray trackSelections) {
        AnalyticsListener.super.onTracksChanged(eventTime, trackGroups, trackSelections);
    }

    @Override
    public void onVideoDecoderInitialized(AnalyticsListener.EventTime eventTime, String decoderName,
                                          long initializationDurationMs) {
        // This is the decoder-initialized variant the base listener receives.
        onVideoDecoderInitialized(getEventTime(eventTime), decoderName, initializationDurationMs);
    }

    @Override
    public void onAudioDecoderReleased(AnalyticsListener.EventTime eventTime, String decoderName) {
        AnalyticsListener.super.onAudioDecoderReleased(eventTime, decoderName);
    }

    @Override
    public void onTracksInfoChanged(AnalyticsListener.EventTime eventTime, Tracks tracksInfo) {
        AnalyticsListener.super.onTracksInfoChanged(eventTime, tracksInfo);
    }

    @Override
    public void onMediaMetadataChanged(AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata) {
        AnalyticsListener.super.onMediaMetadataChanged(eventTime, mediaMetadata);
    }

    public void onPlaylistMetadataChanged(AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata) {
        AnalyticsListener.super.onPlaylistMetadataChanged(eventTime, mediaMetadata);
    }

    /**
     * The state int is forwarded unchanged together with the wrapped event time.
     */
    @Override
    public void onPlaybackStateChanged(AnalyticsListener.EventTime eventTime, int state) {
        onPlaybackStateChanged(getEventTime(eventTime), state);
    }

    @Override
    @Deprecated
    public void onSeekProcessed(AnalyticsListener.EventTime eventTime) {
        AnalyticsListener.super.onSeekProcessed(eventTime);
    }

    @Override
    public void onMediaItemTransition(AnalyticsListener.EventTime eventTime, MediaItem mediaItem, int reason) {
        AnalyticsListener.super.onMediaItemTransition(eventTime, mediaItem, reason);
    }

    /**
     * The wrapper constructor takes pitch first and speed second. For example, speed 1.5 at normal
     * pitch 1.0 is built as (1.0, 1.5), so swapping the arguments would silently exchange the two.
     */
    @Override
    public void onPlaybackParametersChanged(AnalyticsListener.EventTime eventTime, PlaybackParameters playbackParameters) {
        onPlaybackParametersChanged(getEventTime(eventTime), new PlaybackParametersWrapper(playbackParameters.pitch,
                playbackParameters.speed));
    }

    public void onMaxSeekToPreviousPositionChanged(AnalyticsListener.EventTime eventTime, long maxSeekToPreviousPositionMs) {
        AnalyticsListener.super.onMaxSeekToPreviousPositionChanged(eventTime, maxSeekToPreviousPositionMs);
    }

    @Override
    public void onPlayWhenReadyChanged(AnalyticsListener.EventTime eventTime, boolean playWhenReady, int reason) {
        AnalyticsListener.super.onPlayWhenReadyChanged(eventTime, playWhenReady, reason);
    }

    /**
     * Only the reason-only onPositionDiscontinuity overload further down forwards; this
     * PositionInfo form defers to the default.
     */
    @Override
    public void onPositionDiscontinuity(AnalyticsListener.EventTime eventTime, Player.PositionInfo oldPosition,
                                        Player.PositionInfo newPosition, int reason) {
        AnalyticsListener.super.onPositionDiscontinuity(eventTime, oldPosition, newPosition, reason);
    }

    public void onRepeatModeChanged(AnalyticsListener.EventTime eventTime, int repeatMode) {
        AnalyticsListener.super.onRepeatModeChanged(eventTime, repeatMode);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(AnalyticsListener.EventTime eventTime, int playbackSuppressionReason) {
        AnalyticsListener.super.onPlaybackSuppressionReasonChanged(eventTime, playbackSuppressionReason);
    }

    /**
     * The isPlaying flag is forwarded unchanged.
     */
    @Override
    public void onIsPlayingChanged(AnalyticsListener.EventTime eventTime, boolean isPlaying) {
        onIsPlayingChanged(getEventTime(eventTime), isPlaying);
    }

    public void onSeekBackIncrementChanged(AnalyticsListener.EventTime eventTime, long seekBackIncrementMs) {
        AnalyticsListener.super.onSeekBackIncrementChanged(eventTime, seekBackIncrementMs);
    }

    public void onSeekForwardIncrementChanged(AnalyticsListener.EventTime eventTime, long seekForwardIncrementMs) {
        AnalyticsListener.super.onSeekForwardIncrementChanged(eventTime, seekForwardIncrementMs);
    }

    public void onPlayerError(AnalyticsListener.EventTime eventTime, ExoPlaybackException error) {
        onPlayerError(getEventTime(eventTime), 1);
    }

    /**
     * Only the integer errorCode is forwarded; the exception's message and cause are not passed
     * on.
     */
    @Override
    public void onPlayerError(AnalyticsListener.EventTime eventTime, PlaybackException error) {
        onPlayerError(getEventTime(eventTime), error.errorCode);
    }

    /**
     * Error-changed notifications defer to the default; only onPlayerError forwards errors.
     */
    @Override
    public void onPlayerErrorChanged(AnalyticsListener.EventTime eventTime, PlaybackException error) {
        AnalyticsListener.super.onPlayerErrorChanged(eventTime, error);
    }

    @Override
    public void onAvailableCommandsChanged(AnalyticsListener.EventTime eventTime, Player.Commands availableCommands) {
        AnalyticsListener.super.onAvailableCommandsChanged(eventTime, availableCommands);
    }

    @Override
    public void onDrmSessionAcquired(AnalyticsListener.EventTime eventTime, int state) {
        AnalyticsListener.super.onDrmSessionAcquired(eventTime, state);
    }

    @Override
    public void onPlayerReleased(AnalyticsListener.EventTime eventTime) {
        AnalyticsListener.super.onPlayerReleased(eventTime);
    }

    @Override
    public void onVideoEnabled(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
        AnalyticsListener.super.onVideoEnabled(eventTime, decoderCounters);
    }

    @Override
    public void onVideoDisabled(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
        AnalyticsListener.super.onVideoDisabled(eventTime, decoderCounters);
    }

    @Override
    public void onVideoCodecError(EventTime eventTime, Exception videoCodecError) {
        AnalyticsListener.super.onVideoCodecError(eventTime, videoCodecError);
    }

    @Override
    @Deprecated
    public void onDecoderEnabled(AnalyticsListener.EventTime eventTime, int trackType, DecoderCounters decoderCounters) {
        AnalyticsListener.super.onDecoderEnabled(eventTime, trackType, decoderCounters);
    }

    /**
     * Forwarded for every track type, with trackType passed along so the base listener can
     * separate video decoders from others. The name and the long value pass through unchanged.
     */
    @Override
    public void onDecoderInitialized(AnalyticsListener.EventTime eventTime, int trackType, String decoderName,
                                     long initializedTimestampMs) {
        onDecoderInitialized(getEventTime(eventTime), trackType, decoderName, initializedTimestampMs);
    }

    /**
     * The format is wrapped by getVideoFormat whatever the track type, so audio or text formats
     * also arrive as a FormatWrapper, and trackType is what tells them apart.
     */
    @Override
    public void onDecoderInputFormatChanged(AnalyticsListener.EventTime eventTime, int trackType, Format format) {
        onDecoderInputFormatChanged(getEventTime(eventTime), trackType, getVideoFormat(format));
    }

    @Override
    public void onCues(AnalyticsListener.EventTime eventTime, List cues) {
        AnalyticsListener.super.onCues(eventTime, cues);
    }

    public void onTrackSelectionParametersChanged(EventTime eventTime, TrackSelectionParameters trackSelectionParameters) {
        AnalyticsListener.super.onTrackSelectionParametersChanged(eventTime, trackSelectionParameters);
    }

    /**
     * The reason code is forwarded unchanged; the old and new positions are only available to the
     * deferred PositionInfo overload.
     */
    @Override
    public void onPositionDiscontinuity(EventTime eventTime, int reason) {
        onPositionDiscontinuity(getEventTime(eventTime), reason);
    }

    @Override
    @Deprecated
    public void onDrmSessionAcquired(EventTime eventTime) {
        AnalyticsListener.super.onDrmSessionAcquired(eventTime);
    }

    /**
     * Top-level MediaLoadData variant, converted through the adapter helper into a
     * MediaLoadDataModel.
     */
    @Override
    public void onDownstreamFormatChanged(EventTime eventTime, MediaLoadData mediaLoadData) {
        onDownstreamFormatChanged(getEventTime(eventTime), getMediaLoadData(mediaLoadData));
    }

    /**
     * Top-level types go through the adapters, mirroring the nested-type onLoadCanceled overload
     * higher up.
     */
    @Override
    public void onLoadCanceled(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        onLoadCanceled(getEventTime(eventTime), getEventInfo(loadEventInfo), getMediaLoadData(mediaLoadData));
    }

    @Override
    public void onLoadCompleted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        onLoadCompleted(getEventTime(eventTime), getEventInfo(loadEventInfo), getMediaLoadData(mediaLoadData));
    }

    @Override
    public void onLoadError(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData,
                            IOException e, boolean wasCanceled) {
        onLoadError(getEventTime(eventTime), getEventInfo(loadEventInfo), getMediaLoadData(mediaLoadData), e, wasCanceled);
    }

    @Override
    public void onLoadStarted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        onLoadStarted(getEventTime(eventTime), getEventInfo(loadEventInfo), getMediaLoadData(mediaLoadData));
    }

    public void onRenderedFirstFrame(EventTime eventTime, Surface surface) {
        // Not an override. The Object override above calls it to forward first-frame events.
        onRenderedFirstFrame(getEventTime(eventTime), surface);
    }

    /**
     * This two-argument form is the one that forwards video input formats, wrapped as a
     * FormatWrapper.
     */
    @Override
    public void onVideoInputFormatChanged(EventTime eventTime, Format format) {
        onVideoInputFormatChanged(getEventTime(eventTime), getVideoFormat(format));
    }

    /**
     * Width, height, unapplied rotation and pixel aspect ratio all pass through unchanged.
     */
    @Override
    public void onVideoSizeChanged(EventTime eventTime, int width, int height, int unappliedRotationDegrees,
                                   float pixelWidthHeightRatio) {
        onVideoSizeChanged(getEventTime(eventTime), width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
    }

    /**
     * The two getEventInfo helpers share a name and split on argument type. The nested
     * MediaSourceEventListener class gets a LoadEventInfoWrapper, and the top-level source class
     * gets a LoadEventInfoAdapter typed as LoadEventInfoModel; Java picks between them at compile
     * time from the caller's declared type.
     */
    private static LoadEventInfoWrapper getEventInfo(MediaSourceEventListener.LoadEventInfo loadEventInfo) {
        return new LoadEventInfoWrapper(loadEventInfo);
    }

    /**
     * Returned as the LoadEventInfoModel type, so callers bind to base overloads that accept the
     * model rather than the wrapper.
     */
    private static LoadEventInfoModel getEventInfo(LoadEventInfo loadEventInfo) {
        return new LoadEventInfoAdapter(loadEventInfo);
    }

    /**
     * Reads six EventTime fields: realtime, timeline, window index, event and current positions,
     * and buffered duration. Every other EventTime field is dropped. A new EventTimeWrapper and
     * TimelineWrapper are allocated for each forwarded event.
     */
    private static EventTimeWrapper getEventTime(AnalyticsListener.EventTime eventTime) {
        return new EventTimeWrapper(eventTime.realtimeMs, new TimelineWrapper(eventTime.currentTimeline),
                eventTime.currentWindowIndex, eventTime.eventPlaybackPositionMs, eventTime.currentPlaybackPositionMs,
                eventTime.totalBufferedDurationMs);
    }

    /**
     * Same split as getEventInfo: nested MediaLoadData becomes a MediaLoadDataWrapper, and the
     * top-level type becomes an adapter typed as MediaLoadDataModel.
     */
    private static MediaLoadDataWrapper getMediaLoadData(MediaSourceEventListener.MediaLoadData mediaLoadData) {
        return new MediaLoadDataWrapper(mediaLoadData);
    }

    private static MediaLoadDataModel getMediaLoadData(MediaLoadData mediaLoadData) {
        return new MediaLoadDataAdapter(mediaLoadData);
    }

    /**
     * Used for any track's format by onDecoderInputFormatChanged, not only video.
     */
    private static FormatWrapper getVideoFormat(Format format) {
        return new FormatWrapper(format);
    }

}
