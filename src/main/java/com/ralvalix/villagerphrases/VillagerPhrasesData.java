/*
 * Picks random translation keys for villager phrases and builds the chat text that shows them.
 * load must run first. It groups the top-level keys of the mod's English lang file by each key
 * minus its last dot segment, and randomKey then draws from one group, falling back to the generic
 * group. markHit records a villager with the world time. Each call of checkDeaths sends a death
 * phrase for recorded villagers that have died and drops those still alive 100 ticks after their
 * hit. The config argument turns each kind on or off.
 */
package com.ralvalix.villagerphrases;

import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3300;
import net.minecraft.class_7923;

public class VillagerPhrasesData {
    // Phrase keys by "villagerphrases.<profession>.<kind>"
    private static final Map<String, List<String>> KEYS = new HashMap<>();
    // Hit villagers, with the time of the hit
    private static final Map<class_1646, Long> HITS = new HashMap<>();

    // Keeps the lang file's keys; a resource pack may replace it
    public static void load(class_3300 manager) {
        // Clearing first means a reload does not add the same keys a second time.
        KEYS.clear();
        // If the resource is absent, orElseThrow throws and the catch below runs, which leaves
        // KEYS empty so every lookup gives null. The reader is closed by try-with-resources.
        try (Reader reader = new InputStreamReader(manager.method_14486(class_2960.method_12829("villagerphrases:lang/en_us.json")).orElseThrow().method_14482())) {
            // For example, "villagerphrases.farmer.interact.2" goes into the
            // "villagerphrases.farmer.interact" group. A group is created only when a key is
            // added, so no stored list is ever empty.
            for (String key : JsonParser.parseReader(reader).getAsJsonObject().keySet()) KEYS.computeIfAbsent(key.substring(0, key.lastIndexOf('.')), k -> new ArrayList<>()).add(key);
        } catch (Exception e) {
            // Keys read before the failure stay in KEYS.
            VillagerPhrases.LOGGER.warning("Could not load phrases: " + e);
        }
    }

    // A key of the kind for the profession, else a generic one, else null
    private static String randomKey(String profession, String kind) {
        // The profession's group wins whenever it exists, whatever its size. For example, a cleric
        // with no "villagerphrases.cleric.rain" group uses "villagerphrases.generic.rain", and if
        // neither exists the result is null.
        List<String> keys = KEYS.getOrDefault("villagerphrases." + profession + "." + kind, KEYS.get("villagerphrases.generic." + kind));
        // Math.random is in [0, 1), so the index stays below size. For example, with 3 keys and a
        // draw of 0.7, 2.1 truncates to 2.
        return keys == null ? null : keys.get((int) (Math.random() * keys.size()));
    }
    /**
     * Each of these five returns null when its switch is off or no group matches, so callers must
     * check for null before use.
     */
    public static String nextInteractKey(String profession, VillagerPhrasesConfig cfg) { return cfg.enableInteractPhrases ? randomKey(profession, "interact") : null; }
    public static String nextProximityKey(String profession, VillagerPhrasesConfig cfg) { return cfg.enableProximityPhrases ? randomKey(profession, "proximity") : null; }
    public static String nextNightKey(String profession, VillagerPhrasesConfig cfg) { return cfg.enableNightPhrases ? randomKey(profession, "night") : null; }
    public static String nextRainKey(String profession, VillagerPhrasesConfig cfg) { return cfg.enableRainPhrases ? randomKey(profession, "rain") : null; }
    public static String nextHitKey(String profession, VillagerPhrasesConfig cfg) { return cfg.enableHitPhrases ? randomKey(profession, "hit") : null; }
    /**
     * Hitting the same villager again replaces the stored time, which restarts its 100-tick
     * window.
     */
    public static void markHit(class_1646 villager) { HITS.put(villager, villager.method_37908().method_8510()); }

    // A hit villager that died says a death phrase; one alive 100 ticks on is forgotten
    public static void checkDeaths(class_1937 world, class_1657 player, VillagerPhrasesConfig cfg) {
        // Returning true from the lambda removes the entry from HITS.
        HITS.entrySet().removeIf(hit -> {
            // The age is measured against the given world's time. For example, a villager hit at
            // tick 1000 that is still alive is dropped from tick 1100 on.
            if (!hit.getKey().method_29504()) return world.method_8510() - hit.getValue() >= 100;
            // The profession name is the path of its registry id, for example "farmer" from
            // "minecraft:farmer".
            String key = randomKey(class_7923.field_41195.method_10221(hit.getKey().method_7231().method_16924()).method_12832(), "death");
            // The entry is removed even when no message is sent, either because death phrases are
            // off or because no key exists. Passing false sends the message to chat, not the
            // overlay.
            if (key != null && cfg.enableDeathPhrases) player.method_7353(formatMessage(hit.getKey(), key, player), false);
            return true;
        });
    }
    /**
     * The outer "villagerphrases.message" text gets the villager's name plus a nested phrase text
     * whose only argument is the player's name, so phrase entries can include the player's name.
     */
    public static class_2561 formatMessage(class_1646 villager, String key, class_1657 player) { return class_2561.method_43469("villagerphrases.message", villager.method_5477(), class_2561.method_43469(key, player.method_5477())); }
}
