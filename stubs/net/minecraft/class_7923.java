package net.minecraft;

// Stand-in: Registries
public class class_7923 {
    public static final class_7923 field_41195 = new class_7923();
    /**
     * Always uses the minecraft namespace here, while the real registry returns each entry's own
     * id.
     */
    public class_2960 method_10221(String profession) { return new class_2960("minecraft", profession); }
}
