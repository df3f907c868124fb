package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import kotlin.reflect.KClass;

// Stands for androidx.lifecycle's viewModelFactory { initializer { ... } } builder
// (InitializerViewModelFactoryBuilder, final there, so held): register adds an initializer, build
// makes the factory. The kind byte is the shrunk class's lambda kind (1 = the factory builder).
public final class RegistryBuilder {
    public final byte kind;
    public final InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();

    public RegistryBuilder(byte kind) {
        this.kind = kind;
    }

    public final void register(KClass type, kotlin.jvm.functions.Function1 initializer) {
        this.builder.addInitializer(type, initializer);
    }

    public final ViewModelProvider.Factory build() {
        return this.builder.build();
    }
}
