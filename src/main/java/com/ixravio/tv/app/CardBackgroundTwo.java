/*
 * Adds nothing; construction just passes the activity to CardBackgroundOne.
 */
package com.ixravio.tv.app;

/**
 * The same rounded, stroked card background as CardBackgroundOne, for another card.
 */
class CardBackgroundTwo extends CardBackgroundOne {

	CardBackgroundTwo(AflamAppActivity activity) {
		super(activity);
	}
}
