/*
 * Adds no state or behaviour; the constructor only passes its activity upward.
 */
package com.ixravio.tv.app;

/**
 * The same rounded, stroked card background as CardBackgroundOne, for another card.
 */
class CardBackgroundSixteen extends CardBackgroundOne {

	CardBackgroundSixteen(AflamAppActivity activity) {
		super(activity);
	}
}
