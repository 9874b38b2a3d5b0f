/*
 * Shows, for one product, its purchases from suppliers or its sales to customers that are still
 * owed, reusing the window and the display routine of GuiFindOwes with its own title, heading and
 * column names. initializeComponent must run before either display method, because display writes
 * into the label that it creates.
 */
import java.sql.ResultSet;

/**
 * The window that tab 6 opens for a product of table 3: its suppliers or its customers still owed.
 */
public class GuiFindCrossedDept extends GuiFindOwes {

	public void initializeComponent() {
		initializeComponent("ΣΥΓΚΡΙΣΗ ΟΦΕΙΛΩΝ ΠΡΟΪΟΝΤΟΣ");
	}

	public void displaySupplierCrossed(ResultSet RS3, String productID) {
		FindDeptCommunication FD = new FindDeptCommunication();
		String[] columnNames = {"A/A", "ΚΩΔΙΚΟΣ ΑΓΟΡΑΣ", "ΚΩΔΙΚΟΣ ΠΡΟΜΗΘΕΥΤΗ", "ΟΝΟΜΑ ΕΤΑΙΡΕΙΑΣ", "ΟΦΕΙΛΕΣ", "ΗΜΕΡΟΜΗΝΙΑ"};
		// The second column of RS3 is read as a supplier code, so readSupplierCompanyName fills
		// the company-name column beside it.
		display(RS3, "ΠΡΟΜΗΘΕΥΤΕΣ ΤΟΥ ΠΡΟΪΟΝΤΟΣ: " + FD.readProductName(productID), columnNames, FD::readSupplierCompanyName);
	}

	public void displayCustomerCrossed(ResultSet RS4, String productID) {
		FindDeptCommunication FD = new FindDeptCommunication();
		String[] columnNames = {"A/A", "ΚΩΔΙΚΟΣ ΠΩΛΗΣΗΣ", "ΚΩΔΙΚΟΣ ΠΕΛΑΤΗ", "ΟΝΟΜΑ ΕΤΑΙΡΕΙΑΣ", "ΟΦΕΙΛΕΣ", "ΗΜΕΡΟΜΗΝΙΑ"};
		// Here the second column of RS4 is a customer code, so the customer lookup supplies the
		// company name.
		display(RS4, "ΠΕΛΑΤΕΣ ΤΟΥ ΠΡΟΪΟΝΤΟΣ: " + FD.readProductName(productID), columnNames, FD::readCustomerCompanyName);
	}
}
