package net.fabricmc.fabric.api.resource;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_3264;

// Stand-in
public interface ResourceManagerHelper {
    Event<SimpleSynchronousResourceReloadListener> LISTENERS = new Event<>();
    /**
     * Ignores the type here and keeps one shared list, while Fabric keeps listeners for each
     * resource type.
     */
    static ResourceManagerHelper get(class_3264 type) { return LISTENERS::register; }
    void registerReloadListener(SimpleSynchronousResourceReloadListener listener);
}
