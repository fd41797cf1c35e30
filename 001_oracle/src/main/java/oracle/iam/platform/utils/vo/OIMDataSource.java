/*
 * Wraps a DataSource that is looked up in the Spring bean factory by bean ID, and forwards every
 * call to it. Both getConnection methods retry when the wrapped source throws SQLException. Each
 * retry waits m_retryInterval seconds, looks the bean up again and tries once more. Once the
 * retries run out, the last exception is rethrown.
 */
package oracle.iam.platform.utils.vo;

import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.DataSource;

import oracle.iam.platform.utils.SpringBeanFactory;

public class OIMDataSource implements DataSource{

   private String  m_beanID        ;
   private int     m_retryInterval ; //Seconds
   private int     m_retryAttempts ;
   /**
    * Replaced by a fresh bean lookup after each failed attempt, so later calls on this object also
    * use the new instance.
    */
   private DataSource m_ds         = null;
   
   public OIMDataSource(String beanID, int retryInterval, int retryAttempts){
      m_beanID         = beanID;
      m_retryInterval = retryInterval;
      m_retryAttempts = retryAttempts;
      m_ds            = SpringBeanFactory.getBean(m_beanID,DataSource.class);
   }
   
   public Connection getConnection() throws SQLException {
      Connection conn     = null;
      int        attempts = 0;      
      
      while(true){
         try{
            conn = m_ds.getConnection();
            return conn;
         }
         catch(SQLException e){
            // With m_retryAttempts 2, failures one and two lead to a retry, and failure three
            // makes attempts 3 > 2 and rethrows, so there are at most three tries; 0 allows a
            // single try.
            attempts++;
            if(m_retryAttempts < attempts){
               throw e;
            }
            // Thread.sleep takes milliseconds, hence the factor 1000; an interrupt is swallowed
            // and the retry goes ahead.
            try{Thread.sleep(m_retryInterval * 1000);}catch(Exception ie){}
            m_ds = SpringBeanFactory.getBean(m_beanID,DataSource.class);            
            if(m_retryAttempts < attempts){
               return conn;
            }
         }
      }
   }

   /**
    * Same retry loop as the no-argument version, passing the given credentials on every attempt.
    */
   public Connection getConnection(String username, String password) throws SQLException {
      Connection conn     = null;
      int        attempts = 0;
      
      while(true){
         try{
            conn = m_ds.getConnection(username,password);
            return conn;
         }
         catch(SQLException e){
            attempts++;
            if(m_retryAttempts < attempts){
               throw e;
            }
            try{Thread.sleep(m_retryInterval * 1000);}catch(Exception ie){}
            m_ds = SpringBeanFactory.getBean(m_beanID,DataSource.class);            
            if(m_retryAttempts < attempts){
               return conn;
            }
         }
      }
   }

   /**
    * The methods below delegate straight to the wrapped DataSource current at call time.
    */
   public PrintWriter getLogWriter() throws SQLException {
      return m_ds.getLogWriter();
   }

   public int getLoginTimeout() throws SQLException {
      return m_ds.getLoginTimeout();
   }

   public void setLogWriter(PrintWriter printWriter) throws SQLException {
      m_ds.setLogWriter(printWriter);
   }

   public void setLoginTimeout(int seconds) throws SQLException {
      m_ds.setLoginTimeout(seconds);
   }

   public boolean isWrapperFor(Class<?> iface) throws SQLException
   {
     return m_ds.isWrapperFor(iface);
   }

   public <T> T unwrap(Class<T> iface) throws SQLException {
     return m_ds.unwrap(iface);
   }

   public java.util.logging.Logger getParentLogger() throws java.sql.SQLFeatureNotSupportedException {
     return m_ds.getParentLogger();
   }
}
