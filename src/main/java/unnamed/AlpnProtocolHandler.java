/*
 * Answers calls on a dynamic proxy for protocol negotiation by matching method names, return types
 * and argument counts. It reports support, hands out its protocol list, and picks or records the
 * selected protocol. It also notes when negotiation is unsupported. selectedProtocol and
 * unsupported are only written here, so whoever holds the handler reads them after the proxy has
 * been used.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AlpnProtocolHandler implements InvocationHandler {

    public final ArrayList protocols;

    public String selectedProtocol;

    public boolean unsupported;

    public AlpnProtocolHandler(ArrayList protocols) {
        this.protocols = protocols;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        proxy.getClass();
        method.getClass();
        // A proxy passes null for methods without parameters; an empty array keeps the length
        // checks below from throwing.
        if (args == null) {
            args = new Object[0];
        }
        String name = method.getName();
        Class<?> returnType = method.getReturnType();
        if (StringUtils.same(name, "supports") && StringUtils.same(Boolean.TYPE, returnType)) {
            return Boolean.TRUE;
        }
        if (StringUtils.same(name, "unsupported") && StringUtils.same(Void.TYPE, returnType)) {
            this.unsupported = true;
            return null;
        } else if (StringUtils.same(name, "protocols") && args.length == 0) {
            return this.protocols;
        }
        // The peer's list is walked in its own order, so its first entry we also support wins:
        // offered [h2, http/1.1] against our [http/1.1] selects http/1.1; each element is cast to
        // String.
        if ((StringUtils.same(name, "selectProtocol") || StringUtils.same(name, "select")) && String.class.equals(returnType) && args.length == 1 && (args[0] instanceof List)) {
            List list = (List) args[0];
            int size = list.size();
            for (int i = 0; i < size; i++) {
                Object element = list.get(i);
                String protocol = (String) element;
                if (this.protocols.contains(protocol)) {
                    this.selectedProtocol = protocol;
                    return protocol;
                }
            }
            // No common protocol: fall back to our first one.
            String fallback = (String) this.protocols.get(0);
            this.selectedProtocol = fallback;
            return fallback;
        }
        if ((StringUtils.same(name, "protocolSelected") || StringUtils.same(name, "selected")) && args.length == 1) {
            Object selected = args[0];
            selected.getClass();
            this.selectedProtocol = (String) selected;
            return null;
        }
        // Any other method, such as toString or hashCode, runs reflectively against this handler
        // rather than the proxy, with a copy of the arguments.
        return method.invoke(this, Arrays.copyOf(args, args.length));
    }
}
