/*
 * Returns a new, empty builder for Android media metrics playback error events.
 */
package com.google.android.gms.internal.ads;

import android.media.metrics.PlaybackErrorEvent;

public abstract class l1 {
    public static PlaybackErrorEvent.Builder a() {
        return new PlaybackErrorEvent.Builder();
    }
}
