/*
 * Reads and writes the products, purchases, suppliers, sales and customers tables over JDBC, with
 * one connection per call. Each query method loads the driver, opens a connection from the static
 * settings, runs its query and closes the connection in finally, so nothing stays open between
 * calls. Methods that return a ResultSet first copy it through cache(); the others read what they
 * need into strings, arrays or numbers before closing. Failures are printed and turned into null,
 * empty or zero results, except in insertData, which also shows a dialog and returns false. The
 * static getters let other classes connect with the same settings.
 */
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;

import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetProvider;
import javax.swing.JOptionPane;

public class DataBaseCommunication {
	
	/**
	 * Driver class that each query method loads before it connects.
	 */
	private static String driverClassName="com.mysql.jdbc.Driver";
	/**
	 * The URL, user and password come from the system properties db.url, db.user and db.password,
	 * each with a built-in default. They are read once, when the class loads.
	 */
	private static String url=System.getProperty("db.url", "jdbc:mysql://192.168.178.202/productmanagment");
	private static String name=System.getProperty("db.user", "dbuser");
	private static String password=System.getProperty("db.password", "CHANGE_ME");
	
	/**
	 * Shared by all instances: each query method stores its connection here, and the
	 * unparameterised ones also store their Statement. Each call replaces the value left by the
	 * previous call.
	 */
	static Connection dbConnection = null;
	static Statement statement = null;	
	/**
	 * Each of these holds the result of the latest call of the method that fills it. Those filled
	 * through cache() stay readable; the rest belong to a connection that is already closed when
	 * the method returns.
	 */
	static ResultSet productsRS=null;
	static ResultSet purchaseRS=null;
	static ResultSet supplierRS=null;
	static ResultSet salesRS=null;
	static ResultSet customerRS=null;
	static ResultSet maxPurchaseRS=null;
	static ResultSet maxSaleRS=null;
	static ResultSet purchasesIDsRS=null;
	static ResultSet prodSupIDRS=null;
	static ResultSet productNameRS=null;
	static ResultSet owesRS=null;
	static ResultSet availableQuantityRS=null;
	static ResultSet availableDeptRS=null;
	static ResultSet productCategoryRS=null;

	
	
	
	/**
	 * Returns the products rows whose PRODUCT_ID equals productID as a cached copy. The copy is
	 * empty when nothing matches, and the result is null if loading the driver, connecting or the
	 * query fails.
	 */
	public ResultSet readProducts(String productID) {
		productsRS=null;
		try{				
			Class.forName(driverClassName);
			dbConnection = DriverManager.getConnection(url, name,password);
			String DB_CLASS="*";
			String selectString="SELECT "+DB_CLASS+" From products Where PRODUCT_ID=?";
			PreparedStatement selectStatement = dbConnection.prepareStatement(selectString);
			selectStatement.setString(1, productID);
			productsRS = cache(selectStatement.executeQuery());
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			close(dbConnection);
		}
		return productsRS;
		
	}
	
	
	/**
	 * Returns the first PURCHASE_ID the database lists for the purchases table, or null when the
	 * table is empty or the query fails. Every ID is read into the list, though only the first is
	 * used.
	 */
	public String readAllPurch() {
		ResultSet purchaseALLRS=null;
		ArrayList ArrayPurchaseID=new ArrayList();
		String purchaseID=null;
		try{				
			Class.forName(driverClassName);
			dbConnection = DriverManager.getConnection(url, name,password);
			statement = dbConnection.createStatement();
			String DB_CLASS="PURCHASE_ID";
			String selectString="SELECT "+DB_CLASS+" From purchases";
			purchaseALLRS = statement.executeQuery(selectString);
			while(purchaseALLRS.next()) {
				ArrayPurchaseID.add(purchaseALLRS.getString(1));
			}
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			close(dbConnection);
		}
		if (!ArrayPurchaseID.isEmpty())  //null when there are no purchases yet
			purchaseID=(String) ArrayPurchaseID.get(0);
		return purchaseID;
		
	}
	
	
	
	/**
	 * Same pattern as readProducts, for purchases matched by PURCHASE_ID.
	 */
	public ResultSet readPurchases(String purchaseID) {
		purchaseRS=null;
		try{				
			Class.forName(driverClassName);
			dbConnection = DriverManager.getConnection(url, name,password);
			String DB_CLASS="*";
			String selectString="SELECT "+DB_CLASS+" From purchases Where PURCHASE_ID=?";
			PreparedStatement selectStatement = dbConnection.prepareStatement(selectString);
			selectStatement.setString(1, purchaseID);
			purchaseRS = cache(selectStatement.executeQuery());
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			close(dbConnection);
		}
		return purchaseRS;
		
	}

	
	
	/**
	 * Same pattern as readProducts, for suppliers by SUPPLIER_ID; the same holds for the sales and
	 * customers readers below.
	 */
	public ResultSet readSuppliers(String supplierID) {
		supplierRS=null;
		try{				
			Class.forName(driverClassName);
			dbConnection = DriverManager.getConnection(url, name,password);
			String DB_CLASS1="*";
			String selectString="SELECT "+DB_CLASS1+" From suppliers Where SUPPLIER_ID=?";
			PreparedStatement selectStatement = dbConnection.prepareStatement(selectString);
			selectStatement.setString(1, supplierID);
			supplierRS = cache(selectStatement.executeQuery());
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			close(dbConnection);
		}
		return supplierRS;
		
	}


	public ResultSet readSales(String salesID) {
		salesRS=null;
		try{				
			Class.forName(driverClassName);
			dbConnection = DriverManager.getConnection(url, name,password);
			String DB_CLASS1="*";
			String selectString="SELECT "+DB_CLASS1+" From sales Where SALE_ID=?";
			PreparedStatement selectStatement = dbConnection.prepareStatement(selectString);
			selectStatement.setString(1, salesID);
			salesRS = cache(selectStatement.executeQuery());
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			close(dbConnection);
		}
		return salesRS;
		
	}

	
	public ResultSet readCustomers(String customerID) {
		customerRS=null;
		try{				
			Class.forName(driverClassName);
			dbConnection = DriverManager.getConnection(url, name,password);
			String DB_CLASS1="*";
			String selectString="SELECT "+DB_CLASS1+" From customers Where CUSTOMER_ID=?";
			PreparedStatement selectStatement = dbConnection.prepareStatement(selectString);
			selectStatement.setString(1, customerID);
			customerRS = cache(selectStatement.executeQuery());
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			close(dbConnection);
		}
		return customerRS;
		
	}
	
	

	/**
	 * Finds the purchase with the latest DATE through a subquery on MAX(DATE). If several
	 * purchases share that date, the loop keeps the last one returned; with no rows or on failure
	 * the result is the empty string.
	 */
	public String readMaxPurchaseID(){
		String maxPurchaseID="";
		try{				
			Class.forName(driverClassName);
			dbConnection = DriverManager.getConnection(url, name,password);
			statement = dbConnection.createStatement();
			String DB_CLASS="PURCHASE_ID";
			String selectString="SELECT "+DB_CLASS+" FROM purchases WHERE DATE= (SELECT MAX(DATE) FROM purchases )";
			maxPurchaseRS = statement.executeQuery(selectString);
			while(maxPurchaseRS.next()) {
				maxPurchaseID=maxPurchaseRS.getString("PURCHASE_ID");
			}
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			close(dbConnection);
		}		
		return maxPurchaseID;
		
	}
	
	
	/**
	 * Same as readMaxPurchaseID, for sales. The column is selected as sale_id and read as SALE_ID,
	 * which works because JDBC matches column labels without regard to case.
	 */
	public String readMaxSaleID(){
		String maxSaleID="";
		try{				
			Class.forName(driverClassName);
			dbConnection = DriverManager.getConnection(url, name,password);
			statement = dbConnection.createStatement();
			String DB_CLASS="sale_id";
			String selectString="SELECT "+DB_CLASS+" FROM sales WHERE DATE= (SELECT MAX(DATE) FROM sales )";
			maxSaleRS = statement.executeQuery(selectString);
			while(maxSaleRS.next()) {
				maxSaleID=maxSaleRS.getString("SALE_ID");
			}
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			close(dbConnection);
		}
		return maxSaleID;
		
	}
	
	
	

	/**
	 * Returns the purchase IDs of one product after a dashed placeholder at index 0. For example,
	 * 3 matching purchases give an array of length 4, and none gives length 1. An empty array
	 * comes back only if the query fails before the array is sized.
	 */
	public String[] readAllPurchases(String productID){
		int i=1;
		String DB_CLASS="PURCHASE_ID";
		String cbox1_3[]=new String[0];
		try{
			Class.forName(driverClassName);
			dbConnection = DriverManager.getConnection(url, name,password);
			String selectString="SELECT "+DB_CLASS+" FROM purchases Where PRODUCT_ID=?";
			PreparedStatement selectStatement = dbConnection.prepareStatement(selectString);
			selectStatement.setString(1, productID);
			purchasesIDsRS = selectStatement.executeQuery();
			purchasesIDsRS.last();  //count the rows, then rewind the cursor
			// With no rows, last() finds no row and getRow() gives 0.
			int rowCount = purchasesIDsRS.getRow();
			purchasesIDsRS.first();
			purchasesIDsRS.beforeFirst();
			// The extra slot holds the placeholder, so IDs are stored from index 1, where i
			// starts.
			cbox1_3=new String[rowCount+1];
			cbox1_3[0]="--------------------";
			while(purchasesIDsRS.next()) {
				cbox1_3[i]=purchasesIDsRS.getString(DB_CLASS);
				i++;
			}
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			close(dbConnection);
		}
		return cbox1_3;
		
	}
	
	
	/**
	 * Returns every PRODUCT_ID that starts with categoryID, in an array sized exactly, with no
	 * placeholder. For example, "AB" is bound as "AB%" and matches "AB01" and "AB2"; a % or _
	 * inside categoryID still acts as a LIKE wildcard.
	 */
	public String[] readCategoryProducts(String categoryID){
		int i=0;
		String cbox1_2[]=new String[0];
		try{
			Class.forName(driverClassName);
			dbConnection = DriverManager.getConnection(url, name,password);
			String DB_CLASS="PRODUCT_ID";
			String selectString="SELECT "+DB_CLASS+" FROM products Where PRODUCT_ID LIKE ?";
			PreparedStatement selectStatement = dbConnection.prepareStatement(selectString);
			selectStatement.setString(1, categoryID+"%");
			productCategoryRS = selectStatement.executeQuery();
			productCategoryRS.last();  //count the rows, then rewind the cursor
		    int rowCount = productCategoryRS.getRow();
		    productCategoryRS.first();
		    productCategoryRS.beforeFirst();
		    cbox1_2=new String[rowCount];
			while(productCategoryRS.next()) {
				cbox1_2[i]=productCategoryRS.getString(DB_CLASS);
				i++;
			}
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			close(dbConnection);
		}
		return cbox1_2;
		
	}
	
	
	
	/**
	 * Lists each distinct product bought from the supplier as "ID name". The first query fills the
	 * array with PRODUCT_IDs from purchases, then each entry is looked up in products over the
	 * same open connection. For example, "P7" named "Bolt" becomes "P7 Bolt". An ID with no
	 * products row stays bare, and one with several rows gets every name appended.
	 */
	public String[] findProductsForSupplier(String supplierID) {
		String products[] = new String[0];
		try{	
			int i=0;
			Class.forName(driverClassName);
			dbConnection = DriverManager.getConnection(url, name,password);
			String DB_CLASS="PRODUCT_ID";
			String selectString1="SELECT DISTINCT "+DB_CLASS+" From purchases Where SUPPLIER_ID=?";
			PreparedStatement selectStatement = dbConnection.prepareStatement(selectString1);
			selectStatement.setString(1, supplierID);
			prodSupIDRS = selectStatement.executeQuery();
			prodSupIDRS.last();
			int rowCount = prodSupIDRS.getRow();
			prodSupIDRS.first();
			prodSupIDRS.beforeFirst();
			products=new String[rowCount];			
			while(prodSupIDRS.next()) {
				products[i]=prodSupIDRS.getString(DB_CLASS);
				i++;
			}
			for(int k=0;k<products.length;k++){
				DB_CLASS="PRODUCT_NAME";
				String selectString2="SELECT "+DB_CLASS+" From products Where PRODUCT_ID=?";
				PreparedStatement nameStatement = dbConnection.prepareStatement(selectString2);
				nameStatement.setString(1, products[k]);
				productNameRS = nameStatement.executeQuery();
				while(productNameRS.next()) {
					String temp=productNameRS.getString(DB_CLASS);
					products[k]=products[k]+" "+temp;
				}
			}			
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			close(dbConnection);
		}
		return products;		
	}
	
	
	/**
	 * Returns the OWES of the purchase, from the last row if several match. It is 0.0 when nothing
	 * matches or the query fails, and getDouble also gives 0 for an SQL NULL.
	 */
	public Double readOwes(String purchaseID) {
		Double priceOwed=0.0;
		try{	
			Class.forName(driverClassName);
			dbConnection = DriverManager.getConnection(url, name,password);
			String DB_CLASS="OWES";
			String selectString="SELECT "+DB_CLASS+" FROM purchases Where PURCHASE_ID=?";
			PreparedStatement selectStatement = dbConnection.prepareStatement(selectString);
			selectStatement.setString(1, purchaseID);
			owesRS = selectStatement.executeQuery();
			while(owesRS.next()) {
				priceOwed=owesRS.getDouble(DB_CLASS);
			}
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			close(dbConnection);
		}
		return priceOwed;
	}
	
	
	/**
	 * A missing product, a failure and a stock of zero all return 0.
	 */
	public Integer readAvailableQuantity(String productID) {
		int quantity=0;
		try{	
			Class.forName(driverClassName);
			dbConnection = DriverManager.getConnection(url, name,password);
			String DB_CLASS="QUANTITY";
			String selectString="SELECT "+DB_CLASS+" FROM products Where PRODUCT_ID=?";
			PreparedStatement selectStatement = dbConnection.prepareStatement(selectString);
			selectStatement.setString(1, productID);
			availableQuantityRS = selectStatement.executeQuery();
			while(availableQuantityRS.next()) {
				quantity=availableQuantityRS.getInt(DB_CLASS);
			}
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			close(dbConnection);
		}
		return quantity;
	}
	
	
	/**
	 * Same pattern as readOwes, reading DEPT from sales by SALE_ID.
	 */
	public Double readDept(String saleID) {
		double dept=0;
		try{	
			Class.forName(driverClassName);
			dbConnection = DriverManager.getConnection(url, name,password);
			String DB_CLASS="DEPT";
			String selectString="SELECT "+DB_CLASS+" FROM sales Where SALE_ID=?";
			PreparedStatement selectStatement = dbConnection.prepareStatement(selectString);
			selectStatement.setString(1, saleID);
			availableDeptRS = selectStatement.executeQuery();
			while(availableDeptRS.next()) {
				dept=availableDeptRS.getDouble(DB_CLASS);
			}
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			close(dbConnection);
		}
		return dept;
	}
	

	// Runs an insert, update or delete with its values as parameters; false if nothing was saved
	public boolean insertData(String insertD, Object... values) {
		try{
			Class.forName(driverClassName);
			dbConnection = DriverManager.getConnection(url, name,password);
			PreparedStatement insertStatement = dbConnection.prepareStatement(insertD);
			// Binds the values in order to the ? placeholders. JDBC parameters start at 1, so
			// values[0] goes to position 1.
			for (int i = 0; i < values.length; i++)
				insertStatement.setObject(i + 1, values[i]);
			// The affected-row count is not checked, so true means only that the statement ran
			// without an exception, even if it changed no rows.
			insertStatement.executeUpdate();
			return true;
		}catch(Exception e){
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, "Τα δεδομένα δεν καταχωρήθηκαν στη Βάση:\n" + e.getMessage(), "ΠΡΟΣΟΧΗ!", JOptionPane.ERROR_MESSAGE);
			return false;
		}finally{
			close(dbConnection);
		}
	}
	
	// Copies the rows, so that they can be read after the connection is closed
	ResultSet cache(ResultSet rs) throws Exception {
		CachedRowSet rows = RowSetProvider.newFactory().createCachedRowSet();
		// populate reads every row into memory, so it must run before close(), since closing the
		// connection closes rs.
		rows.populate(rs);
		return rows;
	}
	
	// Closes a connection, and with it its statements and result sets
	void close(Connection connection) {
		try{
			// The connection is null if none has ever opened. If a later getConnection fails, it
			// can hold an earlier connection that is already closed, and JDBC makes closing that
			// connection again a no-op.
			if (connection != null)
				connection.close();
		}catch(Exception e){
			e.printStackTrace();
		}
	}


	/**
	 * @return the driverClassName
	 */
	public static String getDriverClassName() {
		// These static getters give other classes the same settings, so they connect the same way.
		return driverClassName;
	}


	/**
	 * @return the url
	 */
	public static String getUrl() {
		return url;
	}


	/**
	 * @return the name
	 */
	public static String getName() {
		return name;
	}


	/**
	 * @return the password
	 */
	public static String getPassword() {
		return password;
	}

}
