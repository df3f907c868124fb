// Stand-in for MapLibre's renderer, which draws nothing: a symbol layer.
package org.maplibre.android.style.layers;

import org.maplibre.android.style.expressions.Expression;

public class SymbolLayer extends Layer {
    public SymbolLayer(String id, String sourceId) {
        super(id, sourceId);
    }

    public SymbolLayer withProperties(PropertyValue<?>... properties) {
        setProperties(properties);
        return this;
    }

    public SymbolLayer withFilter(Expression filter) {
        setFilter(filter);
        return this;
    }
}
