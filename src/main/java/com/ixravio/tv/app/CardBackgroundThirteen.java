/*
 * Has no members of its own; every call goes to CardBackgroundOne's implementation.
 */
package com.ixravio.tv.app;

/**
 * The same rounded, stroked card background as CardBackgroundOne, for another card.
 */
class CardBackgroundThirteen extends CardBackgroundOne {

	CardBackgroundThirteen(AflamAppActivity activity) {
		super(activity);
	}
}
