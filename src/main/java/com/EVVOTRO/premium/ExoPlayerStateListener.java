/*
 * Mirrors ExoPlayer events into an ExoActivity's isBuffering flag and two views, a loading bar and
 * a content image. Buffering shows the bar. Readiness or a track change hides it, and a track
 * change also reveals the content view. Every other callback is empty, so a player error leaves
 * the bar and the flag as they were.
 */
package com.EVVOTRO.premium;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

class ExoPlayerStateListener implements com.google.android.exoplayer2.Player.EventListener {
	final ExoActivity activity;
	/**
	 * Made visible when tracks change; this listener never hides it again.
	 */
	private final ImageView contentView;
	private final ProgressBar loadingBar;
	ExoPlayerStateListener(ExoActivity activity, ImageView contentView, ProgressBar loadingBar) { this.activity = activity; this.contentView = contentView; this.loadingBar = loadingBar; }
	
	public void onLoadingChanged(boolean isLoading) {
	}
	public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
	}
	public void onPlayerError(ExoPlaybackException error) {
	}
	/**
	 * isBuffering is true while buffering and false once ready. Idle and ended states leave it and
	 * the loading bar unchanged.
	 */
	public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
		if (playbackState == Player.STATE_BUFFERING) {
			activity.isBuffering = true;
			loadingBar.setVisibility(View.VISIBLE);
		} else if (playbackState == Player.STATE_READY) {
			activity.isBuffering = false;
			loadingBar.setVisibility(View.GONE);
		}
	}
	public void onPositionDiscontinuity(int reason) {
	}
	public void onRepeatModeChanged(int repeatMode) {
	}
	public void onSeekProcessed() {
	}
	public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
	}
	public void onTimelineChanged(com.google.android.exoplayer2.Timeline timeline, Object manifest, int reason) {
	}
	/**
	 * Clears buffering and shows the content whatever the playback state is, so the bar can
	 * disappear before STATE_READY arrives.
	 */
	public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
		activity.isBuffering = false;
		contentView.setVisibility(View.VISIBLE);
		loadingBar.setVisibility(View.GONE);
	}
}
