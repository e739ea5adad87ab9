/*
 * Has no members of its own; styleWithStroke is inherited unchanged.
 */
package com.ixravio.tv.app;

/**
 * The same rounded, stroked card background as CardBackgroundOne, for another card.
 */
class CardBackgroundEleven extends CardBackgroundOne {

	CardBackgroundEleven(AflamAppActivity activity) {
		super(activity);
	}
}
