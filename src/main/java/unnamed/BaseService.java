/*
 * Abstract Android Service base that adds only the constant DEFAULT_FLAGS, which is 0.
 */
package unnamed;

import android.app.Service;

public abstract class BaseService extends Service {

    public static final int DEFAULT_FLAGS = 0;
}
