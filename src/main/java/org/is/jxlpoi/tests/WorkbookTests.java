/*
 * Checks the wrapper end to end. One test builds an .xls through JXLPOIWorkbook, writes it,
 * reopens it and reads back the sheet order and a label. The other writes an .xlsx straight
 * through POI with one cell of each kind, then reads row 0 through the wrapper and compares each
 * cell's text.
 */
package org.is.jxlpoi.tests;

import java.io.File;
import java.io.FileOutputStream;
import java.util.GregorianCalendar;

import junit.framework.TestCase;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.FormulaError;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.is.jxlpoi.JXLPOICell;
import org.is.jxlpoi.JXLPOISheet;
import org.is.jxlpoi.JXLPOIWorkbook;

/**
 * Writes a workbook and reads it back, and reads each kind of cell through JXLPOICell.
 */
public class WorkbookTests extends TestCase {

	/**
	 * The second sheet asks for index 0, so it comes first in the written file.
	 */
	public void testWriteAndReadBack() throws Exception {
		File file = File.createTempFile("jxlpoi", ".xls");
		file.deleteOnExit();
		JXLPOIWorkbook workbook = JXLPOIWorkbook.createWorkbook(file);
		workbook.createSheet("Data", 0).addCell(2, 3, "Label");
		// "First" is created after "Data" but is moved to index 0 by setSheetOrder, which pushes
		// "Data" to index 1.
		workbook.createSheet("First", 0);
		workbook.write();
		workbook.close();

		workbook = JXLPOIWorkbook.getWorkbook(file);
		try {
			assertEquals("First", workbook.getSheetNames()[0]);
			assertEquals("Data", workbook.getSheetNames()[1]);
			// Column 2, row 3 written above is C4 in A1 form, because the indexes are zero-based.
			assertEquals("Label", workbook.getSheet("Data").getCell("C4").getContents());
		} finally {
			workbook.close();
		}
	}

	/**
	 * Stored and evaluated values of every type, and a position that holds no cell.
	 */
	public void testContentsByType() throws Exception {
		XSSFWorkbook poi = new XSSFWorkbook();
		// Registers format 174 as "yyyy/mm/dd" so that cell 3 passes both of the reader's date
		// checks; cell 4 uses format 14, so it reads as its plain number.
		poi.getStylesSource().putNumberFormat((short) 174, "yyyy/mm/dd");
		CellStyle date = poi.createCellStyle();
		date.setDataFormat((short) 174);
		CellStyle otherDate = poi.createCellStyle();
		otherDate.setDataFormat((short) 14);
		Row row = poi.createSheet("Types").createRow(0);
		row.createCell(0).setCellValue("text");
		row.createCell(1).setCellValue(true);
		row.createCell(2).setCellValue(false);
		row.createCell(3).setCellValue(new GregorianCalendar(2020, 0, 31).getTime());
		row.getCell(3).setCellStyle(date);
		row.createCell(4).setCellValue(new GregorianCalendar(2020, 0, 31).getTime());
		row.getCell(4).setCellStyle(otherDate);
		row.createCell(5).setCellErrorValue(FormulaError.NA.getCode());
		// A cell with no value is blank, so it reads "".
		row.createCell(6);
		// Formulas are evaluated when read: string and boolean results read like stored values,
		// and 1/0 gives an error code.
		row.createCell(7).setCellFormula("\"a\"&\"b\"");
		row.createCell(8).setCellFormula("1=1");
		row.createCell(9).setCellFormula("1=2");
		row.createCell(10).setCellFormula("1/0");
		File file = File.createTempFile("jxlpoi", ".xlsx");
		file.deleteOnExit();
		FileOutputStream fos = new FileOutputStream(file);
		poi.write(fos);
		fos.close();
		poi.close();

		JXLPOIWorkbook workbook = JXLPOIWorkbook.getWorkbook(file);
		try {
			// getRow sizes the array by the last cell number, so all eleven cells come back.
			JXLPOICell[] cells = workbook.getSheet(0).getRow(0);
			String[] expected = {"text", "Y", "N", "2020/01/31", "43861", "#ERROR42", "", "ab", "Y", "N",
					"#ERROR7"};
			assertEquals(expected.length, cells.length);
			for (int i = 0; i < expected.length; i++) {
				assertEquals("column " + i, expected[i], cells[i].getContents());
			}
			JXLPOISheet sheet = workbook.getSheet("Types");
			// Z9 is column 25, row 8. No cell exists there, yet the wrapper keeps the position and
			// reads "".
			JXLPOICell missing = sheet.getCell("Z9");
			assertEquals("", missing.getContents());
			assertEquals(25, missing.getColumn());
			assertEquals(8, missing.getRow());
		} finally {
			workbook.close();
		}
	}

}
