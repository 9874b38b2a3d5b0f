/*
 * Tests the supplier tab (TAB2): looking a supplier up by code, inserting one with checks for
 * empty fields, an existing code and the number of digits in the tax number, listing a supplier's
 * products, and clearing the form. fill supplies every field and puts an apostrophe in the company
 * name.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.util.Arrays;

import javax.swing.JLabel;
import javax.swing.JTabbedPane;

import org.junit.Before;
import org.junit.Test;

public class TAB2Test {

	private TAB2 tab;

	@Before
	public void setUp() throws Exception {
		TabHelper.reset();
		tab = new TAB2();
		tab.initializeComponent2(new JTabbedPane());
	}

	private void fill(String code, String afm) {
		TabHelper.type(tab, "jTextField2_1", code, "jTextField2_2", "O'NEIL ΑΕ", "jTextField2_3", "ΝΙΚΟΣ",
				"jTextField2_4", "ΝΙΚΟΥ", "jTextField2_5", "ΓΙΑΝΝΗΣ", "jTextField2_6", afm, "jTextField2_7", "Α ΠΑΤΡΩΝ",
				"jTextArea2_1", "ΜΑΙΖΩΝΟΣ 1", "jTextField2_8", "2610111222");
	}

	@Test
	public void lookUpFillsTheFormOrClearsIt() {
		// Enter in the code field runs the lookup. An unknown code warns and clears the fields,
		// including the code itself.
		TabHelper.enter(tab, "jTextField2_1", "2");
		assertEquals("ΧΡΩΜΑΤΑ ΒΟΡΡΑ ΕΠΕ", TabHelper.text(tab, "jTextField2_2"));
		assertEquals("987654321", TabHelper.text(tab, "jTextField2_6"));
		assertEquals("ΕΓΝΑΤΙΑΣ 5, ΘΕΣΣΑΛΟΝΙΚΗ", TabHelper.text(tab, "jTextArea2_1"));
		TabHelper.enter(tab, "jTextField2_1", "77");
		assertEquals(Arrays.asList("Δεν υπάρχει προμηθευτής με ΚΩΔΙΚΟ: ' 77 '"), TabHelper.messages);
		assertEquals("", TabHelper.text(tab, "jTextField2_2"));
		assertEquals("", TabHelper.text(tab, "jTextField2_1"));
	}

	@Test
	public void insertStoresTheSupplierOrWarns() throws Exception {
		// Three inserts are refused in order: an empty tax number, the existing code 1, and an
		// eight-digit tax number. None of them stores supplier 3.
		fill("3", "");
		TabHelper.press(tab, "jButton2_1");
		fill("1", "123456789");
		TabHelper.press(tab, "jButton2_1");
		fill("3", "12345678");
		TabHelper.press(tab, "jButton2_1");
		assertEquals(Arrays.asList("Η φόρμα ΕΙΣΑΓΩΓΗΣ ΠΡΟΜΗΘΕΥΤΗ έχει κενά πεδία",
				"Υπάρχει ήδη καταχωρημένος προμηθευτής με ΚΩΔΙΚΟ: 1",
				"Το Α.Φ.Μ.: 12345678 που εισήγαγες έχει λάθος πλήθος αριθμών"), TabHelper.messages);
		assertEquals(Arrays.asList(), TabHelper.rows("SELECT * FROM suppliers WHERE SUPPLIER_ID='3'"));

		fill("3", "555666777");
		TabHelper.press(tab, "jButton2_1");
		// The message is at index 3 because the three warnings above come first.
		assertEquals("Ο προμηθευτής: O'NEIL ΑΕ καταχωρήθηκε στη Βάση", TabHelper.messages.get(3));
		assertEquals(Arrays.asList("3 O'NEIL ΑΕ ΝΙΚΟΣ ΝΙΚΟΥ ΓΙΑΝΝΗΣ 555666777 Α ΠΑΤΡΩΝ ΜΑΙΖΩΝΟΣ 1 2610111222"),
				TabHelper.rows("SELECT * FROM suppliers WHERE SUPPLIER_ID='3'"));
	}

	@Test
	public void productsOfTheSupplierAreListed() throws Exception {
		// With this extra purchase of 0102 from supplier 1, the list numbers 0101 and 0102 in
		// order, one per line.
		TabHelper.reset("INSERT INTO purchases (PURCHASE_ID, PRODUCT_ID, SUPPLIER_ID, DATE, OWES) VALUES ('4', '0102', '1', '2026-06-01', 0)");
		TabHelper.enter(tab, "jTextField2_1", "1");
		TabHelper.press(tab, "jButton2_3");
		assertEquals("1. 0101 ΒΡΥΣΗ ΚΟΥΖΙΝΑΣ\n2. 0102 ΣΩΛΗΝΑΣ PVC 2m\n", TabHelper.text(tab, "jTextArea2_2"));
		// jLabel2_11 shows the supplier's company name in red.
		JLabel company = TabHelper.get(tab, "jLabel2_11");
		assertEquals("ΥΔΡΟΤΕΧΝΙΚΗ ΑΕ", company.getText());
		assertEquals(Color.RED, company.getForeground());
	}

	@Test
	public void clearEmptiesTheForm() {
		TabHelper.enter(tab, "jTextField2_1", "1");
		TabHelper.press(tab, "jButton2_3");
		TabHelper.press(tab, "jButton2_2");
		for (String f : new String[] {"jTextField2_1", "jTextField2_2", "jTextField2_6", "jTextArea2_1", "jTextArea2_2"}) {
			assertTrue(f, TabHelper.text(tab, f).isEmpty());
		}
		// Clearing empties the company label as well as the fields.
		assertEquals("", TabHelper.<JLabel>get(tab, "jLabel2_11").getText());
	}
}
