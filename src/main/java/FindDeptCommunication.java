/*
 * Sums and lists the OWES amounts of purchases and the DEPT amounts of sales. Each method opens
 * its own connection from the DataBaseCommunication settings, runs one query and closes the
 * connection in finally. ResultSet results are copied through cache() first, and string results
 * are read before closing. The methods give per-party totals, per-party row lists, and company and
 * product name lookups. A product view finds products with amounts outstanding on both sides; the
 * per-product total and row queries take one of those IDs. Failures print a stack trace and give
 * null.
 */
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

public class FindDeptCommunication {
	
	/**
	 * Shared by all instances; each call replaces the connection and statement of the previous
	 * call.
	 */
	static Connection dbConnectionMeta = null;
	static Statement statementMeta = null;	
	static ResultSet owesRS=null;
	static ResultSet deptRS=null;
	static ResultSet productsRS1=null;
	static ResultSet productsRS2=null;
	/**
	 * Filled by both findCustomersDeptComparedWithSuppliersDept and readCustomersDept, so a call
	 * of either replaces what the other left in this field. A caller's own reference to an earlier
	 * returned copy is unaffected.
	 */
	static ResultSet customersDeptRS=null;
	static ResultSet suppliersDeptRS=null;
	static ResultSet SuppliersCrossedRS=null;
	static ResultSet CustomersCrossedRS=null;
	
	/**
	 * Used for the static connection settings and for cache() and close(), which are instance
	 * methods and need an object.
	 */
	DataBaseCommunication DBC = new DataBaseCommunication();

	
	/**
	 * Gives one row per supplier that has any purchase whose OWES is not 0: SUPPLIER_ID, the count
	 * of those purchase rows, and the sums of TOTAL_PURCHASE_PRICE and OWES. For example,
	 * purchases of S1 owing 10 and 5, plus one fully paid, give S1, 2, the two totals added, and
	 * 15.
	 */
	public ResultSet readAllOwes() {
		owesRS=null;
		try{				
			Class.forName(DBC.getDriverClassName());
			dbConnectionMeta = DriverManager.getConnection(DBC.getUrl(), DBC.getName(), DBC.getPassword());
			statementMeta = dbConnectionMeta.createStatement();
			String selectString="SELECT SUPPLIER_ID, count(PRODUCT_ID), sum(TOTAL_PURCHASE_PRICE),sum(OWES) FROM purchases where OWES!=0 GROUP BY SUPPLIER_ID";
			owesRS = DBC.cache(statementMeta.executeQuery(selectString));
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			DBC.close(dbConnectionMeta);
		}
		return owesRS;	
	}


	/**
	 * Same grouping as readAllOwes, for sales by CUSTOMER_ID, using TOTAL_SALE_PRICE and DEPT.
	 */
	public ResultSet readAllDept() {
		deptRS=null;
		try{				
			Class.forName(DBC.getDriverClassName());
			dbConnectionMeta = DriverManager.getConnection(DBC.getUrl(), DBC.getName(), DBC.getPassword());
			statementMeta = dbConnectionMeta.createStatement();
			String selectString="SELECT CUSTOMER_ID, count(PRODUCT_ID), sum(TOTAL_SALE_PRICE), sum(DEPT) FROM sales where DEPT!=0 GROUP BY CUSTOMER_ID";
			deptRS = DBC.cache(statementMeta.executeQuery(selectString));
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			DBC.close(dbConnectionMeta);
		}
		return deptRS;	
	}


	/**
	 * Lists one supplier's purchases with OWES above 0, so negative amounts are left out, unlike
	 * the != 0 filters of the other queries here. GROUP BY PURCHASE_ID yields one row per purchase
	 * ID.
	 */
	public ResultSet readProductsOfSuppliers(String supplierID) {
		productsRS1=null;
		try{				
			Class.forName(DBC.getDriverClassName());
			dbConnectionMeta = DriverManager.getConnection(DBC.getUrl(), DBC.getName(), DBC.getPassword());
			String selectString="SELECT PURCHASE_ID, PRODUCT_ID, OWES, DATE FROM purchases where SUPPLIER_ID=? AND OWES>0 GROUP BY PURCHASE_ID";
			PreparedStatement selectStatement = dbConnectionMeta.prepareStatement(selectString);
			selectStatement.setString(1, supplierID);
			productsRS1 = DBC.cache(selectStatement.executeQuery());
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			DBC.close(dbConnectionMeta);
		}
		return productsRS1;	
	}


	/**
	 * Customer counterpart of readProductsOfSuppliers, over sales with DEPT above 0.
	 */
	public ResultSet readProductsOfCustomers(String customerID) {
		productsRS2=null;
		try{				
			Class.forName(DBC.getDriverClassName());
			dbConnectionMeta = DriverManager.getConnection(DBC.getUrl(), DBC.getName(), DBC.getPassword());
			String selectString="SELECT SALE_ID, PRODUCT_ID, DEPT, DATE FROM sales where CUSTOMER_ID=? AND DEPT>0 GROUP BY SALE_ID";
			PreparedStatement selectStatement = dbConnectionMeta.prepareStatement(selectString);
			selectStatement.setString(1, customerID);
			productsRS2 = DBC.cache(selectStatement.executeQuery());
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			DBC.close(dbConnectionMeta);
		}
		return productsRS2;	
	}


	/**
	 * Returns the supplier's COMPANY_NAME, the last one if several rows match, or null when none
	 * match or the query fails.
	 */
	public String readSupplierCompanyName(String supplierID) {
		ResultSet RS=null;
		String companyName=null;
		try{	
			Class.forName(DBC.getDriverClassName());
			dbConnectionMeta = DriverManager.getConnection(DBC.getUrl(), DBC.getName(), DBC.getPassword());
			String selectString="SELECT COMPANY_NAME FROM suppliers where SUPPLIER_ID=?";
			PreparedStatement selectStatement = dbConnectionMeta.prepareStatement(selectString);
			selectStatement.setString(1, supplierID);
			RS = selectStatement.executeQuery();
			while(RS.next()) {
				companyName=RS.getString("COMPANY_NAME");
			}
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			DBC.close(dbConnectionMeta);
		}
		return companyName;
	}


	/**
	 * Same as readSupplierCompanyName, for customers.
	 */
	public String readCustomerCompanyName(String customerID) {
		ResultSet RS=null;
		String companyName=null;
		try{	
			Class.forName(DBC.getDriverClassName());
			dbConnectionMeta = DriverManager.getConnection(DBC.getUrl(), DBC.getName(), DBC.getPassword());
			String selectString="SELECT COMPANY_NAME FROM customers where CUSTOMER_ID=?";
			PreparedStatement selectStatement = dbConnectionMeta.prepareStatement(selectString);
			selectStatement.setString(1, customerID);
			RS = selectStatement.executeQuery();
			while(RS.next()) {
				companyName=RS.getString("COMPANY_NAME");
			}
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			DBC.close(dbConnectionMeta);
		}
		return companyName;
	}
	
	
	/**
	 * Returns the distinct PRODUCT_IDs that appear both in sales with DEPT not 0 and in purchases
	 * with OWES not 0. A product with unpaid sales but fully paid purchases is left out.
	 */
	public ResultSet findCustomersDeptComparedWithSuppliersDept() {
		customersDeptRS=null;
		try{	
			Class.forName(DBC.getDriverClassName());
			dbConnectionMeta = DriverManager.getConnection(DBC.getUrl(), DBC.getName(), DBC.getPassword());
			statementMeta = dbConnectionMeta.createStatement();
			String selectString="SELECT DISTINCT(PRODUCT_ID) FROM sales " +
					"where DEPT!=0 AND PRODUCT_ID in (SELECT PRODUCT_ID FROM purchases where OWES!=0 )";
			customersDeptRS = DBC.cache(statementMeta.executeQuery(selectString));
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			DBC.close(dbConnectionMeta);
		}
		return customersDeptRS;	
	}
	

	/**
	 * Totals the unpaid purchases of one product. COUNT(SUPPLIER_ID) counts purchase rows, so one
	 * supplier with two unpaid purchases of the product gives 2. No row comes back when nothing is
	 * owed for the product.
	 */
	public ResultSet readSuppliersDept(String productID) {
		suppliersDeptRS=null;
		try{	
			Class.forName(DBC.getDriverClassName());
			dbConnectionMeta = DriverManager.getConnection(DBC.getUrl(), DBC.getName(), DBC.getPassword());
			String selectString="SELECT PRODUCT_ID,COUNT(SUPPLIER_ID), SUM(OWES) FROM purchases WHERE OWES!=0 AND PRODUCT_ID = ? GROUP BY PRODUCT_ID";
			PreparedStatement selectStatement = dbConnectionMeta.prepareStatement(selectString);
			selectStatement.setString(1, productID);
			suppliersDeptRS = DBC.cache(selectStatement.executeQuery());
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			DBC.close(dbConnectionMeta);
		}
		return suppliersDeptRS;	
	}
	
	
	/**
	 * Customer-side counterpart of readSuppliersDept, over sales and DEPT.
	 */
	public ResultSet readCustomersDept(String productID) {
		customersDeptRS=null;
		try{	
			Class.forName(DBC.getDriverClassName());
			dbConnectionMeta = DriverManager.getConnection(DBC.getUrl(), DBC.getName(), DBC.getPassword());
			String selectString="SELECT PRODUCT_ID, COUNT(CUSTOMER_ID), SUM(DEPT) FROM sales WHERE DEPT!=0 AND PRODUCT_ID = ? GROUP BY PRODUCT_ID";
			PreparedStatement selectStatement = dbConnectionMeta.prepareStatement(selectString);
			selectStatement.setString(1, productID);
			customersDeptRS = DBC.cache(selectStatement.executeQuery());
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			DBC.close(dbConnectionMeta);
		}
		return customersDeptRS;	
	}
	
	
	/**
	 * Lists each unpaid purchase of the product with its supplier, amount and date, one row per
	 * purchase, with no grouping.
	 */
	public ResultSet findSuppliersForProductCrossed(String productID) {
		SuppliersCrossedRS=null;
		try{	
			Class.forName(DBC.getDriverClassName());
			dbConnectionMeta = DriverManager.getConnection(DBC.getUrl(), DBC.getName(), DBC.getPassword());
			String selectString="SELECT PURCHASE_ID, SUPPLIER_ID, OWES, DATE FROM purchases WHERE OWES!=0 AND PRODUCT_ID = ?";
			PreparedStatement selectStatement = dbConnectionMeta.prepareStatement(selectString);
			selectStatement.setString(1, productID);
			SuppliersCrossedRS = DBC.cache(selectStatement.executeQuery());
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			DBC.close(dbConnectionMeta);
		}
		return SuppliersCrossedRS;	
	}
	

	/**
	 * Sales counterpart of findSuppliersForProductCrossed.
	 */
	public ResultSet findCustomersForProductCrossed(String productID) {
		CustomersCrossedRS=null;
		try{	
			Class.forName(DBC.getDriverClassName());
			dbConnectionMeta = DriverManager.getConnection(DBC.getUrl(), DBC.getName(), DBC.getPassword());
			String selectString="SELECT SALE_ID, CUSTOMER_ID, DEPT, DATE FROM sales WHERE DEPT!=0 AND PRODUCT_ID = ?";
			PreparedStatement selectStatement = dbConnectionMeta.prepareStatement(selectString);
			selectStatement.setString(1, productID);
			CustomersCrossedRS = DBC.cache(selectStatement.executeQuery());
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			DBC.close(dbConnectionMeta);
		}
		return CustomersCrossedRS;	
	}


	/**
	 * Returns the product's PRODUCT_NAME, the last match if there are several, or null when none
	 * match or the query fails.
	 */
	public String readProductName(String productID) {
		ResultSet RS=null;
		String productName=null;
		try{	
			Class.forName(DBC.getDriverClassName());
			dbConnectionMeta = DriverManager.getConnection(DBC.getUrl(), DBC.getName(), DBC.getPassword());
			String selectString="SELECT PRODUCT_NAME FROM products WHERE PRODUCT_ID=?";
			PreparedStatement selectStatement = dbConnectionMeta.prepareStatement(selectString);
			selectStatement.setString(1, productID);
			RS = selectStatement.executeQuery();
			while(RS.next()) {
				productName=RS.getString("PRODUCT_NAME");
			}
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			DBC.close(dbConnectionMeta);
		}
		return productName;
	}

	

}
