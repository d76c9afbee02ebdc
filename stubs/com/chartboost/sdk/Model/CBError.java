// Stand-in for the Chartboost SDK's errors: the one its stand-in gives.
package com.chartboost.sdk.Model;

public final class CBError {
	public enum CBImpressionError {
		/**
		 * Only this value exists here; the real enum has many more.
		 */
		INTERNET_UNAVAILABLE
	}
}
