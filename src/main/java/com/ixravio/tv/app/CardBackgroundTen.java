/*
 * Adds nothing; construction only hands the activity to CardBackgroundOne.
 */
package com.ixravio.tv.app;

/**
 * The same rounded, stroked card background as CardBackgroundOne, for another card.
 */
class CardBackgroundTen extends CardBackgroundOne {

	CardBackgroundTen(AflamAppActivity activity) {
		super(activity);
	}
}
