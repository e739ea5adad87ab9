/*
 * Has no members of its own; styleWithStroke is inherited as is.
 */
package com.ixravio.tv.app;

/**
 * The same rounded, stroked card background as CardBackgroundOne, for another card.
 */
class CardBackgroundTwelve extends CardBackgroundOne {

	CardBackgroundTwelve(AflamAppActivity activity) {
		super(activity);
	}
}
