/*
 * Wraps a remote IBinder and a descriptor string as an IInterface; asBinder returns the wrapped
 * binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class ServiceBinderProxy implements IInterface {
	
   public final IBinder remote;
   public final String descriptor;
   
   public  ServiceBinderProxy(IBinder iBinder, String string) {
      remote = iBinder;
      descriptor = string;
   }
   
   public final IBinder asBinder() {
      return remote;
   }
   
}
