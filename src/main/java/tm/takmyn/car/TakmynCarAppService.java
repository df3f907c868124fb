/*
 * Gives the car host a new navigation session for each connection and decides which hosts may
 * bind. Debuggable builds accept any host. Other builds first check that each entry of the
 * allowed-hosts string array splits into exactly two comma-separated parts, and fail and return
 * null if one does not. They then build the validator from that same array resource.
 */
package tm.takmyn.car;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.car.app.CarAppService;
import androidx.car.app.SessionInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import tm.takmyn.R;
import unnamed.ErrorLog;
import androidx.car.app.validation.HostValidator;
import unnamed.NavigationSession;
import androidx.car.app.Session;

public final class TakmynCarAppService extends CarAppService {

  @Override
  public final Session onCreateSession(SessionInfo sessionInfo) {
    return new NavigationSession();
  }

  @Override
  public final HostValidator createHostValidator() {
    // FLAG_DEBUGGABLE is set only when the app is built as debuggable, so other builds fall
    // through to the allowlist check below.
    if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
      return HostValidator.ALLOW_ALL_HOSTS_VALIDATOR;
    } else {
      Context context = getApplicationContext();
      Map<String, List<String>> allowList = new HashMap<>();

      String[] allowedHosts =
          context.getResources().getStringArray(R.array.automotive_allowed_hosts);
      if (allowedHosts == null) {
        ErrorLog.fail("Invalid allowlist res id: " + R.array.automotive_allowed_hosts);
        return null;
      }
      // Each entry is a comma-separated pair; the second part is the map key.
      for (String allowedHost : allowedHosts) {
        // A limit of -1 keeps trailing empty parts, so "x," counts as two parts and passes, while
        // "x,y,z" gives three parts and is rejected.
        String[] entry = allowedHost.split(",", -1);
        if (entry.length != 2) {
          ErrorLog.fail("Invalid allowed host entry: '" + allowedHost + "'");
          return null;
        }
        String key = entry[1].toLowerCase(Locale.US).replace(" ", "");
        String value = entry[0].toLowerCase(Locale.US).replace(" ", "");

        List<String> values = allowList.get(key);
        if (values == null) {
          values = new ArrayList<>();
          allowList.put(key, values);
        }
        values.add(value);
      }

      return new HostValidator.Builder(context).addAllowedHosts(R.array.automotive_allowed_hosts).build();
    }
  }
}
