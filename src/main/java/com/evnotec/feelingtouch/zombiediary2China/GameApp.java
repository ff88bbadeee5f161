package com.evnotec.feelingtouch.zombiediary2China;

import android.os.Bundle;
import android.view.View;

import com.valberia.render.GameActivity;

/**
 * The launcher activity: shows the loading screen until the engine clears it.
 */
public class GameApp extends GameActivity {
	public static GameApp instance;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		setContentView(R.layout.main);
	}

	public void clearLoading() {
		findViewById(R.id.loadingImageView).setVisibility(View.GONE);
		findViewById(R.id.loadingTextView).setVisibility(View.GONE);
	}
}
