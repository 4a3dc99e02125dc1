/*
 * Evaluates the formula in column H of two adjacent rows in each of two sample .xlsx files. A test
 * passes as long as reading and evaluating throw nothing, since no result is asserted.
 */
package org.is.jxlpoi.tests;

import java.io.File;
import java.io.FileInputStream;

import junit.framework.TestCase;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

public class TestNPE extends TestCase {
	
	@SuppressWarnings("unused")
	public void testSimple() throws Exception {

    	File file = new File("tests/testNoNPE.xlsx");
    	FileInputStream fis = new FileInputStream(file.getAbsolutePath());
    	Workbook workbook = WorkbookFactory.create(fis);
    	fis.close();

    	Sheet sheet = workbook.getSheetAt(0);
    	
    	Row row1 = sheet.getRow(0);
    	Cell cell1 = row1.getCell(7);
    	String content1 = getCellContentAsString(workbook, cell1);

    	Row row = sheet.getRow(1);
    	Cell cell = row.getCell(7);
    	String content = getCellContentAsString(workbook, cell);
	}

	@SuppressWarnings("unused")
	public void testNPE() throws Exception {

    	File file = new File("tests/testNPE.xlsx");
    	FileInputStream fis = new FileInputStream(file.getAbsolutePath());
    	Workbook workbook = WorkbookFactory.create(fis);
    	fis.close();

    	Sheet sheet = workbook.getSheetAt(0);
    	
    	// Rows 59 and 60 are zero-based, so they are sheet rows 60 and 61, and cell 7 is column H.
    	Row row1 = sheet.getRow(59);
    	Cell cell1 = row1.getCell(7);
    	String content1 = getCellContentAsString(workbook, cell1);

    	
    	Row row = sheet.getRow(60);
    	Cell cell = row.getCell(7);
    	String content = getCellContentAsString(workbook, cell);
  	
	}
	
	/**
	 * Despite its name, this helper returns null in every case; it only prints the sheet, column
	 * and row of a formula cell and then evaluates it.
	 */
	public String getCellContentAsString(Workbook workbook, Cell c) {
		if (c.getCellType() == Cell.CELL_TYPE_FORMULA) {
			System.out.println("sheetname = " + c.getSheet().getSheetName() + ", column=" 
					+ c.getColumnIndex() + ", row=" + c.getRowIndex());
        	FormulaEvaluator formulaEvaluator = workbook.getCreationHelper().createFormulaEvaluator();
        	// evaluateInCell overwrites the formula with its result in memory, so a second call on
        	// the same cell finds no formula.
        	formulaEvaluator.evaluateInCell(c);
		}
		
		return null;
	}
}
