/*
 * Keeps six on/off switches, one per phrase kind, in a single shared instance. load fills that
 * instance from a JSON file in the given config directory and later code reads it through
 * getInstance. Gson matches JSON property names to these public field names, and because the class
 * has a no-argument constructor, any switch missing from the file keeps its default of true.
 */
package com.ralvalix.villagerphrases;

import com.google.gson.Gson;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;

public class VillagerPhrasesConfig {
    /**
     * Stays null until load has run, so getInstance returns null before that.
     */
    private static VillagerPhrasesConfig instance;
    public boolean enableInteractPhrases = true, enableProximityPhrases = true, enableNightPhrases = true;
    public boolean enableRainPhrases = true, enableHitPhrases = true, enableDeathPhrases = true;

    // Reads villagerphrases.json, or writes the defaults there
    public static void load(Path configDir) {
        Path file = configDir.resolve("villagerphrases.json");
        // Defaults are set before any file access, so a failed read or write still leaves every
        // switch true.
        instance = new VillagerPhrasesConfig();
        try {
            Files.createDirectories(configDir);
            // Gson can yield null instead of an object, for example for a blank file, and
            // requireNonNullElse then keeps the defaults.
            if (Files.exists(file)) instance = Objects.requireNonNullElse(new Gson().fromJson(Files.readString(file), VillagerPhrasesConfig.class), instance);
            else Files.writeString(file, new Gson().toJson(instance));
        } catch (Exception e) {
            // Any failure is only logged, including a missing directory that cannot be created or
            // malformed JSON, and the defaults stay in place.
            VillagerPhrases.LOGGER.warning("Could not load " + file + ": " + e);
        }
    }

    public static VillagerPhrasesConfig getInstance() { return instance; }

    /**
     * Gives false only when all six switches are off.
     */
    public boolean isAnyEnabled() { return enableInteractPhrases || enableProximityPhrases || enableNightPhrases || enableRainPhrases || enableHitPhrases || enableDeathPhrases; }
}
