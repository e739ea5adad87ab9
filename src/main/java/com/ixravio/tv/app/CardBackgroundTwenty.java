/*
 * Adds no state or behaviour; the constructor only forwards the activity.
 */
package com.ixravio.tv.app;

/**
 * The same rounded, stroked card background as CardBackgroundOne, for another card.
 */
class CardBackgroundTwenty extends CardBackgroundOne {

	CardBackgroundTwenty(AflamAppActivity activity) {
		super(activity);
	}
}
