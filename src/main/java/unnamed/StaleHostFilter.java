package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * HostSelector.setHosts' filter over preferredHostByType (ActionDispatcher kind 8, whose other
 * kinds stay out with that file): true for an entry whose host is neither the active host nor
 * any listed host, so that preference is dropped.
 */
public final class StaleHostFilter implements Function1 {
    public final HostSelector selector;

    public StaleHostFilter(HostSelector selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean result = false;
        HostSelector hostSelector = this.selector;
        String content = (String) ((Map.Entry) obj).getValue();
        if (!content.equals(hostSelector.activeHost)) {
            List list = hostSelector.hosts;
            result = true;
            // With no listed hosts, any value other than the active host yields true.
            if (!list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    if (((HostEntry) it.next()).host.equals(content)) {
                        result = false;
                        break;
                    }
                }
            }
        }
        return Boolean.valueOf(result);
    }
}
