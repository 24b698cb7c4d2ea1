package net.fabricmc.fabric.api.event;

import java.util.ArrayList;

// Stand-in
public class Event<T> extends ArrayList<T> {
    /**
     * Only stores listeners here. Fabric's Event also builds an invoker that calls them.
     */
    public void register(T listener) { add(listener); }
}
