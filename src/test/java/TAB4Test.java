/*
 * Tests the customer tab (TAB4) the way TAB2Test tests suppliers: lookup by code, insertion with
 * its warnings, and clearing. fill puts quotes in the company name so they reach the stored row.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.swing.JTabbedPane;

import org.junit.Before;
import org.junit.Test;

public class TAB4Test {

	private TAB4 tab;

	@Before
	public void setUp() throws Exception {
		TabHelper.reset();
		tab = new TAB4();
		tab.initializeComponent4(new JTabbedPane());
	}

	private void fill(String code, String afm) {
		TabHelper.type(tab, "jTextField4_1", code, "jTextField4_2", "ΤΟ 'ΣΠΙΤΙ' ΟΕ", "jTextField4_3", "ΑΝΝΑ",
				"jTextField4_4", "ΛΑΜΠΡΟΥ", "jTextField4_5", "ΣΤΑΥΡΟΣ", "jTextField4_6", afm, "jTextField4_7", "ΛΑΡΙΣΑΣ",
				"jTextArea4_1", "ΚΥΠΡΟΥ 7", "jTextField4_8", "2410333444");
	}

	@Test
	public void lookUpFillsTheFormOrClearsIt() {
		TabHelper.enter(tab, "jTextField4_1", "1");
		assertEquals("ΟΙΚΟΔΟΜΙΚΗ ΟΕ", TabHelper.text(tab, "jTextField4_2"));
		assertEquals("111222333", TabHelper.text(tab, "jTextField4_6"));
		assertEquals("2109876543", TabHelper.text(tab, "jTextField4_8"));
		TabHelper.enter(tab, "jTextField4_1", "77");
		assertEquals(Arrays.asList("Δεν υπάρχει πελάτης με ΚΩΔΙΚΟ: ' 77 '"), TabHelper.messages);
		assertEquals("", TabHelper.text(tab, "jTextField4_2"));
	}

	@Test
	public void insertStoresTheCustomerOrWarns() throws Exception {
		// Refused in order: an empty code, the existing code 2, a ten-digit tax number, and a
		// phone number longer than its column. Code 3 then stores.
		fill("", "999888777");
		TabHelper.press(tab, "jButton4_1");
		fill("2", "999888777");
		TabHelper.press(tab, "jButton4_1");
		fill("3", "9998887770");
		TabHelper.press(tab, "jButton4_1");
		fill("4", "999888777");
		TabHelper.type(tab, "jTextField4_8", "2410333444, 6971234567"); //longer than the column
		TabHelper.press(tab, "jButton4_1");
		fill("3", "999888777");
		TabHelper.press(tab, "jButton4_1");
		// The fourth message comes from the failed database write, so only its start is checked,
		// and it is removed before the other messages are compared.
		assertTrue(TabHelper.messages.remove(3).startsWith("Τα δεδομένα δεν καταχωρήθηκαν στη Βάση"));
		assertEquals(Arrays.asList("Η φόρμα ΕΙΣΑΓΩΓΗΣ ΠΕΛΑΤΗ έχει κενά πεδία",
				"Υπάρχει ήδη καταχωρημένος πελάτης με ΚΩΔΙΚΟ: 2",
				"Το Α.Φ.Μ.: 9998887770 που εισήγαγες έχει λάθος πλήθος αριθμών",
				"Ο ΠΕΛΑΤΗΣ: ΤΟ 'ΣΠΙΤΙ' ΟΕ έχει καταχωρηθεί στη Βάση"), TabHelper.messages);
		assertEquals(Arrays.asList("3 ΤΟ 'ΣΠΙΤΙ' ΟΕ ΑΝΝΑ ΛΑΜΠΡΟΥ ΣΤΑΥΡΟΣ 999888777 ΛΑΡΙΣΑΣ ΚΥΠΡΟΥ 7 2410333444"),
				TabHelper.rows("SELECT * FROM customers WHERE CUSTOMER_ID='3'"));
	}

	@Test
	public void clearEmptiesTheForm() {
		TabHelper.enter(tab, "jTextField4_1", "1");
		TabHelper.press(tab, "jButton4_2");
		// Clearing after a lookup empties every checked field, including the address area.
		for (String f : new String[] {"jTextField4_1", "jTextField4_2", "jTextField4_6", "jTextArea4_1", "jTextField4_8"}) {
			assertTrue(f, TabHelper.text(tab, f).isEmpty());
		}
	}
}
