/*
 * Declares a prepared-statement interface: bind values by index, step through rows, read columns,
 * reset and close. getBoolean is its only default method; it reads column 0 as a long and treats
 * any non-zero value as true.
 */
package unnamed;

public interface SqliteStatement extends AutoCloseable {
   void bindBlob(byte[] value, int index);

   void bindDouble(double value, int index);

   void bindLong(long value, int index);

   void bindNull(int index) ;

   /**
    * Unlike bindBlob, bindDouble and bindLong, this method takes the index first and the value
    * second.
    */
   void bindString(int index, String value) ;

   void clearBindings() ;

   @Override
   void close();

   default boolean getBoolean() {
      return this.getLong(0) != 0L;
   }

   byte[] getBlob(int index);

   int getColumnCount();

   String getColumnName(int index);

   double getDouble(int index);

   long getLong(int index);

   String getString(int index);

   boolean isNull(int index);

   void reset() ;

   boolean step() ;
   String getText(int index);

   void a(long value, int index);

   void bindNullableLong(Long value, int index);

   boolean g0();
}
