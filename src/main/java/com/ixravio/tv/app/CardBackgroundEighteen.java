/*
 * Adds no state or behaviour; the constructor only passes the activity up.
 */
package com.ixravio.tv.app;

/**
 * The same rounded, stroked card background as CardBackgroundOne, for another card.
 */
class CardBackgroundEighteen extends CardBackgroundOne {

	CardBackgroundEighteen(AflamAppActivity activity) {
		super(activity);
	}
}
