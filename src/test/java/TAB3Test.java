/*
 * Tests the sales tab (TAB3): looking a sale up by code, filling price and date from a product
 * code, computing total and debt from a discount, inserting with quantity and duplicate checks,
 * paying off a debt, and clearing. Messages are matched only by a prefix or suffix of their text.
 * fill enters product 0201 and a zero discount with Enter, so the price, total and date fields get
 * computed.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.util.Arrays;

import javax.swing.JTabbedPane;

import org.junit.Before;
import org.junit.Test;

public class TAB3Test {

	private TAB3 tab;

	@Before
	public void setUp() throws Exception {
		TabHelper.reset();
		tab = new TAB3();
		tab.initializeComponent3(new JTabbedPane());
	}

	private void fill(String saleCode, String quantity) {
		TabHelper.type(tab, "jTextField3_1", saleCode, "jTextField3_3", "1", "jTextField3_5", quantity);
		// Product Enter fills the price and date before discount Enter computes the total, so this
		// order matters.
		TabHelper.enter(tab, "jTextField3_2", "0201");
		TabHelper.enter(tab, "jTextField3_6", "0");
	}

	/** The message starts with the escaped text: the tab writes its Greek as escapes. */
	private void assertMessage(int i, String start) {
		assertTrue(TabHelper.messages.get(i), TabHelper.messages.get(i).startsWith(start));
	}

	@Test
	public void lookUpFillsTheFormOrWarns() {
		TabHelper.enter(tab, "jTextField3_1", "1");
		// Sale 1 is 10 pieces at 10.0 with no discount, giving 100.0, with 40.0 still owed.
		assertEquals(Arrays.asList("1", "0101", "1", "10.0", "10", "0.0", "100.0", "2026-04-01", "40.0"),
				Arrays.asList(TabHelper.text(tab, "jTextField3_1"), TabHelper.text(tab, "jTextField3_2"),
						TabHelper.text(tab, "jTextField3_3"), TabHelper.text(tab, "jTextField3_4"),
						TabHelper.text(tab, "jTextField3_5"), TabHelper.text(tab, "jTextField3_6"),
						TabHelper.text(tab, "jTextField3_7"), TabHelper.text(tab, "jTextField3_8"),
						TabHelper.text(tab, "jTextField3_9")));
		TabHelper.enter(tab, "jTextField3_1", "77");
		assertEquals(1, TabHelper.messages.size());
		// Only the start of the warning and its ': 77' ending are checked.
		assertMessage(0, "\u0394\u03b5\u03bd \u03c5\u03c0\u03ac\u03c1\u03c7\u03b5\u03b9 \u03ba\u03b1\u03c4\u03b1\u03c7\u03ce\u03c1\u03b7\u03c3\u03b7");
		assertTrue(TabHelper.messages.get(0).endsWith(": 77"));
	}

	@Test
	public void productCodeFillsPriceAndDate() {
		TabHelper.enter(tab, "jTextField3_2", "0201");
		assertEquals("18.0", TabHelper.text(tab, "jTextField3_4"));
		assertEquals(LocalDate.now().toString(), TabHelper.text(tab, "jTextField3_8"));
	}

	@Test
	public void discountSetsTotalAndDebt() {
		TabHelper.type(tab, "jTextField3_4", "10", "jTextField3_5", "1");
		TabHelper.enter(tab, "jTextField3_6", "33.333");
		// 10 × 1 less 33.333% is 6.6667, shown as 6.67, and the debt field takes the same amount.
		assertEquals("6.67", TabHelper.text(tab, "jTextField3_7"));
		assertEquals("6.67", TabHelper.text(tab, "jTextField3_9"));
	}

	@Test
	public void insertStoresTheSaleOrWarns() throws Exception {
		// In order: an empty form; quantity 26, over the 25 in stock (the message ends with 25);
		// code 3 taken (the message ends with 4, the code accepted later); and code 2 taken. The
		// sales table keeps its three rows.
		TabHelper.press(tab, "jButton3_1");
		fill("4", "26");
		TabHelper.press(tab, "jButton3_1");
		fill("3", "5");
		TabHelper.press(tab, "jButton3_1");
		fill("2", "5");
		TabHelper.press(tab, "jButton3_1");
		assertEquals(4, TabHelper.messages.size());
		assertMessage(0, "\u0397 \u03c6\u03cc\u03c1\u03bc\u03b1 \u0395\u0399\u03a3\u0391\u0393\u03a9\u0393\u0397\u03a3 \u03a0\u03a9\u039b\u0397\u03a3\u0397\u03a3");
		assertMessage(1, "\u0397 \u03a0\u039f\u03a3\u039f\u03a4\u0397\u03a4\u0391");
		assertTrue(TabHelper.messages.get(1).endsWith(": 25"));
		assertMessage(2, "\u0394\u03b5\u03bd \u03bc\u03c0\u03bf\u03c1\u03b5\u03af");
		assertTrue(TabHelper.messages.get(2).endsWith(": 4"));
		assertMessage(3, "\u0394\u03b5\u03bd \u03bc\u03c0\u03bf\u03c1\u03b5\u03af");
		assertEquals(3, TabHelper.rows("SELECT * FROM sales").size());

		fill("4", "5");
		// A value with an apostrophe in field 3 is stored as typed.
		TabHelper.type(tab, "jTextField3_3", "Κ'1");
		TabHelper.press(tab, "jButton3_1");
		assertMessage(4, "\u039f \u039a\u03a9\u0394\u0399\u039a\u039f\u03a3 \u03a0\u03a9\u039b\u0397\u03a3\u0397\u03a3: 4");
		// 5 pieces at 18 is 90, all of it owed, and the stock of 0201 drops from 25 to 20.
		assertEquals(Arrays.asList("4 0201 Κ'1 18 5 0 90 " + LocalDate.now() + " 00:00:00.0 90"),
				TabHelper.rows("SELECT * FROM sales WHERE SALE_ID='4'"));
		assertEquals(Arrays.asList("20"), TabHelper.rows("SELECT QUANTITY FROM products WHERE PRODUCT_ID='0201'"));
		assertEquals("4", TabHelper.text(tab, "jTextField3_10"));
	}

	@Test
	public void payingOffLowersTheDebtOrWarns() throws Exception {
		TabHelper.enter(tab, "jTextField3_1", "3");
		// Sale 3 owes 90: 90.5, 0 and -5 are refused, and 30 leaves 60.
		for (String amount : new String[] {"90.5", "0", "-5", "30"}) {
			TabHelper.type(tab, "jTextField3_9", amount);
			TabHelper.press(tab, "jButton3_3");
		}
		assertEquals(4, TabHelper.messages.size());
		for (int i = 0; i < 3; i++) {
			assertTrue(TabHelper.messages.get(i).endsWith("\u03b4\u03b5\u03bd \u03bc\u03c0\u03bf\u03c1\u03b5\u03af \u03bd\u03b1 \u03b1\u03c6\u03b1\u03b9\u03c1\u03b5\u03b8\u03b5\u03af \u03b1\u03c0\u03cc \u03c4\u03bf \u03b5\u03bd\u03b1\u03c0\u03bf\u03bc\u03b5\u03af\u03bd\u03b1\u03bd \u03c7\u03c1\u03ad\u03bf\u03c2"));
		}
		assertMessage(3, "\u03a4\u03bf \u03c7\u03c1\u03ad\u03bf\u03c2: 30.0");
		assertEquals(Arrays.asList("60"), TabHelper.rows("SELECT DEPT FROM sales WHERE SALE_ID='3'"));
	}

	@Test
	public void clearEmptiesTheForm() {
		TabHelper.enter(tab, "jTextField3_1", "1");
		TabHelper.press(tab, "jButton3_2");
		// Only fields 1 to 9 are checked; field 10 holds the last stored code.
		for (int i = 1; i <= 9; i++) {
			assertTrue(TabHelper.text(tab, "jTextField3_" + i).isEmpty());
		}
	}
}
