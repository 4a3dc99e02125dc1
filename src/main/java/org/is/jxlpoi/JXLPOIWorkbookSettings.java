package org.is.jxlpoi;

/**
 * Holds no state; its only setter changes nothing.
 */
public class JXLPOIWorkbookSettings {

	/**
	 * TODO: to be implemented!!!
	 * @param suppressWarning currently ignored
	 */
	public void setSuppressWarnings(boolean suppressWarning) {}

}
