/*
 * Checks that launching GameApp puts the same activity in both static instance fields and shows
 * the loading image and text, and that EzAppUtils.clearLoading hides both.
 */
package com.valberia.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.ImageView;

import com.evnotec.feelingtouch.zombiediary2China.GameApp;
import com.evnotec.feelingtouch.zombiediary2China.R;
import com.valberia.render.GameActivity;

import org.junit.Test;

public class GameAppTest extends GameTest {
	@Test
	public void startShowsTheLoadingScreen() {
		assertSame(activity, GameApp.instance);
		assertSame(activity, GameActivity.instance);
		ImageView image = activity.findViewById(R.id.loadingImageView);
		// The image must actually carry a drawable from the layout, not merely be visible.
		assertNotNull(image.getDrawable());
		assertEquals(View.VISIBLE, image.getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.loadingTextView).getVisibility());
	}

	@Test
	public void clearLoadingHidesTheLoadingViews() {
		EzAppUtils.clearLoading();
		// GONE, not INVISIBLE, so the views no longer take up layout space.
		assertEquals(View.GONE, activity.findViewById(R.id.loadingImageView).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.loadingTextView).getVisibility());
	}
}
