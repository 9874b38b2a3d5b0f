/*
 * Runs any SQL query text the caller supplies, using the connection settings, cache() and close()
 * of DataBaseCommunication. The rows come back as an in-memory copy, so they stay readable after
 * the connection closes. On any failure the stack trace is printed, an error dialog is shown and
 * null is returned.
 */
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class AbettedQueriesCommunication {
	
	static Connection dbConnectionMeta = null;
	static Statement statementMeta = null;	
	static ResultSet executeRS=null;
	DataBaseCommunication DBC = new DataBaseCommunication();
	
	
	
	public ResultSet executeQuery(String query) {
		executeRS=null;
		try{				
			Class.forName(DBC.getDriverClassName());
			dbConnectionMeta = DriverManager.getConnection(DBC.getUrl(), DBC.getName(), DBC.getPassword());
			statementMeta = dbConnectionMeta.createStatement();																													/**Φόρμα του Query  Γενική ερωτήση**/
			executeRS = DBC.cache(statementMeta.executeQuery(query));
		}catch(Exception e){
			e.printStackTrace();
			JOptionPane.showMessageDialog(null,"Η σύνταξη του αιτήματος είναι λάθος", "ΠΡΟΧΟΧΗ!", JOptionPane.ERROR_MESSAGE);
		}finally{
			DBC.close(dbConnectionMeta);
		}
		return executeRS;
	}



}
