/*
 * Wraps a MediaPlayer so callers can start asynchronous preparation, then ask whether it finished
 * or attach a listener for it. The player's own prepared callback sets the flag and forwards to
 * the attached listener. Call startPreparing before getMediaPlayer, which returns null until then.
 */
package com.anythink.expressad.foundation.media;

import android.media.MediaPlayer;

public final class MediaPlayerWrapper {
	Object lock = new Object();
	private MediaPlayer mediaPlayer;
	private String dataSource;
	private volatile boolean preparing;
	private volatile boolean prepared = false;
	private volatile MediaPlayer.OnPreparedListener preparedListener;
	public final void startPreparing(MediaPlayer player, String dataSource) {
		this.mediaPlayer = player;
		this.dataSource = dataSource;
		preparing = true;
		mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public final void onPrepared(MediaPlayer mp) {
				// Setting the flag and reading the listener under one lock orders them against
				// setOnPreparedListener and isPrepared.
				synchronized (lock) {
					prepared = true;
					if (preparedListener != null) {
						preparedListener.onPrepared(mp);
					}
				}
			}
		});
		// If this throws, prepared stays false, no listener is called and the caller gets the error.
		mediaPlayer.prepareAsync();
	}

	private boolean isPreparing() {
		synchronized (lock) {
			return preparing;
		}
	}

	public final boolean isPrepared() {
		synchronized (lock) {
			return prepared;
		}
	}

	public final void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
		synchronized (lock) {
			preparedListener = listener;
		}
	}

	private String getDataSource() {
		return dataSource;
	}

	public final MediaPlayer getMediaPlayer() {
		return mediaPlayer;
	}
}
