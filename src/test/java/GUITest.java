/*
 * Starts the main window on a reset database that has one extra purchase and one extra sale. It
 * checks the window title, the seven tabs, and that the first and third tabs show those two codes
 * in their read-only field.
 */
import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import org.junit.Test;

public class GUITest {

	/** The one field of a tab that the user can't edit: the last code read from the database. */
	private static String lastCode(Container panel) {
		for (Component c : panel.getComponents()) {
			if (c instanceof JTextField && !((JTextField) c).isEditable()) {
				return ((JTextField) c).getText();
			}
		}
		// Null when the panel has no read-only text field, so the assertEquals against the
		// expected code then fails.
		return null;
	}

	@Test
	public void startShowsSevenTabsAndTheLastCodes() throws Exception {
		TabHelper.reset("INSERT INTO purchases (PURCHASE_ID, PRODUCT_ID, DATE, OWES) VALUES ('7', '0101', '2026-06-01', 0)",
				"INSERT INTO sales (SALE_ID, PRODUCT_ID, DATE, DEPT) VALUES ('9', '0101', '2026-06-02', 0)");
		GUI gui = new GUI();
		JTabbedPane tabs = TabHelper.get(gui, "jTabbedPane1");
		assertEquals("PRODUCT MANAGER", gui.getTitle());
		assertEquals(7, tabs.getTabCount());
		assertEquals("7", lastCode((Container) tabs.getComponentAt(0)));
		assertEquals("9", lastCode((Container) tabs.getComponentAt(2)));
		gui.dispose();
	}
}
