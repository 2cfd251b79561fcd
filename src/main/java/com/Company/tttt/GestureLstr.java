/*
 * Keeps a horizontal offset from 0 to 1 that scrolls move while enabled, and sends each new value
 * to the scene's Main Camera as SetCamOffset. The offset stays in this listener, so each drag goes
 * on from where the last one stopped.
 */
package com.Company.tttt;

import android.content.res.Resources;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.unity3d.player.UnityPlayer;

/**
 * Swipe emulation: while enabled, horizontal drags on the wallpaper move the camera offset as
 * page scrolling on a home screen would, from 0 (all the way left) to 1 (all the way right).
 */
public class GestureLstr extends GestureDetector.SimpleOnGestureListener {

	private boolean enabled;
	// Starts at the middle page.
	private float xOffset = 0.5f;

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		if (!enabled) {
			return false;
		}
		// Dragging left (a positive distance) moves toward 1, right toward 0, by the share of the
		// screen width dragged.
		int width = Resources.getSystem().getDisplayMetrics().widthPixels;
		// For example, on a 1080-pixel-wide screen a 270-pixel drag left from 0.5 gives 0.75, and
		// further drags stop at 1.
		xOffset = Math.max(0f, Math.min(1f, xOffset + distanceX / width));
		UnityPlayer.UnitySendMessage("Main Camera", "SetCamOffset", String.valueOf(xOffset));
		return true;
	}
}
