package net.minecraft;

// Stand-in: VillagerEntity
public interface class_1646 extends class_1297 {
    class_3850 method_7231();
    boolean method_29504();
}
