package net.fabricmc.loader.api;

import java.nio.file.Path;

// Stand-in
public interface FabricLoader {
    /**
     * A fixed relative "config" path here, unlike Fabric's game config directory.
     */
    static FabricLoader getInstance() { return () -> Path.of("config"); }
    Path getConfigDir();
}
