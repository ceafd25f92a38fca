/*
 * Keeps one shared CatConfig, loaded from config/catretaliation.json or written there as defaults
 * when the file is absent; get() returns the live object, so field edits reach every caller until
 * load() replaces it.
 */
package com.example.catretaliation;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

public final class ConfigManager {
    private static final Path PATH = Path.of("config", "catretaliation.json");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static CatConfig config = new CatConfig();

    public static void load() {
        try {
            if (Files.exists(PATH)) {
                // Gson keeps the field defaults for keys the JSON omits; an empty file parses to
                // null, which keeps the previous config.
                config = Objects.requireNonNullElse(GSON.fromJson(Files.readString(PATH), CatConfig.class), config);
            } else {
                Files.createDirectories(PATH.getParent());
                Files.writeString(PATH, GSON.toJson(config = new CatConfig()));
            }
        } catch (IOException | JsonParseException e) {
            // A failed read or parse leaves the previous config in place.
            CatRetaliation.LOGGER.error("Could not load {}: {}", PATH, e.toString());
        }
    }

    public static CatConfig get() {
        return config;
    }
}
