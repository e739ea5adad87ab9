/*
 * Adds no state or behaviour; the constructor only forwards the activity upward.
 */
package com.ixravio.tv.app;

/**
 * The same rounded, stroked card background as CardBackgroundOne, for another card.
 */
class CardBackgroundFifteen extends CardBackgroundOne {

	CardBackgroundFifteen(AflamAppActivity activity) {
		super(activity);
	}
}
