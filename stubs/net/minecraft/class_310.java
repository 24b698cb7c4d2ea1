package net.minecraft;

// Stand-in: MinecraftClient
public class class_310 {
    public class_1937 field_1687;
    public class_1657 field_1724;
}
