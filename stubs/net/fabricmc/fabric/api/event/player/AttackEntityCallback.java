package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;

// Stand-in
public interface AttackEntityCallback extends UseEntityCallback {
    /**
     * This extends UseEntityCallback here; in Fabric the two are separate interfaces.
     */
    Event<AttackEntityCallback> EVENT = new Event<>();
}
