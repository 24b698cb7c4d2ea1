package net.minecraft;

// Stand-in: Identifier
public record class_2960(String method_12836, String method_12832) {
    /**
     * Throws here when there is no ':', while the game falls back to the minecraft namespace.
     */
    public static class_2960 method_12829(String id) { return new class_2960(id.substring(0, id.indexOf(':')), id.substring(id.indexOf(':') + 1)); }
}
