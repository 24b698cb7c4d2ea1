/*
 * Sets up the client side of villager phrases: it loads VillagerPhrasesConfig from the Fabric
 * config directory, runs VillagerPhrases.init, then registers a resource reload listener and three
 * event handlers. The interact and attack handlers look up the entity's profession path and ask
 * VillagerPhrasesData for a phrase key, then send the formatted message through method_7353. The
 * end-of-tick handler runs checkDeaths on every tick and, on some ticks, picks a random nearby
 * class_1646 for a night, rain or proximity phrase. Every handler reads the shared config
 * singleton and stops when it is null or nothing is enabled.
 */
package com.ralvalix.villagerphrases.fabric;

import com.ralvalix.villagerphrases.VillagerPhrases;
import com.ralvalix.villagerphrases.VillagerPhrasesConfig;
import com.ralvalix.villagerphrases.VillagerPhrasesData;

import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.SimpleSynchronousResourceReloadListener;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1646;
import net.minecraft.class_2960;
import net.minecraft.class_3264;
import net.minecraft.class_3300;
import net.minecraft.class_7923;

/**
 * The config is loaded before any handler is registered, so getInstance is normally populated by
 * the time a callback runs; the null checks still cover the case where it is not.
 */
public class VillagerPhrasesFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Load config
        VillagerPhrasesConfig.load(FabricLoader.getInstance().getConfigDir());
        // Shared init
        VillagerPhrases.init();

        // Register resource reload listener for data-driven phrases
        ResourceManagerHelper.get(class_3264.field_14188).registerReloadListener(new SimpleSynchronousResourceReloadListener() {
            @Override
            public class_2960 getFabricId() {
                // This id names the listener when it is registered with ResourceManagerHelper.
                return class_2960.method_12829("villagerphrases:villager_phrases");
            }

            @Override
            public void method_14491(class_3300 manager) {
                // Phrase data is replaced from the given manager on each reload, so keys chosen
                // afterwards come from the newest data.
                VillagerPhrasesData.load(manager);
                VillagerPhrases.LOGGER.info("VillagerPhrases dialog data reloaded");
            }
        });

        // Villager interaction (right-click)
        UseEntityCallback.EVENT.register((p, w, h, e, hit) -> {
            if (!w.method_8608()) return class_1269.field_5811;
            // Only the field_5808 hand passes this check, so any other hand produces no message.
            if (h != class_1268.field_5808) return class_1269.field_5811;
            if (!(e instanceof class_1646 v)) return class_1269.field_5811;
            VillagerPhrasesConfig cfg = VillagerPhrasesConfig.getInstance();
            if (cfg == null || !cfg.isAnyEnabled()) return class_1269.field_5811;
            class_2960 prof = class_7923.field_41195.method_10221(v.method_7231().method_16924());
            // If the registry returns no id for the profession, the key is looked up under
            // "generic".
            String profName = prof != null ? prof.method_12832() : "generic";
            String key = VillagerPhrasesData.nextInteractKey(profName, cfg);
            if (key != null) {
                p.method_7353(VillagerPhrasesData.formatMessage(v, key, p), false);
            }
            // Every path in this handler returns the same field_5811 value, whether or not a
            // message was sent.
            return class_1269.field_5811;
        });

        // Hit callback
        AttackEntityCallback.EVENT.register((p, w, h, e, hit) -> {
            if (!w.method_8608()) return class_1269.field_5811;
            if (h != class_1268.field_5808) return class_1269.field_5811;
            if (!(e instanceof class_1646 v)) return class_1269.field_5811;
            VillagerPhrasesConfig cfg = VillagerPhrasesConfig.getInstance();
            if (cfg == null || !cfg.isAnyEnabled()) return class_1269.field_5811;
            // Record hit even if hit-phrases disabled
            VillagerPhrasesData.markHit(v);
            // markHit runs before both this flag and the random roll, so every qualifying hit is
            // recorded even when no phrase follows.
            if (!cfg.enableHitPhrases) return class_1269.field_5811;
            float chance = 0.7F;
            // A message needs a roll below 0.7: a roll of 0.42 continues, while 0.85 returns with
            // nothing sent.
            if (w.method_8409().method_43057() >= chance) return class_1269.field_5811;
            class_2960 prof = class_7923.field_41195.method_10221(v.method_7231().method_16924());
            String profName = prof != null ? prof.method_12832() : "generic";
            String key = VillagerPhrasesData.nextHitKey(profName, cfg);
            if (key != null) {
                p.method_7353(VillagerPhrasesData.formatMessage(v, key, p), false);
            }
            return class_1269.field_5811;
        });

        // Ambient tick
        ClientTickEvents.END_CLIENT_TICK.register(mc -> {
            // Both fields are read below, so the handler waits until neither is null.
            if (mc.field_1687 == null || mc.field_1724 == null) return;
            VillagerPhrasesConfig cfg = VillagerPhrasesConfig.getInstance();
            if (cfg == null || !cfg.isAnyEnabled()) return;
            // Death phrase check each tick
            VillagerPhrasesData.checkDeaths(mc.field_1687, mc.field_1724, cfg);
            // Reduce work: only attempt ambient phrase every 100 ticks (~5 seconds)
            if (mc.field_1687.method_8510() % 100 != 0) return;
            // Candidates are class_1646 entities inside the box from method_5829 with
            // method_1014(6.0) applied.
            List<class_1646> nearby = mc.field_1687.method_18467(class_1646.class, mc.field_1724.method_5829().method_1014(6.0));
            if (nearby.isEmpty()) return;
            if (mc.field_1687.method_8409().method_43057() >= 0.5F) return; // only attempt half the time

            // The list size is the bound for the random index, so with three villagers nearby one
            // of indices 0 to 2 is chosen.
            class_1646 target = nearby.get(mc.field_1687.method_8409().method_43048(nearby.size()));
            class_2960 prof = class_7923.field_41195.method_10221(target.method_7231().method_16924());
            String profName = prof != null ? prof.method_12832() : "generic";
            // Time is reduced to a 24000 cycle: 38000 becomes 14000, which falls inside the night
            // window, while 37000 becomes 13000 and fails the strict greater-than test.
            long time = mc.field_1687.method_8532() % 24000;
            String key;
            if (mc.field_1687.method_8597().comp_642() && (time > 13000 && time < 23000) && cfg.enableNightPhrases && mc.field_1687.method_8409().method_43057() < 0.6F) {
                key = VillagerPhrasesData.nextNightKey(profName, cfg);
                // If no night key is available, a proximity key is used instead, so a message can
                // still be sent.
                if (key == null) key = VillagerPhrasesData.nextProximityKey(profName, cfg);
            } else if (mc.field_1687.method_8419() && cfg.enableRainPhrases && mc.field_1687.method_8409().method_43057() < 0.6F) {
                key = VillagerPhrasesData.nextRainKey(profName, cfg);
                // Rain is tried only when the night branch is not taken, and it falls back to a
                // proximity key in the same way.
                if (key == null) key = VillagerPhrasesData.nextProximityKey(profName, cfg);
            } else {
                key = VillagerPhrasesData.nextProximityKey(profName, cfg);
            }
            if (key != null) {
                mc.field_1724.method_7353(VillagerPhrasesData.formatMessage(target, key, mc.field_1724), false);
            }
        });
    }
}
