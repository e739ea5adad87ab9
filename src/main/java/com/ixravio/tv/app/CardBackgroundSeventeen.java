/*
 * Adds no state or behaviour; the constructor just forwards its activity argument.
 */
package com.ixravio.tv.app;

/**
 * The same rounded, stroked card background as CardBackgroundOne, for another card.
 */
class CardBackgroundSeventeen extends CardBackgroundOne {

	CardBackgroundSeventeen(AflamAppActivity activity) {
		super(activity);
	}
}
