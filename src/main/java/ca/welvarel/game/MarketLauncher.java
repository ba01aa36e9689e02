/*
 * Opens a store page for a promotion by turning its store URL into a view intent.
 */
package ca.welvarel.game;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import core.engine.common.promotion.store.PromotionConfig;
import core.engine.common.promotion.store.StoreLauncher;

/**
 * Launch market browser. 
 */
public class MarketLauncher implements StoreLauncher {
	
	Activity activity;

	public MarketLauncher(Activity activity) {
		this.activity = activity;
	}
	
	@Override
	public void launch(PromotionConfig promotionConfig) {
		openStore(promotionConfig.getStoreUrl());
	}

	public void openStore(String marketUrl) {
		String startUrl;
		if (marketUrl == null || marketUrl.equalsIgnoreCase("")) {
			startUrl = "market://details?id=" + activity.getPackageName();
		} else if (!marketUrl.startsWith("http")) {
			startUrl = "market://details?id=" + marketUrl;
		} else {
			startUrl = marketUrl;
		}

		try {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(startUrl));
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
			activity.startActivity(intent);
		} catch (ActivityNotFoundException ex) {
			ex.printStackTrace();
		}
	}

}
