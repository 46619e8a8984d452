// Stand-in for Google Play services' Wear message, which no registry serves: only its path.
package com.google.android.gms.wearable;

public interface MessageEvent {

	/**
	 * Only the path here. The library's MessageEvent also has getData, getRequestId and
	 * getSourceNodeId.
	 */
	String getPath();
}
