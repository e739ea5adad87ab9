/*
 * Adds nothing; construction only passes the activity to CardBackgroundOne.
 */
package com.ixravio.tv.app;

/**
 * The same rounded, stroked card background as CardBackgroundOne, for another card.
 */
class CardBackgroundFour extends CardBackgroundOne {

	CardBackgroundFour(AflamAppActivity activity) {
		super(activity);
	}
}
