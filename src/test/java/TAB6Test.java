/*
 * Exercises TAB6's three dues views on rows that TabHelper.reset refills before each test. Each
 * test presses one button on a freshly built tab and checks the table it fills and its total
 * field. It then clicks a row so the tab opens a detail frame, which assertWindow finds through
 * the tab's fields, checks and closes.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;

import org.junit.Before;
import org.junit.Test;

public class TAB6Test {

	private TAB6 tab;

	@Before
	public void setUp() throws Exception {
		// The extra purchase, id 4 for product 0201 with 50 as its last value, goes to supplier 1:
		// its dues become 200 + 50 = 250, the supplier total 250 + 97 = 347, and product 0201's
		// purchases 97 + 50 = 147.
		TabHelper.reset("INSERT INTO purchases VALUES ('4', '0201', '1', 11, 10, 'ΔΟΧΕΙΑ', 0, 110, '2026-06-01', 50)");
		tab = new TAB6();
		tab.initializeComponent6(new JTabbedPane());
	}

	/** Checks the label and the rows of the window that a click opened, then closes it. */
	private void assertWindow(String window, String whose, List<?> rows) {
		JFrame opened = TabHelper.get(tab, window);
		assertTrue(opened.isShowing());
		assertTrue(TabHelper.<JLabel>get(opened, "jLabelFind_1").getText().endsWith(whose));
		assertEquals(rows, TabHelper.cells(TabHelper.get(opened, "table1")));
		// A frame that was only hidden would still be displayable, so the next check passes only
		// if closing disposed it.
		opened.dispatchEvent(new WindowEvent(opened, WindowEvent.WINDOW_CLOSING));
		assertFalse(opened.isDisplayable()); //disposed, while the program goes on
	}

	@Test
	public void supplierDuesAndTheirWindow() throws Exception {
		int open = TabHelper.connections();
		TabHelper.press(tab, "jButton6_1");
		// Both counts include the connection that connections() opens for itself, so any rise here
		// means the button left one open.
		assertTrue(TabHelper.connections() <= open); //each read closes its connection
		JTable dues = TabHelper.get(tab, "table1");
		assertEquals(Arrays.asList(Arrays.asList("1", "1", "ΥΔΡΟΤΕΧΝΙΚΗ ΑΕ", "2", "250.0"),
				Arrays.asList("2", "2", "ΧΡΩΜΑΤΑ ΒΟΡΡΑ ΕΠΕ", "1", "97.0")), TabHelper.cells(dues));
		assertEquals("347.0", TabHelper.text(tab, "jTextField6_1"));
		// Row 0 is supplier 1; its window lists both its purchases, the second being the row added
		// in setUp.
		TabHelper.click(dues, 0, 1);
		assertWindow("GFOwes1", "ΥΔΡΟΤΕΧΝΙΚΗ ΑΕ",
				Arrays.asList(Arrays.asList("1", "1", "0101", "ΒΡΥΣΗ ΚΟΥΖΙΝΑΣ", "200.0", "2026-01-10"),
						Arrays.asList("2", "4", "0201", "ΠΛΑΣΤΙΚΟ ΧΡΩΜΑ 3L", "50.0", "2026-06-01")));
	}

	@Test
	public void customerDuesAndTheirWindow() {
		TabHelper.press(tab, "jButton6_2");
		JTable dues = TabHelper.get(tab, "table2");
		assertEquals(Arrays.asList(Arrays.asList("1", "1", "ΟΙΚΟΔΟΜΙΚΗ ΟΕ", "1", "40.0"),
				Arrays.asList("2", "2", "ΑΝΑΚΑΙΝΙΣΕΙΣ ΙΚΕ", "1", "90.0")), TabHelper.cells(dues));
		assertEquals("130.0", TabHelper.text(tab, "jTextField6_2"));
		TabHelper.click(dues, 1, 1);
		assertWindow("GFDept1", "ΑΝΑΚΑΙΝΙΣΕΙΣ ΙΚΕ",
				Arrays.asList(Arrays.asList("1", "3", "0201", "ΠΛΑΣΤΙΚΟ ΧΡΩΜΑ 3L", "90.0", "2026-05-05")));
	}

	@Test
	public void comparedDuesAndTheirWindows() {
		TabHelper.press(tab, "jButton6_3");
		JTable dues = TabHelper.get(tab, "table3");
		assertEquals(Arrays.asList(Arrays.asList("1", "0101", "1", "200.0", "1", "40.0"),
				Arrays.asList("2", "0201", "2", "147.0", "1", "90.0")), TabHelper.cells(dues));
		assertEquals("347.0", TabHelper.text(tab, "jTextField6_3"));
		assertEquals("130.0", TabHelper.text(tab, "jTextField6_4"));
		// Row 1 is product 0201; column 1 opens its purchases and column 4 its sales, both in the
		// frame held by GFC1, which assertWindow closes before the second click.
		TabHelper.click(dues, 1, 1);
		assertWindow("GFC1", "ΠΛΑΣΤΙΚΟ ΧΡΩΜΑ 3L",
				Arrays.asList(Arrays.asList("1", "3", "2", "ΧΡΩΜΑΤΑ ΒΟΡΡΑ ΕΠΕ", "97.0", "2026-03-20"),
						Arrays.asList("2", "4", "1", "ΥΔΡΟΤΕΧΝΙΚΗ ΑΕ", "50.0", "2026-06-01")));
		TabHelper.click(dues, 1, 4);
		assertWindow("GFC1", "ΠΛΑΣΤΙΚΟ ΧΡΩΜΑ 3L",
				Arrays.asList(Arrays.asList("1", "3", "2", "ΑΝΑΚΑΙΝΙΣΕΙΣ ΙΚΕ", "90.0", "2026-05-05")));
	}
}
