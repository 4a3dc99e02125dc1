/*
 * Compares the JXL library with the wrapper. testCreate builds two-sheet workbooks both ways,
 * writes the same label at A1 and checks that both read it back the same, and testFile reads a
 * sample workbook through the wrapper.
 */
package org.is.jxlpoi.tests;

import java.io.File;

import junit.framework.TestCase;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import org.is.jxlpoi.JXLPOICell;
import org.is.jxlpoi.JXLPOISheet;
import org.is.jxlpoi.JXLPOIWorkbook;

public class Tests extends TestCase {

	public void testCreate() throws Exception {
		File file = new File("test_jxl.xls");
		WritableWorkbook workbook = Workbook.createWorkbook(file);
		workbook.createSheet("Sheet1", 0);
		workbook.createSheet("Sheet2", 1);
		
		File file2 = new File("test_poi.xls");
		JXLPOIWorkbook workbook2 = JXLPOIWorkbook.createWorkbook(file2);
		workbook2.createSheet("Sheet1", 0);
		workbook2.createSheet("Sheet2", 1);
		
		WritableSheet sheet1 = workbook.getSheet(0);
		sheet1.addCell(new Label(0, 0, "First cell Label"));
		JXLPOISheet sheet2 = workbook2.getSheet(0);
		// The wrapper takes column, row and text directly instead of a Label object, mirroring new
		// Label(0, 0, ...) above.
		sheet2.addCell(0, 0, "First cell Label");
		
		String s1 = sheet1.getCell(0, 0).getContents();
		String s2 = sheet2.getCell(0, 0).getContents();
		assertTrue(s1.equals(s2));
		
		// For JXL, write must come before close for the file to receive its contents; the wrapper
		// is driven in the same order.
		workbook.write();
		workbook.close();
		workbook2.write();
		workbook2.close();
	}

	public void testFile() throws Exception {
		// Same checks as Test.testFile: stored integers read without a decimal part, and formula
		// results read as Double.toString text such as "9.0".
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
	
}
