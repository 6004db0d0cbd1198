/*
 * Turns ExoPlayer analytics callbacks into reports on one VideoTest. The player calls one handler
 * per event, and each handler either only traces its arguments through Logger or forwards a
 * report. Reported events follow one path: Metrics.createList seeds a list from the VideoTest, the
 * handler appends named Metric.Entry values and then VideoTest's event or load parameters, and
 * VideoTest.report is called with an upper-case event name. Errors, play state and video size go
 * to dedicated VideoTest methods instead. The VideoTest passed to the constructor is the only
 * state, and every report goes through it.
 */
package com.raltatia.sdk.common.measurements.videotest;

import android.annotation.SuppressLint;
import android.view.Surface;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

import y8.Logger;
import y8.Metric;
import y8.Metrics;
import y8.VideoTest;

/**
 * Serializable is declared alongside the listener interface, so whether an instance can be
 * serialized depends on the VideoTest it holds.
 */
public class ExoPlayerAnalyticsListener implements AnalyticsListener, Serializable {

    /**
     * Fixed stream identifier, so serialized forms keep matching as long as the class's fields
     * stay compatible.
     */
    private static final long serialVersionUID = 387481748713984153L;

    private static final String TAG = ExoPlayerAnalyticsListener.class.getSimpleName();
    /**
     * Every reporting handler reads this without a null check, so a null VideoTest fails at the
     * first event that reports.
     */
    private VideoTest mVideoTest;

    /**
     * Stores the target for all reports; the same VideoTest receives every event this listener
     * sees.
     */
    public ExoPlayerAnalyticsListener(VideoTest videoTest) {
        mVideoTest = videoTest;
    }

    /**
     * Reports only the playback state; playWhenReady appears in the trace but is not sent, and the
     * report name differs from the one used by onPlaybackStateChanged, so the two events stay
     * apart.
     */
    @Override
    public void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int playbackState) {
        Logger.start("onPlayerStateChanged() called with: eventTime = [")
                .append(eventTime.realtimeMs)
                .append("], playWhenReady = [")
                .append(playWhenReady)
                .append("], playbackState = [")
                .append(playbackState)
                .append("]");

        // Order of the list is fixed by these steps: the common prefix from createList, then
        // event-specific entries, then the fields derived from eventTime.
        ArrayList<Metric.Entry> params = Metrics.createList(mVideoTest);
        params.add(new Metric.Entry("STATE", playbackState));
        params.addAll(mVideoTest.eventParams(eventTime));
        mVideoTest.report("PLAYER_STATE_CHANGED", params);
    }

    /**
     * For example, a state of 3 (ExoPlayer's ready state) yields the createList entries, then
     * STATE=3, then the eventTime fields, reported as PLAYBACK_STATE_CHANGED.
     */
    @Override
    public void onPlaybackStateChanged(EventTime eventTime, int state) {
        Objects.toString(eventTime);
        ArrayList<Metric.Entry> params = Metrics.createList(mVideoTest);
        params.add(new Metric.Entry("STATE", state));
        params.addAll(mVideoTest.eventParams(eventTime));
        mVideoTest.report("PLAYBACK_STATE_CHANGED", params);
    }

    /**
     * Trace only; timeline changes are not reported to the VideoTest.
     */
    @Override
    public void onTimelineChanged(EventTime eventTime, int reason) {
        Logger.start("onTimelineChanged() called with: eventTime = [")
                .append(eventTime.realtimeMs)
                .append("], reason = [")
                .append(reason)
                .append("]");
    }

    /**
     * The discontinuity reason goes in as the raw integer constant from the player, with no
     * mapping to a name.
     */
    @Override
    public void onPositionDiscontinuity(EventTime eventTime, int reason) {
        Logger.start("onPositionDiscontinuity() called with: eventTime = [")
                .append(eventTime.realtimeMs)
                .append("], reason = [")
                .append(reason)
                .append("]");

        ArrayList<Metric.Entry> params = Metrics.createList(mVideoTest);
        params.add(new Metric.Entry("REASON", reason));
        params.addAll(mVideoTest.eventParams(eventTime));
        mVideoTest.report("POSITION_DISCONTINUITY", params);
    }

    /**
     * Seek start and seek processing are traced only; a seek shows up in reports only through
     * other events such as a position discontinuity.
     */
    @Override
    public void onSeekStarted(EventTime eventTime) {
        Logger.start("onSeekStarted() called with: eventTime = [")
                .append(eventTime.realtimeMs)
                .append("]");
    }

    @Override
    public void onSeekProcessed(EventTime eventTime) {
        Logger.start("onSeekProcessed() called with: eventTime = [")
                .append(eventTime.realtimeMs)
                .append("]");
    }

    /**
     * Trace only; speed or pitch changes do not reach the VideoTest.
     */
    @Override
    public void onPlaybackParametersChanged(EventTime eventTime, PlaybackParameters playbackParameters) {
        Logger.start("onPlaybackParametersChanged() called with: eventTime = [")
                .append(eventTime.realtimeMs)
                .append("], playbackParameters = [")
                .append(playbackParameters)
                .append("]");
    }

    @Override
    public void onRepeatModeChanged(EventTime eventTime, int repeatMode) {
        Logger.start("onRepeatModeChanged() called with: eventTime = [")
                .append(eventTime.realtimeMs)
                .append("], repeatMode = [")
                .append(repeatMode)
                .append("]");
    }

    @Override
    public void onShuffleModeChanged(EventTime eventTime, boolean shuffleModeEnabled) {
        Logger.start("onShuffleModeChanged() called with: eventTime = [")
                .append(eventTime.realtimeMs)
                .append("], shuffleModeEnabled = [")
                .append(shuffleModeEnabled)
                .append("]");
    }

    /**
     * Reports each switch of the loading flag, so a load that starts and stops produces two
     * LOADING_CHANGED reports, true then false.
     */
    @Override
    public void onLoadingChanged(EventTime eventTime, boolean isLoading) {
        Logger.start("onLoadingChanged() called with: eventTime = [")
                .append(eventTime.realtimeMs)
                .append("], isLoading = [")
                .append(isLoading)
                .append("]");

        ArrayList<Metric.Entry> params = Metrics.createList(mVideoTest);
        // The boolean is stored as-is in the entry, not converted to a number.
        params.add(new Metric.Entry("IS_LOADING", isLoading));
        params.addAll(mVideoTest.eventParams(eventTime));
        mVideoTest.report("LOADING_CHANGED", params);
    }

    public void onPlayerError(EventTime eventTime, ExoPlaybackException error) {
        Logger.start("onPlayerError() called with: eventTime = [")
                .append(eventTime.realtimeMs)
                .append("], error = [")
                .append(error)
                .append("]");
        mVideoTest.reportPlayerError(1, eventTime);
    }

    /**
     * Passes the exception's errorCode unchanged, so a code such as 2001 reaches reportPlayerError
     * as 2001 along with the event time.
     */
    @Override
    public void onPlayerError(EventTime eventTime, PlaybackException error) {
        Logger.start("onPlayerError() called with: eventTime = [")
                .append(eventTime.realtimeMs)
                .append("], error = [")
                .append(error)
                .append("]");
        mVideoTest.reportPlayerError(error.errorCode, eventTime);
    }

    /**
     * Track groups and selections are traced only, not reported.
     */
    @Override
    public void onTracksChanged(EventTime eventTime, TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        Logger.start("onTracksChanged() called with: eventTime = [")
                .append(eventTime.realtimeMs)
                .append("], trackGroups = [")
                .append(trackGroups)
                .append("], trackSelections = [")
                .append(trackSelections)
                .append("]");
    }

    /**
     * Load events take no separate eventParams call; eventTime goes to loadParams together with
     * the load and media data.
     */
    @Override
    public void onLoadStarted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        Objects.toString(eventTime);
        Objects.toString(loadEventInfo);
        Objects.toString(mediaLoadData);
        ArrayList<Metric.Entry> params = Metrics.createList(mVideoTest);
        params.addAll(mVideoTest.loadParams(loadEventInfo, mediaLoadData, eventTime));
        mVideoTest.report("LOAD_STARTED", params);
    }

    /**
     * Same list shape as LOAD_STARTED, so the start and completion of one load can be compared by
     * their shared load fields.
     */
    @Override
    public void onLoadCompleted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        Objects.toString(eventTime);
        Objects.toString(loadEventInfo);
        Objects.toString(mediaLoadData);
        ArrayList<Metric.Entry> params = Metrics.createList(mVideoTest);
        params.addAll(mVideoTest.loadParams(loadEventInfo, mediaLoadData, eventTime));
        mVideoTest.report("LOAD_COMPLETED", params);
    }

    /**
     * A canceled load is reported by this handler under its own name, separate from LOAD_ERROR.
     */
    @Override
    public void onLoadCanceled(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        Objects.toString(eventTime);
        Objects.toString(loadEventInfo);
        Objects.toString(mediaLoadData);
        ArrayList<Metric.Entry> params = Metrics.createList(mVideoTest);
        params.addAll(mVideoTest.loadParams(loadEventInfo, mediaLoadData, eventTime));
        mVideoTest.report("LOAD_CANCELED", params);
    }

    /**
     * The error and cancel flag are appended after the load parameters, so they come last in the
     * list.
     */
    @Override
    public void onLoadError(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        Objects.toString(eventTime);
        Objects.toString(loadEventInfo);
        Objects.toString(mediaLoadData);
        Objects.toString(error);
        ArrayList<Metric.Entry> params = Metrics.createList(mVideoTest);
        params.addAll(mVideoTest.loadParams(loadEventInfo, mediaLoadData, eventTime));
        // The exception object itself is stored in the entry, not its message.
        params.add(new Metric.Entry("EXCEPTION", error));
        params.add(new Metric.Entry("CANCELED", wasCanceled));
        mVideoTest.report("LOAD_ERROR", params);
    }

    /**
     * Reports the new format plus its track type and media time range, with the eventTime fields
     * appended last.
     */
    @Override
    public void onDownstreamFormatChanged(EventTime eventTime, MediaLoadData mediaLoadData) {
        Objects.toString(eventTime);
        Objects.toString(mediaLoadData);
        ArrayList<Metric.Entry> params = Metrics.createList(mVideoTest);
        // Format fields come first and are taken from the load data's trackFormat rather than from
        // a separate Format argument.
        params.addAll(mVideoTest.formatParams(mediaLoadData.trackFormat));
        params.add(new Metric.Entry("TRACK_TYPE", mediaLoadData.trackType));
        params.add(new Metric.Entry("MEDIA_START_TIME_MS", mediaLoadData.mediaStartTimeMs));
        params.add(new Metric.Entry("MEDIA_END_TIME_MS", mediaLoadData.mediaEndTimeMs));
        params.addAll(mVideoTest.eventParams(eventTime));
        mVideoTest.report("DOWNSTREAM_FORMAT_CHANGED", params);
    }

    public void onLoadStarted(EventTime eventTime, MediaSourceEventListener.LoadEventInfo loadEventInfo,
            MediaSourceEventListener.MediaLoadData mediaLoadData) {
        Objects.toString(eventTime);
        Objects.toString(loadEventInfo);
        Objects.toString(mediaLoadData);
        ArrayList<Metric.Entry> params = Metrics.createList(mVideoTest);
        params.addAll(mVideoTest.loadParams(loadEventInfo, mediaLoadData, eventTime));
        mVideoTest.report("LOAD_STARTED", params);
    }

    public void onLoadCompleted(EventTime eventTime, MediaSourceEventListener.LoadEventInfo loadEventInfo,
            MediaSourceEventListener.MediaLoadData mediaLoadData) {
        Objects.toString(eventTime);
        Objects.toString(loadEventInfo);
        Objects.toString(mediaLoadData);
        ArrayList<Metric.Entry> params = Metrics.createList(mVideoTest);
        params.addAll(mVideoTest.loadParams(loadEventInfo, mediaLoadData, eventTime));
        mVideoTest.report("LOAD_COMPLETED", params);
    }

    public void onLoadCanceled(EventTime eventTime, MediaSourceEventListener.LoadEventInfo loadEventInfo,
            MediaSourceEventListener.MediaLoadData mediaLoadData) {
        Objects.toString(eventTime);
        Objects.toString(loadEventInfo);
        Objects.toString(mediaLoadData);
        ArrayList<Metric.Entry> params = Metrics.createList(mVideoTest);
        params.addAll(mVideoTest.loadParams(loadEventInfo, mediaLoadData, eventTime));
        mVideoTest.report("LOAD_CANCELED", params);
    }

    /**
     * Appends EXCEPTION and CANCELED after the load parameters, in the same order as the
     * overridden onLoadError.
     */
    public void onLoadError(EventTime eventTime, MediaSourceEventListener.LoadEventInfo loadEventInfo,
            MediaSourceEventListener.MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        Objects.toString(eventTime);
        Objects.toString(loadEventInfo);
        Objects.toString(mediaLoadData);
        Objects.toString(error);
        ArrayList<Metric.Entry> params = Metrics.createList(mVideoTest);
        params.addAll(mVideoTest.loadParams(loadEventInfo, mediaLoadData, eventTime));
        params.add(new Metric.Entry("EXCEPTION", error));
        params.add(new Metric.Entry("CANCELED", wasCanceled));
        mVideoTest.report("LOAD_ERROR", params);
    }

    /**
     * Builds the same list as the overridden onDownstreamFormatChanged from the nested
     * MediaLoadData type.
     */
    public void onDownstreamFormatChanged(EventTime eventTime, MediaSourceEventListener.MediaLoadData mediaLoadData) {
        Objects.toString(eventTime);
        Objects.toString(mediaLoadData);
        ArrayList<Metric.Entry> params = Metrics.createList(mVideoTest);
        params.addAll(mVideoTest.formatParams(mediaLoadData.trackFormat));
        params.add(new Metric.Entry("TRACK_TYPE", mediaLoadData.trackType));
        params.add(new Metric.Entry("MEDIA_START_TIME_MS", mediaLoadData.mediaStartTimeMs));
        params.add(new Metric.Entry("MEDIA_END_TIME_MS", mediaLoadData.mediaEndTimeMs));
        params.addAll(mVideoTest.eventParams(eventTime));
        mVideoTest.report("DOWNSTREAM_FORMAT_CHANGED", params);
    }

    public void onMediaPeriodCreated(EventTime eventTime) {
        Logger.start("onMediaPeriodCreated() called with: eventTime = [")
                .append(eventTime.realtimeMs)
                .append("]");
    }

    public void onMediaPeriodReleased(EventTime eventTime) {
        Logger.start("onMediaPeriodReleased() called with: eventTime = [")
                .append(eventTime.realtimeMs)
                .append("]");
    }

    public void onReadingStarted(EventTime eventTime) {
        Logger.start("onReadingStarted() called with: eventTime = [")
                .append(eventTime.realtimeMs)
                .append("]");
    }

    /**
     * All three figures are reported as received; for example a 2000 ms load of 500000 bytes
     * yields TOTAL_LOAD_TIME_MS=2000 and TOTAL_BYTES_LOADED=500000, plus the player's own bitrate
     * estimate.
     */
    @Override
    @SuppressLint("DefaultLocale")
    public void onBandwidthEstimate(EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
        Logger.start("onBandwidthEstimate() called with: eventTime = [")
                .append(eventTime.realtimeMs)
                .append("], totalLoadTimeMs = [")
                .append(totalLoadTimeMs)
                .append("], totalBytesLoaded = [")
                .append(totalBytesLoaded)
                .append("], bitrateEstimate = [")
                .append(bitrateEstimate)
                .append("]");

        ArrayList<Metric.Entry> params = Metrics.createList(mVideoTest);
        params.add(new Metric.Entry("TOTAL_LOAD_TIME_MS", totalLoadTimeMs));
        params.add(new Metric.Entry("TOTAL_BYTES_LOADED", totalBytesLoaded));
        params.add(new Metric.Entry("BITRATE_ESTIMATE", bitrateEstimate));
        params.addAll(mVideoTest.eventParams(eventTime));
        mVideoTest.report("BANDWIDTH_ESTIMATE", params);
    }

    /**
     * Trace only; suppression reasons are not reported.
     */
    @Override
    public void onPlaybackSuppressionReasonChanged(EventTime eventTime, int playbackSuppressionReason) {
        Logger.start("onPlaybackSuppressionReasonChanged() called with: eventTime = [")
                .append(eventTime.realtimeMs)
                .append("], playbackSuppressionReason = [")
                .append(playbackSuppressionReason)
                .append("]");
    }

    /**
     * Play state changes are handed to VideoTest.onPlayingChanged rather than built into a report
     * here, so any timing VideoTest keeps depends on this call.
     */
    @Override
    public void onIsPlayingChanged(EventTime eventTime, boolean isPlaying) {
        Logger.start("onIsPlayingChanged() called with: eventTime = [")
                .append(eventTime.realtimeMs)
                .append("], isPlaying = [")
                .append(isPlaying)
                .append("]");
        mVideoTest.onPlayingChanged(isPlaying, eventTime);
    }

    /**
     * The enable, disable, decoder-init and input-format handlers for audio send nothing to the
     * VideoTest.
     */
    @Override
    public void onAudioEnabled(EventTime eventTime, DecoderCounters decoderCounters) {
        Objects.toString(eventTime);
        Objects.toString(decoderCounters);
    }

    public void onAudioSessionId(EventTime eventTime, int audioSessionId) {
        Logger.start("onAudioSessionId() called with: eventTime = [")
                .append(eventTime.realtimeMs)
                .append("], audioSessionId = [")
                .append(audioSessionId)
                .append("]");
    }

    @Override
    public void onAudioAttributesChanged(EventTime eventTime, AudioAttributes audioAttributes) {
        Logger.start("onAudioAttributesChanged() called with: eventTime = [")
                .append(eventTime.realtimeMs)
                .append("], audioAttributes = [")
                .append(audioAttributes)
                .append("]");
    }

    @Override
    public void onVolumeChanged(EventTime eventTime, float volume) {
        Logger.start("onVolumeChanged() called with: eventTime = [")
                .append(eventTime.realtimeMs)
                .append("], volume = [")
                .append(volume)
                .append("]");
    }

    /**
     * Underrun details are traced, not reported, so audio stalls do not appear among the VideoTest
     * metrics.
     */
    @Override
    public void onAudioUnderrun(EventTime eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
        Logger.start("onAudioUnderrun() called with: eventTime = [")
                .append(eventTime.realtimeMs)
                .append("], bufferSize = [")
                .append(bufferSize)
                .append("], bufferSizeMs = [")
                .append(bufferSizeMs)
                .append("], elapsedSinceLastFeedMs = [")
                .append(elapsedSinceLastFeedMs)
                .append("]");
    }

    @Override
    public void onAudioDisabled(EventTime eventTime, DecoderCounters decoderCounters) {
        Objects.toString(eventTime);
        Objects.toString(decoderCounters);
    }

    @Override
    public void onAudioDecoderInitialized(EventTime eventTime, String decoderName, long initializationDurationMs) {
        Objects.toString(eventTime);
    }

    @Override
    public void onAudioInputFormatChanged(EventTime eventTime, Format format) {
        Objects.toString(eventTime);
        Objects.toString(format);
    }

    @Override
    public void onVideoEnabled(EventTime eventTime, DecoderCounters decoderCounters) {
        Objects.toString(eventTime);
        Objects.toString(decoderCounters);
    }

    /**
     * Reports decoder name and setup time for the video decoder under VIDEO_DECODER_INITIALIZED, a
     * different name from the one used by onDecoderInitialized, so reports from both handlers stay
     * separate.
     */
    @Override
    public void onVideoDecoderInitialized(EventTime eventTime, String decoderName, long initializationDurationMs) {
        Objects.toString(eventTime);

        ArrayList<Metric.Entry> params = Metrics.createList(mVideoTest);
        params.add(new Metric.Entry("DECODER_NAME", decoderName));
        params.add(new Metric.Entry("INITIALIZATION_DURATION_MS", initializationDurationMs));
        params.addAll(mVideoTest.eventParams(eventTime));
        mVideoTest.report("VIDEO_DECODER_INITIALIZED", params);
    }

    /**
     * Both values go in as given, so the mean offset per frame is left to whoever reads the
     * report; for example 50000 us over 100 frames means 500 us per frame.
     */
    @Override
    public void onVideoFrameProcessingOffset(EventTime eventTime, long totalProcessingOffsetUs, int frameCount) {
        Objects.toString(eventTime);
        ArrayList<Metric.Entry> params = Metrics.createList(mVideoTest);
        params.add(new Metric.Entry("TOTAL_PROCESSING_OFFSET_US", totalProcessingOffsetUs));
        params.add(new Metric.Entry("FRAME_COUNT", frameCount));
        params.addAll(mVideoTest.eventParams(eventTime));
        mVideoTest.report("VIDEO_FRAME_PROCESSING_OFFSET", params);
    }

    /**
     * The Format argument feeds formatParams directly, followed by the eventTime fields.
     */
    @Override
    public void onVideoInputFormatChanged(EventTime eventTime, Format format) {
        Objects.toString(eventTime);
        Objects.toString(format);
        ArrayList<Metric.Entry> params = Metrics.createList(mVideoTest);
        params.addAll(mVideoTest.formatParams(format));
        params.addAll(mVideoTest.eventParams(eventTime));
        mVideoTest.report("VIDEO_INPUT_FORMAT_CHANGED", params);
    }

    /**
     * Sends the dropped count only; elapsedMs appears in the trace but not in the report.
     */
    @Override
    public void onDroppedVideoFrames(EventTime eventTime, int droppedFrames, long elapsedMs) {
        Logger.start("onDroppedVideoFrames() called with: eventTime = [")
                .append(eventTime.realtimeMs)
                .append("], droppedFrames = [")
                .append(droppedFrames)
                .append("], elapsedMs = [")
                .append(elapsedMs)
                .append("]");

        ArrayList<Metric.Entry> params = Metrics.createList(mVideoTest);
        params.add(new Metric.Entry("DROPPED_FRAMES", droppedFrames));
        params.addAll(mVideoTest.eventParams(eventTime));
        mVideoTest.report("DROPPED_VIDEO_FRAMES", params);
    }

    /**
     * Video decoder release sends nothing to the VideoTest.
     */
    @Override
    public void onVideoDisabled(EventTime eventTime, DecoderCounters decoderCounters) {
        Objects.toString(eventTime);
        Objects.toString(decoderCounters);
    }

    /**
     * Only width and height reach the VideoTest; rotation and pixel aspect ratio appear only in
     * the trace.
     */
    @Override
    public void onVideoSizeChanged(EventTime eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        Logger.start("onVideoSizeChanged() called with: eventTime = [")
                .append(eventTime.realtimeMs)
                .append("], width = [")
                .append(width)
                .append("], height = [")
                .append(height)
                .append("], unappliedRotationDegrees = [")
                .append(unappliedRotationDegrees)
                .append("], pixelWidthHeightRatio = [")
                .append(pixelWidthHeightRatio)
                .append("]");
        mVideoTest.setVideoSize(width, height);
    }

    /**
     * Entry point the player uses for the first rendered frame; renderTimeMs is not passed on.
     */
    @Override
    public void onRenderedFirstFrame(EventTime eventTime, Object output, long renderTimeMs) {
        // The player calls this form. An output that is not a Surface is passed as null.
        onRenderedFirstFrame(eventTime, output instanceof Surface ? (Surface) output : null);
    }

    /**
     * Takes the narrowed Surface, which is only traced; the report carries no output information.
     */
    public void onRenderedFirstFrame(EventTime eventTime, Surface surface) {
        Logger.start("onRenderedFirstFrame() called with: eventTime = [")
                .append(eventTime.realtimeMs)
                .append("], surface = [")
                .append(surface)
                .append("]");
        // Hands eventParams' result straight to report, so this report lacks the prefix entries
        // that Metrics.createList adds to the others.
        mVideoTest.report("RENDERED_FIRST_FRAME", mVideoTest.eventParams(eventTime));
    }

    /**
     * The DRM handlers from here through onDrmSessionReleased only trace, so DRM activity and DRM
     * errors never reach the VideoTest.
     */
    @Override
    public void onDrmKeysLoaded(EventTime eventTime) {
        Logger.start("onDrmKeysLoaded() called with: eventTime = [")
                .append(eventTime.realtimeMs)
                .append("]");
    }

    @Override
    public void onDrmSessionManagerError(EventTime eventTime, Exception error) {
        Logger.start("onDrmSessionManagerError() called with: eventTime = [")
                .append(eventTime.realtimeMs)
                .append("], error = [")
                .append(error)
                .append("]");
    }

    @Override
    public void onDrmKeysRestored(EventTime eventTime) {
        Logger.start("onDrmKeysRestored() called with: eventTime = [")
                .append(eventTime.realtimeMs)
                .append("]");
    }

    @Override
    public void onDrmKeysRemoved(EventTime eventTime) {
        Logger.start("onDrmKeysRemoved() called with: eventTime = [")
                .append(eventTime.realtimeMs)
                .append("]");
    }

    @Override
    public void onDrmSessionAcquired(EventTime eventTime) {
        Logger.start("onDrmSessionAcquired() called with: eventTime = [")
                .append(eventTime.realtimeMs)
                .append("]");
    }

    @Override
    public void onDrmSessionReleased(EventTime eventTime) {
        Logger.start("onDrmSessionReleased() called with: eventTime = [")
                .append(eventTime.realtimeMs)
                .append("]");
    }

    /**
     * Trace only; surface size is separate from the video size sent in onVideoSizeChanged.
     */
    @Override
    @SuppressLint("DefaultLocale")
    public void onSurfaceSizeChanged(EventTime eventTime, int width, int height) {
        Logger.start("onSurfaceSizeChanged() called with: eventTime = [")
                .append(eventTime.realtimeMs)
                .append("], width = [")
                .append(width)
                .append("], height = [")
                .append(height)
                .append("]");
    }

    /**
     * Calls toString on metadata directly, so unlike the other traces it needs a non-null
     * metadata.
     */
    @Override
    public void onMetadata(EventTime eventTime, Metadata metadata) {
        Logger.start("onMetadata() called with: eventTime = [")
                .append(eventTime.realtimeMs)
                .append("], metadata = [")
                .append(metadata.toString())
                .append("]");
    }

    /**
     * Decoder enable and disable are traced for every track type but never reported.
     */
    @Override
    public void onDecoderEnabled(EventTime eventTime, int trackType, DecoderCounters decoderCounters) {
        Logger.start("onDecoderEnabled() called with: eventTime = [")
                .append(eventTime.realtimeMs)
                .append("], trackType = [")
                .append(trackType)
                .append("], decoderCounters = [")
                .append(decoderCounters)
                .append("]");
    }

    /**
     * Runs for every track type but reports only when trackType is 2; an audio decoder with type 1
     * is traced and then skipped.
     */
    @Override
    public void onDecoderInitialized(EventTime eventTime, int trackType, String decoderName, long initializationDurationMs) {
        Logger.start("onDecoderInitialized() called with: eventTime = [")
                .append(eventTime.realtimeMs)
                .append("], trackType = [")
                .append(trackType)
                .append("], decoderName = [")
                .append(decoderName)
                .append("], initializationDurationMs = [")
                .append(initializationDurationMs)
                .append("]");

        // Only report video decoders (track type 2)
        if (trackType == 0x2) {
            // Same entries as onVideoDecoderInitialized, but reported under DECODER_INITIALIZED.
            ArrayList<Metric.Entry> params = Metrics.createList(mVideoTest);
            params.add(new Metric.Entry("DECODER_NAME", decoderName));
            params.add(new Metric.Entry("INITIALIZATION_DURATION_MS", initializationDurationMs));
            params.addAll(mVideoTest.eventParams(eventTime));
            mVideoTest.report("DECODER_INITIALIZED", params);
        }
    }

    /**
     * Reports only when trackType is 2, with format fields followed by eventTime fields; other
     * track types are traced only.
     */
    @Override
    public void onDecoderInputFormatChanged(EventTime eventTime, int trackType, Format format) {
        Logger.start("onDecoderInputFormatChanged() called with: eventTime = [")
                .append(eventTime.realtimeMs)
                .append("], trackType = [")
                .append(trackType)
                .append("], format = [")
                .append(format)
                .append("]");

        // Only report video decoders (track type 2)
        if (trackType == 0x2) {
            ArrayList<Metric.Entry> params = Metrics.createList(mVideoTest);
            params.addAll(mVideoTest.formatParams(format));
            params.addAll(mVideoTest.eventParams(eventTime));
            mVideoTest.report("DECODER_INPUT_FORMAT_CHANGED", params);
        }
    }

    /**
     * Trace only, whatever the track type.
     */
    @Override
    public void onDecoderDisabled(EventTime eventTime, int trackType, DecoderCounters decoderCounters) {
        Logger.start("onDecoderDisabled() called with: eventTime = [")
                .append(eventTime.realtimeMs)
                .append("], trackType = [")
                .append(trackType)
                .append("], decoderCounters = [")
                .append(decoderCounters)
                .append("]");
    }

    /**
     * Audio position, play-when-ready and skip-silence changes produce neither a trace nor a
     * report.
     */
    @Override
    public void onAudioPositionAdvancing(EventTime eventTime, long positionUs) {
        Objects.toString(eventTime);
    }

    @Override
    public void onPlayWhenReadyChanged(EventTime eventTime, boolean playWhenReady, int reason) {
        Objects.toString(eventTime);
    }

    @Override
    public void onSkipSilenceEnabledChanged(EventTime eventTime, boolean skipSilenceEnabled) {
        Objects.toString(eventTime);
    }
}
