package org.is.jxlpoi;

import java.awt.Point;

import org.apache.poi.ss.util.CellReference;

/**
 * Converts A1-style references to zero-based column and row indexes.
 */
public class Utils {

	/**
	 * Column letters to a zero-based index: A is 0, EF is 135.
	 */
	public static int excelColumn(String letters) {
		return CellReference.convertColStringToIndex(letters);
	}

	/**
	 * A reference such as "EF25" to x = column index 135, y = row index 24.
	 */
	public static Point getCellCoordinate(String reference) {
		CellReference ref = new CellReference(reference);
		return new Point(ref.getCol(), ref.getRow());
	}

}
