/*
 * Exercises TAB7's query builder on the products table. Picking rows in table2 builds the SELECT
 * list, while a click on a table3 row opens a condition window whose choices go into the WHERE
 * part. Preview writes the SQL into jTextArea7_1, execute runs that text into table1, and clear
 * empties everything. Dialog messages come from TabHelper's answering thread.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;

import org.junit.Before;
import org.junit.Test;

public class TAB7Test {

	/**
	 * Column names in the order table2 and table3 list them, so row 0 is PRODUCT_ID, row 1
	 * PRODUCT_NAME and row 3 QUANTITY.
	 */
	private static final List<String> PRODUCT_COLUMNS = Arrays.asList("PRODUCT_ID", "PRODUCT_NAME", "COMPANY_NAME",
			"QUANTITY", "PIECES", "NOTES", "FPA", "SALE_PRICE");
	private TAB7 tab;

	@Before
	public void setUp() throws Exception {
		TabHelper.reset();
		// The flag is static and previewing or clearing changes it, so each test sets it again.
		GUIQueryComposition.setLetQueryComposition(true);
		tab = new TAB7();
		tab.initializeComponent7(new JTabbedPane());
		// Clear returns the combo to index 0.
		TabHelper.<JComboBox>get(tab, "jComboBox7_1").setSelectedIndex(1); //products
	}

	private List<String> names(String table) {
		List<String> names = new ArrayList<>();
		for (List<String> row : TabHelper.cells(TabHelper.get(tab, table))) {
			names.add(row.get(0));
		}
		return names;
	}

	/** Picks PRODUCT_ID, QUANTITY and PRODUCT_ID again in table 2, then previews. */
	private void pickColumns() {
		JTable columns = TabHelper.get(tab, "table2");
		TabHelper.click(columns, 0, 0);
		TabHelper.click(columns, 3, 0);
		// The repeated click on row 0 checks that a column picked twice appears once in the
		// SELECT.
		TabHelper.click(columns, 0, 0);
		TabHelper.press(tab, "jButton7_0");
	}

	/** Clicks a column of table 3 and returns the condition window it opens. */
	private GUIQueryComposition condition(int row) {
		TabHelper.click(TabHelper.get(tab, "table3"), row, 0);
		// The click does not return the window, so the static field is read; the tests rely on it
		// holding the window this click opened.
		return GUIQueryComposition.OneObject;
	}

	@Test
	public void choosingATableListsItsColumns() {
		assertEquals(PRODUCT_COLUMNS, names("table2"));
		TabHelper.press(tab, "JCheckBox7_1");
		assertEquals(PRODUCT_COLUMNS, names("table3"));
	}

	@Test
	public void previewShowsEachPickedColumnOnce() {
		pickColumns();
		assertEquals("SELECT PRODUCT_ID, QUANTITY \nFROM products", TabHelper.text(tab, "jTextArea7_1"));
	}

	@Test
	public void conditionsGoIntoTheWherePart() {
		TabHelper.press(tab, "JCheckBox7_1");
		GUIQueryComposition text = condition(0);
		assertFalse(TabHelper.<AbstractButton>get(text, "JRadioButtonComp_1").isEnabled()); //no > for text
		TabHelper.press(text, "JRadioButtonComp_9"); //LIKE
		TabHelper.type(text, "jTextFieldComp_1", "01%");
		TabHelper.press(text, "JRadioButtonComp_7"); //OR
		// The OR picked here is what joins this condition to the next one in the WHERE part.
		TabHelper.press(text, "jButtonComp_2");
		assertFalse(text.isShowing());

		GUIQueryComposition number = condition(3);
		assertFalse(TabHelper.<AbstractButton>get(number, "JRadioButtonComp_9").isEnabled()); //LIKE only for text
		TabHelper.press(number, "JRadioButtonComp_1"); //>
		// The second character is a Greek letter, not a digit, so the press raises the
		// numeric-only message, the only message recorded in this test.
		TabHelper.type(number, "jTextFieldComp_1", "5Ο");
		TabHelper.press(number, "jButtonComp_3");
		assertEquals(Arrays.asList("Το κελί τώρα δέχεται μόνο αριθμητικούς χαρακτήρες"), TabHelper.messages);
		TabHelper.type(number, "jTextFieldComp_1", "50");
		TabHelper.press(number, "jButtonComp_3");
		assertFalse(number.isShowing());

		pickColumns();
		assertEquals("SELECT PRODUCT_ID, QUANTITY \nFROM products \nWHERE PRODUCT_ID LIKE '01%' OR QUANTITY>'50'",
				TabHelper.text(tab, "jTextArea7_1"));
		// Previewing with conditions leaves the static flag off; clearEmptiesTheQuery shows that
		// clear turns it back on.
		assertFalse(GUIQueryComposition.isLetQueryComposition());
	}

	@Test
	public void conditionValueKeepsItsQuote() throws Exception {
		// The doubled quote stores a name ending in one quote; finding exactly that row with the
		// typed value shows the quote still works inside the literal.
		TabHelper.reset("INSERT INTO products (PRODUCT_ID, PRODUCT_NAME, QUANTITY) VALUES ('0103', 'ΒΑΝΑ 1/2''', 5)");
		TabHelper.press(tab, "JCheckBox7_1");
		GUIQueryComposition text = condition(1);
		TabHelper.press(text, "JRadioButtonComp_6"); //=
		TabHelper.type(text, "jTextFieldComp_1", "ΒΑΝΑ 1/2'");
		TabHelper.press(text, "jButtonComp_3");
		pickColumns();
		TabHelper.press(tab, "jButton7_1");
		assertEquals(Arrays.asList(Arrays.asList("1", "0103", "5")), TabHelper.cells(TabHelper.get(tab, "table1")));
	}

	@Test
	public void executeFillsTable1OrReportsBadSql() throws Exception {
		pickColumns();
		// Execute runs whatever the text area holds, so a hand-added WHERE filters the rows: only
		// 0102 with 40 and 0201 with 25 are below 50.
		TabHelper.type(tab, "jTextArea7_1", TabHelper.text(tab, "jTextArea7_1") + " \nWHERE QUANTITY<50");
		int open = TabHelper.connections();
		TabHelper.press(tab, "jButton7_1");
		assertTrue(TabHelper.connections() <= open); //the query closes its connection
		assertEquals(Arrays.asList(Arrays.asList("1", "0102", "40"), Arrays.asList("2", "0201", "25")),
				TabHelper.cells(TabHelper.get(tab, "table1")));

		TabHelper.type(tab, "jTextArea7_1", "SELECT PRODUCT_ID FROM");
		try {
			TabHelper.press(tab, "jButton7_1");
		} catch (RuntimeException e) {
			// after the dialog, table 1 is built from the result set of the query before
		}
		assertEquals(Arrays.asList("Η σύνταξη του αιτήματος είναι λάθος"), TabHelper.messages);
	}

	@Test
	public void clearEmptiesTheQuery() {
		TabHelper.press(tab, "JCheckBox7_1");
		pickColumns();
		TabHelper.press(tab, "jButton7_1");
		// Turned off first, so the last assertion shows that clear switches it back on.
		GUIQueryComposition.setLetQueryComposition(false);
		TabHelper.press(tab, "jButton7_2");
		assertEquals("", TabHelper.text(tab, "jTextArea7_1"));
		assertTrue(tab.getSelectedColumns().isEmpty());
		assertFalse(TabHelper.<AbstractButton>get(tab, "JCheckBox7_1").isSelected());
		assertEquals(0, TabHelper.<JComboBox>get(tab, "jComboBox7_1").getSelectedIndex());
		// Clear removes the views of all three scroll panes rather than emptying their tables.
		for (String pane : new String[] {"tableJScrollPane1", "tableJScrollPane2", "tableJScrollPane3"}) {
			assertNull(TabHelper.<JScrollPane>get(tab, pane).getViewport().getView());
		}
		assertTrue(GUIQueryComposition.isLetQueryComposition());
	}
}
