/*
 * Starts playback of one server entry when its card is tapped. Construction replaces
 * activity.progressTask with a new FullscreenTask, schedules it on the shared timer to run at once
 * and then every 720 ms, and calls startTimer. A click reads the entry's "link" and makes it the
 * current source and video URL. It then plays the link in the activity's VideoView, forces
 * landscape and sizes the volume bar.
 */
package com.EVVOTRO.premium;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.view.View;

import java.util.HashMap;

class ChannelClickListener implements View.OnClickListener {
    AudioManager audioManager;
    final ChannelAdapter owner;
    private final int position;

    ChannelClickListener(ChannelAdapter adapter, int position) {
        this.owner = adapter;
        this.position = position;
        this.owner.activity.progressTask = new FullscreenTask(this);
        this.owner.activity.timer.scheduleAtFixedRate(this.owner.activity.progressTask, 0, 720);
        this.owner.activity.startTimer();
    }

    public void onClick(View view) {
        this.owner.activity.showLoading();
        ToastHelper.showMessage(this.owner.activity.getApplicationContext(), "wait... ");
        
        // The position is the one fixed at bind time. The map must hold a non-null "link", or
        // toString throws.
        HashMap<String, Object> serverItem = this.owner.activity.serverItems.get(position);
        String linkUrl = serverItem.get("link").toString();
        this.owner.activity.sourceUrl = linkUrl;
        this.owner.activity.videoUrl = linkUrl;
        
        // With the media controller removed, only the activity's own controls act on the video.
        this.owner.activity.videoView.setMediaController(null);
        this.owner.activity.subtitleUrl = "https://html5multimedia.com/code/ch8/elephants-dream-subtitles-en.vtt";
        this.owner.activity.videoView.setVideoURI(Uri.parse(linkUrl));
        this.owner.activity.videoView.start();
        this.owner.activity.isPlaying = true;
        this.owner.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        this.audioManager = (AudioManager) this.owner.activity.getSystemService(Context.AUDIO_SERVICE);
        // The bar's max equals the music stream's step count, so progress maps straight to volume.
        this.owner.activity.volumeSeek.setMax(this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
    }
}
