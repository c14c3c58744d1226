// Replacement for ScreenAPI's Config: a JSON object kept in <folder>/<name>.json.
package dev.jgj52.screenapi.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class Config {
    private final Path file;
    private final JsonObject json;

    /** Reads the file, or starts empty when there is none. */
    public Config(String folder, String name) {
        file = Path.of(folder, name + ".json");
        try {
            json = Files.exists(file) ? JsonParser.parseString(Files.readString(file)).getAsJsonObject() : new JsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public JsonElement get(String key) {
        return json.get(key);
    }

    public JsonObject get() {
        return json;
    }

    public JsonElement getOrElse(String key, JsonElement fallback) {
        return json.has(key) ? json.get(key) : fallback;
    }

    public void set(String key, JsonElement value) {
        json.add(key, value);
    }

    public void save() {
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, json.toString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
