/*
 * Presents one sheet position with its row, column and text, and gets the text from the owning
 * workbook's getCellContentAsString; with a null POI cell it reports the stored indexes and an
 * empty string.
 */
package org.is.jxlpoi;

import org.apache.poi.ss.usermodel.Cell;

public class JXLPOICell {
	private JXLPOIWorkbook workbook;
	private Cell cell;
	private int colIndex;
	private int rowIndex;
	
	JXLPOICell(JXLPOIWorkbook workbook, Cell cell, int colIndex, int rowIndex) {
		this.cell = cell;
		this.colIndex = colIndex;
		this.rowIndex = rowIndex;
		this.workbook = workbook;
	}

	public int getRow() {
		if (cell == null) {
			return rowIndex;
		}
		return cell.getRowIndex();
	}

	public int getColumn() {
		if (cell == null) {
			return colIndex;
		}
		return cell.getColumnIndex();
	}

	public String getContents() {
		if (cell == null) {
			return "";
		}
		return workbook.getCellContentAsString(cell);
	}

}
