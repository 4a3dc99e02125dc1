/*
 * Reads one formula cell from a macro-enabled template directly through POI. The test opens the
 * file, picks sheet "8" and prints the text from a local getCellContentAsString, which maps each
 * cell type to a string and evaluates formulas in place before reading their result.
 */
package org.is.jxlpoi.tests;

import java.io.FileInputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import junit.framework.TestCase;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

public class PlayGround extends TestCase {


	/**
	 * Constructor.
	 * 
	 * @param testName Name of this set of unit tests
	 */
	public PlayGround(String testName) {
		super(testName);
	}


	/**
	 * JUnit "setup" method called before each test 
	 * 
	 * @throws Exception if any exception occurs
	 */
	public void setUp() throws Exception {
	}


	public void testXLSM_Formula() throws Exception {
    	FileInputStream fis = new FileInputStream("tests/010009YE09.xltm");
    	Workbook workbook = WorkbookFactory.create(fis);
    	// WorkbookFactory.create has already read the whole workbook into memory, so the stream
    	// can be closed before the sheet is used.
    	fis.close();
    	Sheet sheet = workbook.getSheet("8");
    	// Row and cell indexes are zero-based, so this is the 64th row and the eighth column; a
    	// row or cell that is not defined comes back as null.
    	Row row = sheet.getRow(63);
    	Cell cell = row.getCell(7);
    	
    	System.out.println(getCellContentAsString(cell, workbook));
	}
	

	private static SimpleDateFormat fmter = new SimpleDateFormat("yyyy/MM/dd");
	private static DecimalFormat numberFormat = new DecimalFormat("#.################");
	
	
	public String getCellContentAsString(Cell c, Workbook workbook) {
		// A null cell yields null, while every other case yields a string, at worst an empty one.
		if (c == null) return null;
		
		String value = "";
                
        switch (c.getCellType()) {
            case Cell.CELL_TYPE_NUMERIC:
                int formatIndex = c.getCellStyle().getDataFormat();
                String formatString = c.getCellStyle().getDataFormatString();

                // Only a cell with format index 174 and format string "yyyy/mm/dd" is printed as a
                // date through fmter; any other number goes through Double.toString, so 2 reads as
                // "2.0".
                if (formatIndex == 174 && "yyyy/mm/dd".equals(formatString)) {
                    Date date = c.getDateCellValue();
                    value = fmter.format(date);
                } else {
                    value = Double.toString(c.getNumericCellValue());
                }
                break;

            case Cell.CELL_TYPE_STRING:
                value = c.getStringCellValue();
                break;
                
            case Cell.CELL_TYPE_FORMULA:
            	FormulaEvaluator formulaEvaluator = workbook.getCreationHelper().createFormulaEvaluator();
            	// evaluateInCell replaces the formula in c with its computed value and returns
            	// that same cell, which is why the branches below read c itself; the workbook in
            	// memory loses the formula.
            	Cell evaluatedCell = formulaEvaluator.evaluateInCell(c);
            	
            	switch (evaluatedCell.getCellType()) {
                    case Cell.CELL_TYPE_NUMERIC:
                        value = Double.toString(c.getNumericCellValue());
                        break;

                    case Cell.CELL_TYPE_STRING:
                        value = c.getStringCellValue();
                        break;
                        
                    case Cell.CELL_TYPE_BOOLEAN:
                        // Booleans read as "Y" or "N".
                        value = c.getBooleanCellValue() ? "Y" : "N";
                        break;

                    case Cell.CELL_TYPE_BLANK:
                        value = "";
                        break;

                    case Cell.CELL_TYPE_ERROR:
                        // Errors read as "#ERROR" followed by the numeric error code.
                        value = "#ERROR" + c.getErrorCellValue();
                        break;
                        
                    default:
                        value = "";
            	}
            	break;
            	
            case Cell.CELL_TYPE_BOOLEAN:
                value = c.getBooleanCellValue() ? "Y" : "N";
                break;

            case Cell.CELL_TYPE_BLANK:
                value = "";
                break;

            case Cell.CELL_TYPE_ERROR:
                value = "#ERROR" + c.getErrorCellValue();
                break;
                
            default:
                value = "";
        }
        
        return value;
	}
	
}
