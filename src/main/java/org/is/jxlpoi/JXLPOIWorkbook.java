package org.is.jxlpoi;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

/**
 * Wraps a POI workbook and the file it is read from or written to.
 */
public class JXLPOIWorkbook {
	private static SimpleDateFormat fmter = new SimpleDateFormat("yyyy/MM/dd");
	private static DecimalFormat numberFormat = new DecimalFormat("#.################");

	private Workbook workbook;
	private File file;

	private JXLPOIWorkbook(Workbook workbook, File file) {
		this.workbook = workbook;
		this.file = file;
	}

	/**
	 * Opens an existing .xls, .xlsx, .xlsm or .xltm file.
	 */
	public static JXLPOIWorkbook getWorkbook(File file) throws IOException, InvalidFormatException {
		FileInputStream fis = new FileInputStream(file);
		try {
			return new JXLPOIWorkbook(WorkbookFactory.create(fis), file);
		} finally {
			fis.close();
		}
	}

	/**
	 * The settings are not used yet.
	 */
	public static JXLPOIWorkbook getWorkbook(File file, JXLPOIWorkbookSettings settings)
			throws IOException, InvalidFormatException {
		return getWorkbook(file);
	}

	/**
	 * A new empty .xls workbook, saved to the file by write().
	 */
	public static JXLPOIWorkbook createWorkbook(File file) {
		return new JXLPOIWorkbook(new HSSFWorkbook(), file);
	}

	public JXLPOISheet createSheet(String name, int index) {
		JXLPOISheet sheet = new JXLPOISheet(this, workbook.createSheet(name));
		workbook.setSheetOrder(name, index);
		return sheet;
	}

	public String[] getSheetNames() {
		String[] names = new String[workbook.getNumberOfSheets()];
		for (int i = 0; i < names.length; i++) {
			names[i] = workbook.getSheetName(i);
		}
		return names;
	}

	public JXLPOISheet getSheet(int index) {
		return new JXLPOISheet(this, workbook.getSheetAt(index));
	}

	/**
	 * @return null where no sheet has that name
	 */
	public JXLPOISheet getSheet(String name) {
		Sheet sheet = workbook.getSheet(name);
		return sheet == null ? null : new JXLPOISheet(this, sheet);
	}

	public void write() throws IOException {
		FileOutputStream fos = new FileOutputStream(file);
		try {
			workbook.write(fos);
		} finally {
			fos.close();
		}
	}

	public void close() throws IOException {
		workbook.close();
	}

	/**
	 * Format index 174 "yyyy/mm/dd" reads as a date, other numbers without trailing zeros.
	 * Formulas are evaluated in the cell, and a number result reads as Double.toString. A boolean
	 * reads "Y"/"N" and an error "#ERROR" and its code, stored or evaluated.
	 */
	String getCellContentAsString(Cell c) {
		switch (c.getCellType()) {
			case Cell.CELL_TYPE_NUMERIC:
				if (c.getCellStyle().getDataFormat() == 174
						&& "yyyy/mm/dd".equals(c.getCellStyle().getDataFormatString())) {
					return fmter.format(c.getDateCellValue());
				}
				return numberFormat.format(c.getNumericCellValue());

			case Cell.CELL_TYPE_STRING:
				return c.getStringCellValue();

			case Cell.CELL_TYPE_FORMULA:
				// The evaluated cell holds its result, so only a number reads otherwise than stored.
				Cell evaluatedCell = workbook.getCreationHelper().createFormulaEvaluator().evaluateInCell(c);
				if (evaluatedCell.getCellType() == Cell.CELL_TYPE_NUMERIC) {
					return Double.toString(evaluatedCell.getNumericCellValue());
				}
				return getCellContentAsString(evaluatedCell);

			case Cell.CELL_TYPE_BOOLEAN:
				return c.getBooleanCellValue() ? "Y" : "N";

			case Cell.CELL_TYPE_ERROR:
				return "#ERROR" + c.getErrorCellValue();

			default:
				return "";
		}
	}

}
