/*
 * Adds nothing; construction only passes the activity to CardBackgroundOne.
 */
package com.ixravio.tv.app;

/**
 * The same rounded, stroked card background as CardBackgroundOne, for another card.
 */
class CardBackgroundSeven extends CardBackgroundOne {

	CardBackgroundSeven(AflamAppActivity activity) {
		super(activity);
	}
}
