/*
 * Checks that cell D83 of one workbook and cell D92 of another, both opened from fixed absolute
 * paths, read as the text "323" when looked up by cell reference through the wrapper. Each
 * workbook is closed in a finally block, even when the assertion fails.
 */
package org.is.jxlpoi.tests;

import java.io.File;

import junit.framework.TestCase;

import org.is.jxlpoi.JXLPOISheet;
import org.is.jxlpoi.JXLPOIWorkbook;

public class CustomTests extends TestCase {

	public void testInt() throws Exception {
		File file = new File("C:/ws-eclipse/Ohfs/conf/RULE08Q101.xls");
		JXLPOIWorkbook workbook = null;
		try {
			workbook = JXLPOIWorkbook.getWorkbook(file);
			JXLPOISheet sheet = workbook.getSheet(0);
			assertTrue("323".equals(sheet.getCell("D83").getContents()));
		} finally {
			if (workbook != null) {
				workbook.close();
			}
		}
		
	}

	public void testSwingGui() throws Exception {
		File file = new File("C:/ws-eclipse/Ohfs_Swing/rules/RULE09Q201.xls");
		JXLPOIWorkbook workbook = null;
		try {
			workbook = JXLPOIWorkbook.getWorkbook(file);
			JXLPOISheet sheet = workbook.getSheet(0);
			assertTrue("323".equals(sheet.getCell("D92").getContents()));
		} finally {
			if (workbook != null) {
				workbook.close();
			}
		}
		
	}
	
}
