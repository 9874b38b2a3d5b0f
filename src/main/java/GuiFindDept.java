import java.sql.ResultSet;

/**
 * The window that tab 6 opens for a customer of table 2: the customer's sales still owed.
 */
public class GuiFindDept extends GuiFindOwes {

	public void initializeComponent() {
		initializeComponent("ΟΦΕΙΛΕΣ ΠΕΛΑΤΗ");
	}

	public void displayCustomerProducts(ResultSet RS2, String customerID) {
		FindDeptCommunication FD = new FindDeptCommunication();
		String[] columnNames = {"A/A", "ΚΩΔΙΚΟΣ ΠΩΛΗΣΗΣ", "ΚΩΔΙΚΟΣ ΠΡΟΪΟΝΤΟΣ", "ΟΝΟΜΑ ΠΡΟΪΟΝΤΟΣ", "ΟΦΕΙΛΕΣ", "ΗΜΕΡΟΜΗΝΙΑ"};
		display(RS2, "ΠΕΛΑΤΗΣ: " + FD.readCustomerCompanyName(customerID), columnNames, FD::readProductName);
	}
}
