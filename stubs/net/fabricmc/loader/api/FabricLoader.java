package net.fabricmc.loader.api;

import java.nio.file.Path;

// Stand-in
public interface FabricLoader {
    // config in the game folder, the working one
    static FabricLoader getInstance() { return () -> Path.of("config"); }
    Path getConfigDir();
}
