package unnamed;

import kotlinx.serialization.json.Json;

// The default kotlinx.serialization Json (Json.Default), which PlaceJsonParser parses stored JSON text with.
public final class JsonParsers {
    private JsonParsers() {
    }

    public static final Json json = Json.Default;
}
