/*
 * Tests the column-letter and cell-reference helpers in Utils and reads a sample workbook through
 * the wrapper. The remaining smoke tests only open an .xls, .xlsx or .xltm file with POI.
 */
package org.is.jxlpoi.tests;

import java.io.File;
import java.io.FileInputStream;

import junit.framework.TestCase;

import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.is.jxlpoi.JXLPOICell;
import org.is.jxlpoi.JXLPOISheet;
import org.is.jxlpoi.JXLPOIWorkbook;
import org.is.jxlpoi.Utils;

public class Test extends TestCase {

	public void testLettersTransformation() throws Exception {
		// The expected values fit zero-based base 26 with A counted as 1 before the final shift,
		// so "EF" gives 5*26 + 6 - 1 = 135.
		assertTrue(Utils.excelColumn("A") == 0);
		assertTrue(Utils.excelColumn("M") == 12);
		assertTrue(Utils.excelColumn("EF") == 135);
	}
	
	public void testCoordinateTransform() throws Exception {
		// x is the zero-based column and y the zero-based row, so "EF25" gives column 135 and row
		// 24.
		assertTrue(Utils.getCellCoordinate("A1").x == 0);
		assertTrue(Utils.getCellCoordinate("A1").y == 0);
		
		assertTrue(Utils.getCellCoordinate("EF25").x == 135);
		assertTrue(Utils.getCellCoordinate("EF25").y == 24);
	}

	/**
	 * Stored numbers read without trailing zeros, so 2 reads as "2", while formula results read as
	 * Double.toString text. Column 0 holds 16 cells and row 4 holds 2.
	 */
	public void testFile() throws Exception {
		// The file is opened through the wrapper and closed in finally, even when an assertion
		// fails.
		File file = new File("tests/test1.xls");
		JXLPOIWorkbook workbook = null;
		try {
			workbook = JXLPOIWorkbook.getWorkbook(file);
			String[] sheetNames = workbook.getSheetNames();
			assertTrue(sheetNames.length == 3);
			assertTrue(workbook.getSheet("Sheet1") != null);
			assertTrue(workbook.getSheet(2) != null);
			JXLPOISheet sheet = workbook.getSheet(0);
			JXLPOICell[] colCells = sheet.getColumn(0);
			assertTrue(colCells.length == 16);
			assertTrue("2".equals(colCells[1].getContents()));
			assertTrue("6".equals(colCells[14].getContents()));
			JXLPOICell[] rowCells = sheet.getRow(4);
			assertTrue(rowCells.length == 2);
			assertTrue("9.0".equals(rowCells[1].getContents()));
			assertTrue("8.0".equals(sheet.getCell("G3").getContents()));
			assertTrue("0.0".equals(sheet.getCell("E6").getContents()));
		} finally {
			if (workbook != null) {
				workbook.close();
			}
		}
	}
	
	@SuppressWarnings("unused")
	public void testOldExcel() throws Exception {
    	// These tests only check that POI opens each format without throwing; the workbook is
    	// never used, hence the suppressed warning.
    	FileInputStream fis = new FileInputStream("tests/010009YE09.xls");
    	Workbook workbook = WorkbookFactory.create(fis);
    	fis.close();
	}

	@SuppressWarnings("unused")
	public void testXLSX() throws Exception {
    	FileInputStream fis = new FileInputStream("tests/010009YE04.xlsx");
    	Workbook workbook = WorkbookFactory.create(fis);
    	fis.close();
	}
	
	@SuppressWarnings("unused")
	public void testXLSM() throws Exception {
    	FileInputStream fis = new FileInputStream("tests/010009YE09.xltm");
    	Workbook workbook = WorkbookFactory.create(fis);
    	fis.close();
	}
	
	
}
