/*
 * Flow collector that updates a HostsRepository when values arrive, with the kind byte choosing
 * how. Kind 0 takes a Boolean and emits Unit on the repository's updates only when the value is
 * true. Any other kind casts the value to a String, sets the base URL to
 * RepositoryCompanion.DEFAULT_BASE and then emits an update.
 */
package unnamed;

import tm.takmyn.core.net.hosts.HostsRepository;

public final class HostsRefresher implements kotlinx.coroutines.flow.FlowCollector {
   public final byte kind;
   public final HostsRepository repository;

   public HostsRefresher(HostsRepository repository, byte kind) {
      this.kind = kind;
      this.repository = repository;
   }

   @Override
   public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
      UnitValue unit = UnitValue.INSTANCE;
      HostsRepository repository = this.repository;
      switch (this.kind) {
      case 0:
         // A value that is not a Boolean throws ClassCastException, and a null one throws
         // NullPointerException on unboxing.
         if ((Boolean) value) {
            repository.updates.emit(unit);
         }
         return unit;
      default: {
         String host = (String) value;
         DefaultClock client = repository.client;
         // setBaseUrl runs before the update is emitted, so anything reacting to the update runs
         // after the URL is set.
         repository.setBaseUrl(RepositoryCompanion.DEFAULT_BASE);
         repository.updates.emit(unit);
         return unit;
      }
      }
   }
}
