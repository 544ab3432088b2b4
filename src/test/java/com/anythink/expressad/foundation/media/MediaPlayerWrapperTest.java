/*
 * Checks MediaPlayerWrapper under Robolectric. A player with registered media info becomes
 * prepared and is handed to the listener exactly once. A player in an invalid state makes
 * startPreparing throw, leaving the wrapper unprepared with no callback.
 */
package com.anythink.expressad.foundation.media;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MediaPlayerWrapperTest {
	/**
	 * Records every player the wrapper passes to its prepared listener; JUnit builds a new
	 * instance per test, so it starts empty each time.
	 */
	private final List<MediaPlayer> called = new ArrayList<>();

	@Test
	public void preparedPlayerCallsListener() throws Exception {
		String path = "file:///clip.mp4";
		// The shadow player needs media info registered for this source: a 1000 ms duration and a
		// 0 ms preparation delay.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(1000, 0));
		MediaPlayer player = new MediaPlayer();
		player.setDataSource(path);
		MediaPlayerWrapper wrapper = new MediaPlayerWrapper();
		wrapper.setOnPreparedListener(called::add);
		wrapper.startPreparing(player, path);
		// Runs the queued main-looper work so the prepared callback is delivered before the
		// assertions.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(wrapper.isPrepared());
		assertSame(player, wrapper.getMediaPlayer());
		assertEquals(List.of(player), called);
	}

	@Test
	public void failedPrepareStaysUnprepared() {
		MediaPlayerWrapper wrapper = new MediaPlayerWrapper();
		wrapper.setOnPreparedListener(called::add);
		MediaPlayer player = new MediaPlayer();
		// The player has no data source, and EMULATE makes the shadow throw IllegalStateException
		// for calls a real player would reject.
		shadowOf(player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
		assertThrows(IllegalStateException.class, () -> wrapper.startPreparing(player, null));
		// Drains the looper so any queued callback would have run before checking that none did.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(wrapper.isPrepared());
		assertTrue(called.isEmpty());
	}
}
