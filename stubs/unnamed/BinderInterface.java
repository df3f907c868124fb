package unnamed;

import android.os.IInterface;

// android.os.IInterface as the decompiled binder code names it (asBinder).
public interface BinderInterface extends IInterface {
}
