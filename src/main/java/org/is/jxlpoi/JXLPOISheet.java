package org.is.jxlpoi;

import java.awt.Point;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;

/**
 * Wraps a POI sheet; cells are handed out as JXLPOICell, even where the sheet holds none.
 */
public class JXLPOISheet {
	private JXLPOIWorkbook workbook;
	private Sheet sheet;

	JXLPOISheet(JXLPOIWorkbook workbook, Sheet sheet) {
		this.workbook = workbook;
		this.sheet = sheet;
	}

	/**
	 * A missing row or cell gives a JXLPOICell that reads "".
	 */
	public JXLPOICell getCell(int column, int row) {
		Row r = sheet.getRow(row);
		return new JXLPOICell(workbook, r == null ? null : r.getCell(column), column, row);
	}

	/**
	 * @param reference an A1-style reference such as "B5"
	 */
	public JXLPOICell getCell(String reference) {
		Point coordinate = Utils.getCellCoordinate(reference);
		return getCell(coordinate.x, coordinate.y);
	}

	/**
	 * The row's cells up to its last one; empty for a row that doesn't exist.
	 */
	public JXLPOICell[] getRow(int row) {
		Row r = sheet.getRow(row);
		JXLPOICell[] cells = new JXLPOICell[r == null ? 0 : Math.max(0, r.getLastCellNum())];
		for (int i = 0; i < cells.length; i++) {
			cells[i] = getCell(i, row);
		}
		return cells;
	}

	/**
	 * The cells from row 0 to the last row that holds a cell in this column.
	 */
	public JXLPOICell[] getColumn(int column) {
		int lastRow = -1;
		for (Row r : sheet) {
			if (r.getCell(column) != null) {
				lastRow = r.getRowNum();
			}
		}
		JXLPOICell[] cells = new JXLPOICell[lastRow + 1];
		for (int i = 0; i < cells.length; i++) {
			cells[i] = getCell(column, i);
		}
		return cells;
	}

	/**
	 * Writes a text cell, creating its row where needed.
	 */
	public void addCell(int column, int row, String label) {
		Row r = sheet.getRow(row);
		if (r == null) {
			r = sheet.createRow(row);
		}
		r.createCell(column).setCellValue(label);
	}

}
