/*
 * Reads purchase totals, sales totals checked against per-product limits, product prices and
 * quantities, and product names from a database. The driver, URL, credentials, row caching and
 * closing all come from DataBaseCommunication. Every method follows the same sequence: load the
 * driver, open a connection into the shared static field, prepare and bind a statement, read or
 * cache the rows, and close the connection in finally. The two readConditionSales methods take id
 * and limit pairs from a TAB5 object and write matched totals back through it. readPercentage
 * builds its query from the ids TAB5 returns from getNewProductID, the array those methods fill
 * in.
 */
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Each method opens a new connection and closes it before it returns; a returned ResultSet is a
 * copy of the rows, or null if the query failed.
 */
public class MetakylisiCostousCommunication {
    /**
     * Shared by every instance and every method; each call overwrites it with its own connection
     * and closes that connection in finally.
     */
    static Connection dbConnectionMeta = null;
    /**
     * These result holders are static too; each method that returns a ResultSet sets its holder to
     * null first, so a failed query returns null instead of an earlier call's rows.
     */
    static ResultSet datesRS1 = null;
    static ResultSet SumQuantityRS = null;
    static ResultSet salesRS = null;
    static ResultSet selectedProductRS = null;
    static ResultSet productsRS = null;
    static ResultSet productNameRS = null;

    /**
     * Supplies the driver class name, URL, user name and password, plus the cache and close
     * helpers that each method uses.
     */
    DataBaseCommunication DBC = new DataBaseCommunication();

    public ResultSet readDatesPurchases(String todayDate2, String givenDate2, double condition) {

        datesRS1 = null;
        try {
            // Loads the JDBC driver class so DriverManager can find it before getConnection.
            Class.forName(DBC.getDriverClassName());
            dbConnectionMeta = DriverManager.getConnection(DBC.getUrl(), DBC.getName(), DBC.getPassword());

            // The multiplier is joined into the select list as text, so with condition 1.5 and 10
            // units bought, that product's total becomes 15.0; both date bounds are inclusive.
            String selectString = "SELECT PRODUCT_ID, SUM(QUANTITY)*" + condition
                    + ", DATE FROM purchases where DATE>=? AND DATE<=? GROUP BY PRODUCT_ID";
            PreparedStatement preparedStatement = dbConnectionMeta.prepareStatement(selectString);
            // The given date is the lower bound and today's date the upper, matching the order of
            // the placeholders.
            preparedStatement.setString(1, givenDate2);
            preparedStatement.setString(2, todayDate2);

            // Rows are cached before finally closes the connection, so the caller can still read
            // them.
            datesRS1 = DBC.cache(preparedStatement.executeQuery());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DBC.close(dbConnectionMeta);
        }
        // If anything above throws, this returns null.
        return datesRS1;
    }

    /**
     * For each id and limit pair from TAB5, stores the id and its sold total in the matching row
     * of the new-product array when the limit is at least the total sold in the range; rows with
     * no match keep their earlier contents.
     */
    public void readConditionSalesForNotSaled(String todayDate2, String givenDate2) {
        String productID;
        String quantity;
        try {
            Class.forName(DBC.getDriverClassName());
            dbConnectionMeta = DriverManager.getConnection(DBC.getUrl(), DBC.getName(), DBC.getPassword());

            // Products whose given limit is at least the quantity sold in the date range
            String selectString = "SELECT PRODUCT_ID, SUM(QUANTITY) FROM sales where PRODUCT_ID=? AND ? >= "
                    + "(SELECT SUM(QUANTITY) FROM sales where PRODUCT_ID=? AND DATE>=? AND DATE<=?) GROUP BY PRODUCT_ID";
            // The outer sum has no date filter, so the stored quantity is the product's total over
            // all sales, and only the subquery is limited to the range; if no sale falls in the
            // range, the subquery is NULL and no row comes back.
            PreparedStatement preparedStatement = dbConnectionMeta.prepareStatement(selectString);

            TAB5 tab5 = new TAB5();
            String tempProductID[][] = tab5.getProductID();
            String tempNewProductID[][] = tab5.getNewProductID();
            // Row i of tempProductID holds an id in column 0 and its limit in column 1, and
            // results go to the same index of tempNewProductID, so that array needs at least as
            // many rows.
            for (int i = 0; i < tempProductID.length; i++) {

                // The id is bound twice, once for the outer query and once for the subquery.
                preparedStatement.setString(1, tempProductID[i][0]);
                preparedStatement.setString(2, tempProductID[i][1]);
                preparedStatement.setString(3, tempProductID[i][0]);
                preparedStatement.setString(4, givenDate2);
                preparedStatement.setString(5, todayDate2);

                salesRS = preparedStatement.executeQuery();
                // A read error on one product is printed and the loop moves on, but an error from
                // executeQuery ends the loop in the outer catch and skips setNewProductID.
                try {
                    while (salesRS.next()) {
                        productID = salesRS.getString("PRODUCT_ID");
                        // GROUP BY PRODUCT_ID gives at most one row here, so each slot is written
                        // at most once per product.
                        tempNewProductID[i][0] = productID;
                        quantity = salesRS.getString("SUM(QUANTITY)");
                        tempNewProductID[i][1] = quantity;

                    }
                } catch (SQLException e) {
                    e.printStackTrace();
                }

            }
            tab5.setNewProductID(tempNewProductID);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DBC.close(dbConnectionMeta);
        }
    }

    /**
     * Works like readConditionSalesForNotSaled with the comparison reversed: a product is stored
     * only when its limit is below the total sold in the range, for example a limit of 50 with 60
     * sold.
     */
    public void readConditionSalesForSaled(String todayDate2, String givenDate2) {
        String productID;
        String quantity;
        try {
            Class.forName(DBC.getDriverClassName());
            dbConnectionMeta = DriverManager.getConnection(DBC.getUrl(), DBC.getName(), DBC.getPassword());

            // Products whose given limit is below the quantity sold in the date range
            String selectString = "SELECT PRODUCT_ID, SUM(QUANTITY) FROM sales where PRODUCT_ID=? AND ? < "
                    + "(SELECT SUM(QUANTITY) FROM sales where PRODUCT_ID=? AND DATE>=? AND DATE<=?) GROUP BY PRODUCT_ID";
            PreparedStatement preparedStatement = dbConnectionMeta.prepareStatement(selectString);

            TAB5 tab5 = new TAB5();
            String tempProductID[][] = tab5.getProductID();
            String tempNewProductID[][] = tab5.getNewProductID();
            for (int i = 0; i < tempProductID.length; i++) {

                preparedStatement.setString(1, tempProductID[i][0]);
                preparedStatement.setString(2, tempProductID[i][1]);
                preparedStatement.setString(3, tempProductID[i][0]);
                preparedStatement.setString(4, givenDate2);
                preparedStatement.setString(5, todayDate2);

                salesRS = preparedStatement.executeQuery();
                try {
                    while (salesRS.next()) {
                        productID = salesRS.getString("PRODUCT_ID");
                        tempNewProductID[i][0] = productID;
                        quantity = salesRS.getString("SUM(QUANTITY)");
                        tempNewProductID[i][1] = quantity;

                    }
                } catch (SQLException e) {
                    e.printStackTrace();
                }

            }
            // Reached only when no exception got to the outer catch during the loop.
            tab5.setNewProductID(tempNewProductID);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DBC.close(dbConnectionMeta);
        }
    }

    /**
     * Sums purchased quantities per product for the ids in column 0 of the new-product array from
     * TAB5.
     */
    public ResultSet readPercentage() {
        SumQuantityRS = null;
        try {
            Class.forName(DBC.getDriverClassName());
            dbConnectionMeta = DriverManager.getConnection(DBC.getUrl(), DBC.getName(), DBC.getPassword());

            TAB5 tab5 = new TAB5();
            String tempNewProductID[][] = tab5.getNewProductID();

            // One placeholder per product id, joined with OR
            String temp = "?";
            // For three ids this gives PRODUCT_ID=? OR PRODUCT_ID=? OR PRODUCT_ID=?, one
            // placeholder per row.
            for (int i = 1; i < tempNewProductID.length; i++) {
                temp += " OR PRODUCT_ID=?";
            }
            String selectString3 = "SELECT PRODUCT_ID, SUM(QUANTITY) FROM purchases where PRODUCT_ID=" + temp
                    + " GROUP BY PRODUCT_ID";
            PreparedStatement preparedStatement = dbConnectionMeta.prepareStatement(selectString3);
            // With no products the placeholder takes NULL, which matches no row
            preparedStatement.setString(1, tempNewProductID.length > 0 ? tempNewProductID[0][0] : null);
            // Placeholder numbers start at 1, so row i binds to i + 1; a row whose id is null
            // binds NULL and matches nothing.
            for (int i = 1; i < tempNewProductID.length; i++) {
                preparedStatement.setString(i + 1, tempNewProductID[i][0]);
            }

            SumQuantityRS = DBC.cache(preparedStatement.executeQuery());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DBC.close(dbConnectionMeta);
        }
        return SumQuantityRS;
    }

    /**
     * Returns id, sale price and quantity for one id or several joined ids.
     */
    public ResultSet readSelectedProductID(String productID) {
        selectedProductRS = null;
        try {
            Class.forName(DBC.getDriverClassName());
            dbConnectionMeta = DriverManager.getConnection(DBC.getUrl(), DBC.getName(), DBC.getPassword());

            // Several ids come joined as "0101 OR PRODUCT_ID=0102": one placeholder per id, joined with OR
            String productIDs[] = productID.split(" OR PRODUCT_ID=");
            // repeat adds one OR clause per id after the first, so a single id such as 0101 gives
            // repeat(0) and one placeholder; a null productID throws in split and the method
            // returns null.
            String selectString3 = "SELECT PRODUCT_ID, SALE_PRICE, QUANTITY FROM products where PRODUCT_ID=?"
                    + " OR PRODUCT_ID=?".repeat(productIDs.length - 1);
            PreparedStatement preparedStatement = dbConnectionMeta.prepareStatement(selectString3);
            for (int i = 0; i < productIDs.length; i++) {
                preparedStatement.setString(i + 1, productIDs[i]);
            }

            selectedProductRS = DBC.cache(preparedStatement.executeQuery());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DBC.close(dbConnectionMeta);
        }
        return selectedProductRS;
    }

    public ResultSet readProductsNotSaled(String productID) {

        productsRS = null;
        try {
            Class.forName(DBC.getDriverClassName());
            dbConnectionMeta = DriverManager.getConnection(DBC.getUrl(), DBC.getName(), DBC.getPassword());

            // Returns the matching productsnotsaled rows, cached, or null on failure.
            String selectString = "SELECT * From productsnotsaled Where PRODUCT_ID=?";
            PreparedStatement preparedStatement = dbConnectionMeta.prepareStatement(selectString);
            preparedStatement.setString(1, productID);
            productsRS = DBC.cache(preparedStatement.executeQuery());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DBC.close(dbConnectionMeta);
        }
        return productsRS;
    }

    public ResultSet readProductsSaled(String productID) {

        productsRS = null;
        try {
            Class.forName(DBC.getDriverClassName());
            dbConnectionMeta = DriverManager.getConnection(DBC.getUrl(), DBC.getName(), DBC.getPassword());

            // Same lookup as readProductsNotSaled, against productsrisedsaleprice.
            String selectString = "SELECT * From productsrisedsaleprice Where PRODUCT_ID=?";
            PreparedStatement preparedStatement = dbConnectionMeta.prepareStatement(selectString);
            preparedStatement.setString(1, productID);
            productsRS = DBC.cache(preparedStatement.executeQuery());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DBC.close(dbConnectionMeta);
        }
        return productsRS;
    }

    /**
     * Returns the product's name, or null when no row matches or the query fails.
     */
    public String readProduct(String productID) {
        String productName = null;
        try {
            Class.forName(DBC.getDriverClassName());
            dbConnectionMeta = DriverManager.getConnection(DBC.getUrl(), DBC.getName(), DBC.getPassword());

            String selectString = "SELECT PRODUCT_NAME From products Where PRODUCT_ID=?";
            PreparedStatement preparedStatement = dbConnectionMeta.prepareStatement(selectString);
            preparedStatement.setString(1, productID);
            productNameRS = preparedStatement.executeQuery();
            // This result set is not cached, so rows must be read here before finally closes the
            // connection; when several rows match, the last name read is kept.
            while (productNameRS.next()) {
                productName = productNameRS.getString("PRODUCT_NAME");
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DBC.close(dbConnectionMeta);
        }
        return productName;
    }

}
